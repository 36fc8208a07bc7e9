package app.weather.main.core.callback;

import com.solvetix.qing.zhun.bean.RealtimeResultData;

/**
 * Receives the current conditions with the weather alerts.
 */
public interface RealtimeWeatherCallback {
    default void onRealtimeWeather(RealtimeResultData data) {
        showRealtime(data);
    }

    default void showRealtime(RealtimeResultData data) {
    }
}
