/*
 * Night checker that returns the night field of the stored DayNightState. The field is read at
 * call time, so any later change to that state is reflected.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import app.weather.util.WeatherUtils;

public final class HomeChildFlagCondition implements WeatherUtils.NightChecker {
    public final HomeChildFragment.DayNightState childState;

    public HomeChildFlagCondition(HomeChildFragment.DayNightState childState) {
        this.childState = childState;
    }

    @Override
    public final boolean isNight() {
        return this.childState.night;
    }
}
