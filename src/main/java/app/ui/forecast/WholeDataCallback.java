/*
 * Adapts a whole-data response for the 40-day fragment: it stores the result for the fragment's
 * city through WeatherUtils.putWholeData, then passes only the daily list on to the wrapped
 * callback.
 */
package app.ui.forecast;

import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragment;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

public class WholeDataCallback implements ApiCallback {
    public final Days40WeatherFragment fragment;
    public final ApiCallback callback;

    public WholeDataCallback(Days40WeatherFragment days40WeatherFragment, ApiCallback apiCallback) {
        this.fragment = days40WeatherFragment;
        this.callback = apiCallback;
    }

    @Override // app.net.callback.ApiCallback
    public void onSuccess(Object obj) {
        WholeData wholeData = (WholeData) obj;
        WeatherUtils.putWholeData(this.fragment.cityInfo, wholeData);
        // A null result is still stored and is forwarded as null.
        this.callback.onSuccess(wholeData != null ? wholeData.getDailyList() : null);
    }

    /**
     * Errors are not forwarded, so the wrapped callback's onError never runs from here.
     */
    @Override // app.net.callback.ApiCallback
    public void onError(String str, String str2, String str3) {
    }
}
