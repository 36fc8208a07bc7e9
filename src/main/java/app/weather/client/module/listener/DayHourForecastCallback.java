package app.weather.client.module.listener;

import com.solvetix.qing.zhun.bean.DayHourWeatherData;

import java.util.ArrayList;

/**
 * Receives the hours of each of the fifteen days.
 */
public interface DayHourForecastCallback {
    default void showDayHourWeather(ArrayList<DayHourWeatherData> list) {
        onDayHourWeather(list);
    }

    default void onDayHourWeather(ArrayList<DayHourWeatherData> list) {
    }
}
