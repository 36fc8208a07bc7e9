package app.weather.myweather;

import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherShowAdapter;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

/**
 * Receives one city's weather data for a row and fills in its daily forecast.
 */
public class MyWeatherDailyCallback implements ApiCallback {

    public final MyWeatherShowAdapter adapter;
    public final int position;
    public final BaseViewHolder holder;

    public MyWeatherDailyCallback(MyWeatherShowAdapter adapter, int position, BaseViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        WholeData wholeData = (WholeData) data;
        // The result is stored for the item even when it is null, before any check.
        WeatherUtils.putWholeData(adapter.items.get(position), wholeData);
        // Forecast binds only with at least two days. Otherwise the holder keeps its current
        // content.
        if (wholeData != null && wholeData.getDailyList() != null && wholeData.getDailyList().size() > 1) {
            adapter.bindDailyForecast(holder, wholeData.getDailyList());
        }
    }

    @Override
    public void onFailure(String result, String msg, String code) {
    }

}
