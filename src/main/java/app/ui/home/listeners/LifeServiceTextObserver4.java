/*
 * Observer that stores the emitted realtime data on the details fragment and, when that data is
 * present, fills four text views: wind direction, wind speed, humidity as a percentage and
 * apparent temperature with a degree sign.
 */
package app.ui.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsChildFragment;
import app.weather.util.WeatherUtils;

public class LifeServiceTextObserver4 implements Observer {
    public final LifeServiceDetailsChildFragment fragment;
    public final TextView windDirectionView;
    public final TextView windSpeedView;
    public final TextView humidityView;
    public final TextView apparentTemperatureView;

    public LifeServiceTextObserver4(LifeServiceDetailsChildFragment fragment, TextView windDirectionView, TextView windSpeedView, TextView humidityView, TextView apparentTemperatureView) {
        this.fragment = fragment;
        this.windDirectionView = windDirectionView;
        this.windSpeedView = windSpeedView;
        this.humidityView = humidityView;
        this.apparentTemperatureView = apparentTemperatureView;
    }

    @Override
    public void onChanged(Object t) {
        RealtimeResultData data = (RealtimeResultData) t;
        fragment.realtime = data.getRealtime();
        // When the realtime part is missing, all four views keep their previous text, while the
        // fragment field is still set to null.
        if (fragment.realtime != null) {
            windDirectionView.setText("" + fragment.realtime.getWindDirection());
            windSpeedView.setText("" + fragment.realtime.getWindSpeed());
            // Humidity is scaled by 100 through WeatherUtils.multiplyScaled before the percent
            // sign is added. For example, 0.65 multiplied by 100 gives 65, shown as 65%, with the
            // exact number format left to that helper.
            humidityView.setText(WeatherUtils.multiplyScaled(fragment.realtime.getHumidity(), 100.0d) + "%");
            // Apparent temperature is shown with a degree sign appended and no unit letter.
            apparentTemperatureView.setText(fragment.realtime.getApparentTemperature() + "°");
        }
    }
}
