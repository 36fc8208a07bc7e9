/*
 * Hosts the 15-day weather screen. start packs a city and a dateTime into the intent. initView
 * reads the city, looks up the cached WholeData and adds a DaysWeatherFragment that receives the
 * same extras. The ActivityCallback methods answer data requests: hourly forecasts come from the
 * network, while 15-day hourly, realtime and daily data come from the WholeData cache.
 * loadDailyList fetches and caches the data when it is missing. Each cache-backed method re-reads
 * the cache into wholeData, so the field holds the latest lookup.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.WholeData;

import java.util.ArrayList;

import app.common.tools.util.CommonUtils;
import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.weather.main.core.callback.HourWeatherCallback;
import app.weather.main.core.callback.HourlyForecastCallback;
import app.weather.main.core.callback.RealtimeWeatherCallback;
import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;
import k.p.a.a.g.airquality.AirQualityRealtimeCallback;
import app.weather.util.WeatherUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class Days15Activity extends MvvmActivity implements ActivityCallback {
    @Override
    public int getLayoutId() {
        return R.layout.activity_15_days;
    }

    /**
     * Set only in initView from the "city" extra. Every load method passes it to the cache or
     * network, so it stays null when the intent has no extras.
     */
    public MyCityInfo cityInfo = null;
    public FragmentManager fm;
    public DaysWeatherFragment weatherFragment;

    /**
     * The "city" and "dateTime" extras travel on as the fragment's arguments in initView. This
     * activity itself reads back only "city".
     */
    public static void start(Context context, MyCityInfo cityInfo, String dateTime) {
        Intent intent = new Intent(context, Days15Activity.class);
        intent.putExtra("city", cityInfo);
        intent.putExtra("dateTime", dateTime);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel createViewModel() {
        Days15ViewModel viewModel = (Days15ViewModel) provideViewModel(Days15ViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
    }

    public WholeData wholeData;

    @Override
    public void initView() {
        fm = getSupportFragmentManager();
        // Without extras, neither cityInfo nor the fragment is set up, and the container stays
        // empty.
        if (getIntent().getExtras() != null) {
            MyCityInfo cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
            this.cityInfo = cityInfo;
            // This is only a cache lookup, so wholeData is null when nothing is cached; the
            // requests read the cache again, and loadDailyList fetches it when missing.
            this.wholeData = WeatherUtils.getCachedWholeData(this.cityInfo);

            // Looking the fragment up by tag reuses one that the FragmentManager restored after
            // recreation, so a second copy is not added on top of it.
            weatherFragment = (DaysWeatherFragment) fm.findFragmentByTag(DaysWeatherFragment.class.getSimpleName());
            if (weatherFragment == null) {
                weatherFragment = new DaysWeatherFragment();
                // The fragment gets the whole extras bundle, including both city and dateTime.
                weatherFragment.setArguments(getIntent().getExtras());
                fm.beginTransaction().add(R.id.frame_container,weatherFragment,weatherFragment.getClass().getSimpleName()).commit();
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.days15ViewModel;
    }

    @Override
    public void loadHourlyForecast(HourlyForecastCallback callback) {
        // Asks for 24 hours, where AirQualityViewModel asks for 48. Elements are parsed by the
        // same rules. The callback is invoked only when the result array is non-null.
        NetworkTasks.getHourly(this.cityInfo, 24, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONArray hourlyForecastData = (JSONArray) result;
                ArrayList<HourWeatherInfo> hourWeatherInfoList = new ArrayList<>();
                if (hourlyForecastData != null) {
                    for (int k = 0; k < hourlyForecastData.length(); k++) {
                        try {
                            if (!TextUtils.isEmpty(hourlyForecastData.get(k).toString())) {
                                HourWeatherInfo hourWeatherInfo = CommonUtils.fromJson(hourlyForecastData.get(k).toString(), HourWeatherInfo.class);
                                if (hourWeatherInfo != null) hourWeatherInfoList.add(hourWeatherInfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    callback.onHourlyData(hourWeatherInfoList);
                }
            }

            @Override
            public void onFail(String code, String message, String data) {

            }
        });
    }

    @Override
    public void loadFifteenDailyHourly(HourWeatherCallback callback) {
        // The cache is re-read on each call, so data cached after initView, such as by
        // loadDailyList's fetch, is picked up here.
        this.wholeData = WeatherUtils.getCachedWholeData(this.cityInfo);
        if (this.wholeData != null) {
            // Without cached data the callback is never called.
            ArrayList<DayHourWeatherData> hourWeatherInfoList = this.wholeData.getFifteenDailyHourly();
            callback.onFifteenDailyHourly(hourWeatherInfoList);
        }
    }

    /**
     * Combines the cached realtime block and alert list into one RealtimeResultData. The callback
     * passed in must be an AirQualityRealtimeCallback, because it is cast before showRealtime is
     * called. Without cached data nothing is delivered.
     */
    @Override
    public void loadRealtime(RealtimeWeatherCallback callback) {
        this.wholeData = WeatherUtils.getCachedWholeData(this.cityInfo);
        if (this.wholeData != null) {
            RealtimeResultData realtimeResultData = new RealtimeResultData();
            realtimeResultData.setRealtime(this.wholeData.getRealtime());
            realtimeResultData.setAlertList(this.wholeData.getAlertList());
            ((AirQualityRealtimeCallback)callback).showRealtime(realtimeResultData);
        }
    }

    @Override
    public void loadDailyList(DailyWeatherCallback callback) {
        this.wholeData = WeatherUtils.getCachedWholeData(this.cityInfo);
        if (this.wholeData != null) {
            // Passes the cached daily list through unchanged. Without a cache the city's data is
            // fetched and cached first.
            callback.onDailyList(this.wholeData.getDailyList());
        } else if (this.cityInfo != null) {
            // Only onSuccess is handled here, and a null result is ignored, so in those cases the
            // callback receives nothing.
            NetworkTasks.getWholeData(this.cityInfo, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        WeatherUtils.putWholeData(cityInfo, (WholeData) result);
                        // Calling the method again repeats the cache lookup after the result has
                        // been stored, so the daily list goes out through the cached branch.
                        loadDailyList(callback);
                    }
                }
            });
        }
    }
}
