/*
 * Starts Days15Activity for the tapped day. The fragment and the DayWeatherInfo are fixed when the
 * listener is built. The fragment's activity and cityInfo are read only when the click happens, so
 * they reflect its state at that moment.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.daysweather.Days15Activity;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;

public final class DayWeatherClickListener2 implements View.OnClickListener {
    public final HomeChildFragment fragment;
    public final DayWeatherInfo dayInfo;

    public DayWeatherClickListener2(HomeChildFragment fragment, DayWeatherInfo dayInfo) {
        this.fragment = fragment;
        this.dayInfo = dayInfo;
    }

    @Override
    public final void onClick(View view) {
        Days15Activity.start(fragment.getActivity(), fragment.cityInfo, dayInfo.getDate());
    }
}
