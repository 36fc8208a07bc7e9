/*
 * On success, caches the WholeData under the city held by the fragment's view model, requests
 * realtime and daily weather through fragment.detailsListener with callbacks bound to the same
 * fragment, then starts the hourly forecast load. onFailure has an empty body, so a failed request
 * runs none of these steps.
 */
package k.p.a.a.g.airquality;

import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.airquality.AirQualityFragment;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

/**
 * 空气质量详细信息回调
 */
public class AirQualityDataCallback implements ApiCallback {
    public final AirQualityFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment 空气质量Fragment
     */
    public AirQualityDataCallback(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        WholeData wholeData = (WholeData) data;
        // 缓存数据
        WeatherUtils.putWholeData(fragment.getViewModel().cityInfo.getValue(), wholeData);
        // 请求实时天气
        fragment.detailsListener.requestRealtimeWeather(new AirQualityRealtimeCallback(fragment));
        // 请求每日天气数据
        fragment.detailsListener.requestDailyWeather(new AirChartListCallback(fragment));
        // 加载完成
        fragment.getViewModel().loadHourlyForecast();
    }

    @Override
    public void onFailure(String errorCode, String errorMessage, String stackTrace) {
    }
}
