package app.weather.main.core.callback;

import app.weather.client.module.listener.DayHourForecastCallback;

/**
 * What a screen's fragments ask of their host activity: weather data for the current city, voice
 * reports, tab switches. Every method does nothing unless the host overrides it, so each host
 * serves what its fragments ask; the request names pass on to the load names some hosts use.
 */
public interface ActivityCallback {
    default void requestRealtimeWeather(RealtimeWeatherCallback callback) {
        loadRealtime(callback);
    }

    default void requestDailyWeather(DailyWeatherCallback callback) {
        loadDailyList(callback);
    }

    default void get15DaysData(DailyWeatherCallback callback) {
        requestDailyWeather(callback);
    }

    /** The hours of each of the fifteen days. */
    default void requestHourlyWeather(HourWeatherCallback callback) {
        loadFifteenDailyHourly(callback);
    }

    /** The hourly forecast from now on. */
    default void requestHourlyForecast(HourlyForecastCallback callback) {
        loadHourlyForecast(callback);
    }

    default void requestDayHourWeather(DayHourForecastCallback callback) {
    }

    default void loadRealtime(RealtimeWeatherCallback callback) {
    }

    default void loadDailyList(DailyWeatherCallback callback) {
    }

    default void loadFifteenDailyHourly(HourWeatherCallback callback) {
    }

    default void loadHourlyForecast(HourlyForecastCallback callback) {
    }

    default void playVoice(String content) {
    }

    default void showSettingsTab() {
    }
}
