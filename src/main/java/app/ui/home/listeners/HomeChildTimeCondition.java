/*
 * Decides whether it is night for a home child page from the fragment's sunTimes. With no times it
 * falls back to WeatherUtils.isNightTime; otherwise it compares the current clock with the two
 * stored instants.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import app.weather.util.WeatherUtils;

public final class HomeChildTimeCondition implements WeatherUtils.NightChecker {

    public final HomeChildFragment childFragment;

    public HomeChildTimeCondition(HomeChildFragment childFragment) {
        this.childFragment = childFragment;
    }

    @Override
    public final boolean isNight() {
        boolean isNight;
        if (childFragment.sunTimes == null) {
            isNight = WeatherUtils.isNightTime();
        } else {
            // Night before sunrise or from sunset on
            long currentTime = System.currentTimeMillis();
            // Both bounds are epoch milliseconds, compared with currentTimeMillis. The first
            // instant counts as day and the second instant already counts as night.
            if (currentTime < childFragment.sunTimes[0] || currentTime >= childFragment.sunTimes[1]) {
                isNight = true;
            } else {
                isNight = false;
            }
        }
        return isNight;
    }
}
