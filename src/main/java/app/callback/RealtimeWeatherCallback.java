/*
 * Caches a realtime weather result in the view model's realtimeCache under the key given at
 * construction, then forwards the result to the realtime weather callback. The callback type is
 * written with its full name because it shares this class's simple name. A failure changes neither
 * the cache nor the screen.
 */
package app.callback;

import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import java.util.HashMap;

public class RealtimeWeatherCallback implements ApiCallback {

    public final app.weather.main.core.callback.RealtimeWeatherCallback callback;

    public final String key;

    public final MainActivityViewModel viewModel;

    public RealtimeWeatherCallback(MainActivityViewModel viewModel, String str, app.weather.main.core.callback.RealtimeWeatherCallback realtimeForecastCallback) {
        this.viewModel = viewModel;
        this.key = str;
        this.callback = realtimeForecastCallback;
    }

    /**
     * Only a non-null result is stored under key and reaches the callback.
     */
    @Override
    public void onSuccess(Object obj) {
        RealtimeResultData realtimeResultData = (RealtimeResultData) obj;
        if (realtimeResultData != null) {
            // The existing map is kept so other keys' results survive; only an absent value leads
            // to a new map. Setting it back publishes the change even though the same map object
            // was edited.
            HashMap<String, RealtimeResultData> hashMap = this.viewModel.realtimeCache.getValue() == null ? new HashMap<>() : this.viewModel.realtimeCache.getValue();
            hashMap.put(this.key, realtimeResultData);
            this.viewModel.realtimeCache.setValue(hashMap);
            this.callback.onRealtimeWeather(realtimeResultData);
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
