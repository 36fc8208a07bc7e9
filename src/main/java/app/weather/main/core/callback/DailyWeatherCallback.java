package app.weather.main.core.callback;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;

import java.util.ArrayList;

/**
 * Receives the daily forecast list. Hosts and callers use several names for the one delivery;
 * each name passes on to the next, so a receiver overrides whichever name it uses.
 */
public interface DailyWeatherCallback {
    default void onDailyWeather(ArrayList<DayWeatherInfo> list) {
        showDailyList(list);
    }

    default void showDailyList(ArrayList<DayWeatherInfo> list) {
        onDailyList(list);
    }

    default void onDailyList(ArrayList<DayWeatherInfo> list) {
        onResult(list);
    }

    default void onResult(ArrayList<DayWeatherInfo> list) {
        onDailyForecast(list);
    }

    default void onDailyForecast(ArrayList<DayWeatherInfo> list) {
        onDayWeatherLoaded(list);
    }

    default void onDayWeatherLoaded(ArrayList<DayWeatherInfo> list) {
    }
}
