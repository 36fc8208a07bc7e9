/*
 * Observer that stores the emitted realtime data on the details fragment and, when that data is
 * present, writes its wind direction and wind speed into the two text views passed in at
 * construction.
 */
package app.ui.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsChildFragment;

public class LifeServiceTextObserver2 implements Observer {
    public final LifeServiceDetailsChildFragment fragment;
    public final TextView windDirectionView;
    public final TextView windSpeedView;

    public LifeServiceTextObserver2(LifeServiceDetailsChildFragment fragment, TextView windDirectionView, TextView windSpeedView) {
        this.fragment = fragment;
        this.windDirectionView = windDirectionView;
        this.windSpeedView = windSpeedView;
    }

    @Override
    public void onChanged(Object t) {
        RealtimeResultData data = (RealtimeResultData) t;
        fragment.realtime = data.getRealtime();
        // When the realtime part is missing, the views keep their previous text, even though the
        // fragment field has already been set to null.
        if (fragment.realtime != null) {
            // Concatenating with an empty string turns whatever the getters return into text, so
            // numbers and null alike display as strings.
            windDirectionView.setText("" + fragment.realtime.getWindDirection());
            windSpeedView.setText("" + fragment.realtime.getWindSpeed());
        }
    }
}
