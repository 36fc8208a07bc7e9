/*
 * Hosts a single AirQualityFragment for the city passed in the "city" extra and answers that
 * fragment's data requests through ActivityCallback. The hourly-by-day, realtime and daily
 * requests each reload the city's cached whole data and hand one slice to the given callback. They
 * do nothing when no cache exists. The hourly forecast is instead fetched from the network and
 * parsed element by element into HourWeatherInfo before the callback gets the list.
 */
package com.solvetix.qing.zhun.ui.airquality;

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

public class AirQualityDetailsActivity extends MvvmActivity implements ActivityCallback {

    public static final int DEFAULT_POSITION = 0;

    public AirQualityFragment fragment;
    public FragmentManager fragmentManager;
    /**
     * Null until initViews reads the extra; every request below passes it on as is.
     */
    public MyCityInfo cityInfo = null;
    public WholeData wholeData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_quality_details;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getBindingVariable() {
        return BR.airQualityDetailsViewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(AirQualityDetailsViewModel.class);
    }

    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        if (getIntent().getExtras() != null) {
            cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
            //缓存的完整数据 (each request reads the cache again, as the fragment may fill it)
            this.wholeData = WeatherUtils.getCachedWholeData(cityInfo);
            // Looking up by tag first keeps a recreated activity from adding a second copy when
            // the fragment manager has already restored one.
            fragment = (AirQualityFragment) fragmentManager.findFragmentByTag(AirQualityFragment.class.getSimpleName());
            if (fragment == null) {
                fragment = new AirQualityFragment();
                // The fragment gets the same extras, so both sides read the same "city" entry.
                fragment.setArguments(getIntent().getExtras());
                fragmentManager.beginTransaction().add(R.id.frame_container, fragment, fragment.getClass().getSimpleName()).commit();
            }
        }
    }

    @Override
    public void requestHourlyWeather(HourWeatherCallback result) {
        // The callback is skipped entirely on a cache miss, so the caller receives no empty-list
        // signal.
        wholeData = WeatherUtils.getCachedWholeData(cityInfo);
        if (wholeData != null) {
            ArrayList<DayHourWeatherData> fifteenDailyHourly = wholeData.getFifteenDailyHourly();
            result.showDailyHourly(fifteenDailyHourly);
        }
    }

    @Override
    public void requestRealtimeWeather(RealtimeWeatherCallback realtimeWeatherCallback) {
        wholeData = WeatherUtils.getCachedWholeData(cityInfo);
        if (wholeData != null) {
            // Only the realtime block and the alert list are copied into the result. The callback
            // must be an AirQualityRealtimeCallback, or the cast below throws ClassCastException.
            RealtimeResultData realtimeResultData=new RealtimeResultData();
            realtimeResultData.setRealtime(wholeData.getRealtime());
            realtimeResultData.setAlertList(wholeData.getAlertList());
            ((AirQualityRealtimeCallback)realtimeWeatherCallback).showRealtime(realtimeResultData);
        }
    }

    @Override
    public void requestDailyWeather(DailyWeatherCallback callback) {
        wholeData = WeatherUtils.getCachedWholeData(cityInfo);
        if (wholeData!=null){
            // Same cache rule as above: the daily list is passed only when cached data exists.
            callback.showDailyList(wholeData.getDailyList());
        }

    }

    @Override
    public void requestHourlyForecast(HourlyForecastCallback listener) {
        // Goes to the network on every call without consulting the cache. The listener is called
        // only on success with a non-null array.
        NetworkTasks.getHourly(cityInfo, 24, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONArray jsonArray = (JSONArray) result;
                final ArrayList<HourWeatherInfo> hourlyForecast = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is parsed on its own. An empty string, a null parse result
                        // or a JSONException drops just that element and the loop continues, so
                        // the list can be shorter than the array.
                        try {
                            if (!TextUtils.isEmpty(jsonArray.get(i).toString())) {
                                HourWeatherInfo hourWeatherInfo = CommonUtils.fromJson(jsonArray.get(i).toString(), HourWeatherInfo.class);
                                if (hourWeatherInfo != null) {
                                    hourlyForecast.add(hourWeatherInfo);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Called once after the loop even when every element was dropped, so the
                    // listener may receive an empty list.
                    listener.showHourly(hourlyForecast);
                }
            }

            @Override
            public void onFailure(String errorCode, String title, String info) {
            }
        });
    }

}
