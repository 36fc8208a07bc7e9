/*
 * Observer that casts each emitted value to RealtimeResultData and keeps its realtime part on the
 * details fragment, overwriting the earlier value and leaving views untouched.
 */
package app.ui.home.listeners;

import androidx.lifecycle.Observer;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsChildFragment;

public class LifeServiceRealtimeUpdater implements Observer {
    public final LifeServiceDetailsChildFragment fragment;

    public LifeServiceRealtimeUpdater(LifeServiceDetailsChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        RealtimeResultData data = (RealtimeResultData) t;
        fragment.realtime = data.getRealtime();
    }
}
