package app.weather.main.core.callback;

import com.solvetix.qing.zhun.bean.HourWeatherInfo;

import java.util.ArrayList;

/**
 * Receives the hour-by-hour forecast from now on (24 hours). Each name passes on to the next, so a
 * receiver overrides whichever name it uses.
 */
public interface HourlyForecastCallback {
    default void onHourlyData(ArrayList<HourWeatherInfo> list) {
        showHourly(list);
    }

    default void showHourly(ArrayList<HourWeatherInfo> list) {
        showHourWeather(list);
    }

    default void showHourWeather(ArrayList<HourWeatherInfo> list) {
        onHourlyForecast(list);
    }

    default void onHourlyForecast(ArrayList<HourWeatherInfo> list) {
    }
}
