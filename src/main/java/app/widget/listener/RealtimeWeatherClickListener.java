/*
 * Forwards a click to onDaysClick of the realtime weather view's goListener and does nothing while
 * that is null. A non-null goListener must be a DaysForecastClickListener, or the cast throws.
 */
package app.widget.listener;

import android.view.View;

import com.solvetix.qing.zhun.widget.RealtimeWeather;

import app.ui.home.listeners.DaysForecastClickListener;

public class RealtimeWeatherClickListener implements View.OnClickListener {

    public final RealtimeWeather weatherView;

    public RealtimeWeatherClickListener(RealtimeWeather weatherView) {
        this.weatherView = weatherView;
    }

    @Override
    public void onClick(View v) {
        if (this.weatherView.goListener != null) {
            ((DaysForecastClickListener) this.weatherView.goListener).onDaysClick();
        }
    }
}
