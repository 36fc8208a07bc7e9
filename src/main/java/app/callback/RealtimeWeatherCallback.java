package app.callback;

import k.p.a.a.g.airquality.AirQualityRealtimeCallback;
import app.weather.client.module.listener.RealtimeForecastCallback;
import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import java.util.HashMap;

public class RealtimeWeatherCallback implements ApiCallback {

    public final RealtimeForecastCallback callback;

    public final String key;

    public RealtimeWeatherCallback(MainActivityViewModel viewModel, String str, RealtimeForecastCallback realtimeForecastCallback) {
        this.key = str;
        this.callback = realtimeForecastCallback;
    }

    /**
     * Only a non-null result reaches the callback. The callback must be an
     * AirQualityRealtimeCallback, or the cast throws ClassCastException.
     */
    @Override
    public void onSuccess(Object obj) {
        RealtimeResultData realtimeResultData = (RealtimeResultData) obj;
        if (realtimeResultData != null) {
            HashMap<String, RealtimeResultData> hashMap = new HashMap<>();
            hashMap.put(this.key, realtimeResultData);
            ((AirQualityRealtimeCallback) this.callback).showRealtime(realtimeResultData);
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
