package app.weather.main.core.callback;

import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;

import java.util.ArrayList;

/**
 * Receives the hours of each of the fifteen days (onDaysAndHoursLoaded and the names passing on to
 * it), or, from MainActivity, the hourly forecast from now on (onHourWeather, passed on to
 * onHourlyForecast).
 */
public interface HourWeatherCallback extends HourlyForecastCallback {
    default void onHourWeather(ArrayList<HourWeatherInfo> list) {
        onHourlyForecast(list);
    }

    default void onFifteenDailyHourly(ArrayList<DayHourWeatherData> list) {
        showDailyHourly(list);
    }

    default void showDailyHourly(ArrayList<DayHourWeatherData> list) {
        onDaysAndHoursLoaded(list);
    }

    default void onDaysAndHoursLoaded(ArrayList<DayHourWeatherData> list) {
    }
}
