/*
 * Decides whether it is night for the realtime details screen from the activity's sunTimes,
 * falling back to WeatherUtils.isNightTime when they are absent. When sunTimes is set, it also
 * writes the result as "true" or "false" into the first slot of the shared holder array.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.RealTimeWeatherDetailsActivity;
import app.weather.util.WeatherUtils;

public final class RealTimeDetailsFlagCondition implements WeatherUtils.NightChecker {

    public final RealTimeWeatherDetailsActivity activity;
    /**
     * Must have at least one element whenever sunTimes is set, because slot 0 is written on that
     * path.
     */
    public final String[] flagHolder;

    public RealTimeDetailsFlagCondition(RealTimeWeatherDetailsActivity activity, String[] flagHolder) {
        this.activity = activity;
        this.flagHolder = flagHolder;
    }

    @Override
    public final boolean isNight() {
        String[] array = this.flagHolder;
        boolean isNight;
        if (activity.sunTimes == null) {
            // On this fallback path the holder is not written, so its first slot keeps its earlier
            // value.
            isNight = WeatherUtils.isNightTime();
        } else {
            // Day between sunrise and sunset; the result is also stored in the holder
            long currentTime = System.currentTimeMillis();
            // Bounds are epoch milliseconds. The first instant counts as day and the second
            // already counts as night.
            if (currentTime >= activity.sunTimes[0] && currentTime < activity.sunTimes[1]) {
                isNight = false;
            } else {
                isNight = true;
            }
            array[0] = String.valueOf(isNight);
        }
        return isNight;
    }
}
