/*
 * Stateless night checker singleton whose isNight always returns false; the day adapter passes it
 * when resolving forecast icons.
 */
package app.ui.forecast;

import app.weather.util.WeatherUtils;

public final class DefaultFalseCondition implements WeatherUtils.NightChecker {
    public static final DefaultFalseCondition INSTANCE = new DefaultFalseCondition();

    @Override
    public final boolean isNight() {
        int value = DaysWeatherAdapter.DEFAULT_VALUE;
        return false;
    }
}
