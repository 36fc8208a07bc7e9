package app.weather.myweather;

import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.bean.MyCityInfo;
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
    /** The city the request was made for, taken when the row is bound. */
    public final MyCityInfo city;

    public MyWeatherDailyCallback(MyWeatherShowAdapter adapter, int position, BaseViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.city = adapter.items.get(position);
    }

    @Override
    public void onSuccess(Object data) {
        WholeData wholeData = (WholeData) data;
        // The result is stored for the city asked for, even when it is null.
        WeatherUtils.putWholeData(city, wholeData);
        // Only a holder that still shows that city gets the forecast: rows may have moved, gone or
        // been recycled meanwhile.
        int now = holder.getAdapterPosition();
        if (now < 0 || now >= adapter.items.size() || adapter.items.get(now) != city) {
            return;
        }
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
