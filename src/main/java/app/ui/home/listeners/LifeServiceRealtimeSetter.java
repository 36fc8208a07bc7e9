/*
 * Observer that casts each emitted value to RealtimeResultData and stores its realtime part on the
 * details fragment, overwriting the earlier value and updating no views.
 */
package app.ui.home.listeners;

import androidx.lifecycle.Observer;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsChildFragment;

public class LifeServiceRealtimeSetter implements Observer {
    public final LifeServiceDetailsChildFragment fragment;

    public LifeServiceRealtimeSetter(LifeServiceDetailsChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        RealtimeResultData data = (RealtimeResultData) t;
        fragment.realtime = data.getRealtime();
    }
}
