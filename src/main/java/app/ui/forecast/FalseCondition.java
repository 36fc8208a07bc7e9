/*
 * Stateless night checker singleton, shared through INSTANCE, whose isNight always returns false.
 */
package app.ui.forecast;

import app.weather.util.WeatherUtils;

public final class FalseCondition implements WeatherUtils.NightChecker {
    public static final FalseCondition INSTANCE = new FalseCondition();

    @Override
    public final boolean isNight() {
        return false;
    }
}
