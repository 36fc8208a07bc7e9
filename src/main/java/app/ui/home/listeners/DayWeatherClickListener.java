/*
 * Handles a tap on one day's weather on a home child page by opening Days15Activity. It passes the
 * fragment's host activity, the fragment's cityInfo and the date of the DayWeatherInfo captured
 * when this listener was built.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.daysweather.Days15Activity;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;

public final class DayWeatherClickListener implements View.OnClickListener {
    public final HomeChildFragment childFragment;
    public final DayWeatherInfo dayWeather;

    public DayWeatherClickListener(HomeChildFragment childFragment, DayWeatherInfo dayWeather) {
        this.childFragment = childFragment;
        this.dayWeather = dayWeather;
    }

    @Override
    public final void onClick(View v) {
        Days15Activity.start(childFragment.getActivity(), childFragment.cityInfo, dayWeather.getDate());
    }
}
