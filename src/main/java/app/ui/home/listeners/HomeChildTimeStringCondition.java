/*
 * Uses the same sunrise/sunset test to decide night for a home child page. When sunTimes is set,
 * it also writes the result as "true" or "false" into the first slot of the flags array, where any
 * code holding the same array can read it.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import app.weather.util.WeatherUtils;

public final class HomeChildTimeStringCondition implements WeatherUtils.NightChecker {

    public final HomeChildFragment childFragment;
    /**
     * Must have at least one element whenever sunTimes is set, because slot 0 is written on that
     * path.
     */
    public final String[] flags;

    public HomeChildTimeStringCondition(HomeChildFragment childFragment, String[] flags) {
        this.childFragment = childFragment;
        this.flags = flags;
    }

    @Override
    public final boolean isNight() {
        String[] array = this.flags;
        boolean isNight;
        if (childFragment.sunTimes == null) {
            // On this fallback path flags is not written, so flags[0] keeps whatever value it had
            // before.
            isNight = WeatherUtils.isNightTime();
        } else {
            // Day between sunrise and sunset; the result is also stored in the flags
            long currentTime = System.currentTimeMillis();
            if (currentTime >= childFragment.sunTimes[0] && currentTime < childFragment.sunTimes[1]) {
                isNight = false;
            } else {
                isNight = true;
            }
            array[0] = String.valueOf(isNight);
        }
        return isNight;
    }
}
