package com.solvetix.qing.zhun.ui.airquality;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherChildFragment.DailyDataCallback;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherChildFragment.HourlyDataCallback;

import java.util.ArrayList;

import lib.common.json.util.CommonUtils;
import lib.weather.app.base.callback.ActivityCallback;
import lib.weather.app.base.callback.DailyWeatherCallback;
import lib.weather.app.base.callback.HourWeatherCallback;
import lib.weather.app.base.callback.HourlyForecastCallback;
import lib.weather.app.base.callback.RealtimeWeatherCallback;
import lib.weather.app.base.network.NetworkTasks;
import lib.weather.app.base.network.listener.ApiCallback;
import k.p.a.a.g.airquality.AirQualityRealtimeCallback;
import app.weather.util.WeatherUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Hosts AirQualityFragment and answers its data requests, mostly from the whole-data snapshot
 * cached for the city passed in the "city" extra.
 */
public class AirQualityDetailsActivity extends MvvmActivity implements ActivityCallback {

    public static final int DEFAULT_POSITION = 0;

    public AirQualityFragment fragment;
    public FragmentManager fragmentManager;
    public MyCityInfo cityInfo = null;
    public WholeData wholeData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_45_days_warea;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(AirQualityDetailsViewModel.class);
    }

    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        // Without extras, no city, snapshot or fragment is set up. The request methods then do
        // nothing, except requestHourlyForecast, which still runs with cityInfo null.
        if (getIntent().getExtras() != null) {
            cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
            //缓存的完整数据
            this.wholeData = WeatherUtils.getCachedWholeData(cityInfo);
            fragment = new AirQualityFragment();
            // The whole extras bundle is forwarded so the fragment reads the same "city" entry.
            fragment.setArguments(getIntent().getExtras());
            fragmentManager.beginTransaction().add(R.id.fragment_layout, fragment, fragment.getClass().getSimpleName()).commit();
        }
    }

    @Override
    public void requestHourlyWeather(HourWeatherCallback result) {
        // The callback must be a DailyDataCallback; any other type throws ClassCastException at
        // the cast.
        if (wholeData != null) {
            ArrayList<DayHourWeatherData> fifteenDailyHourly = wholeData.getFifteenDailyHourly();
            ((DailyDataCallback) result).showDailyHourly(fifteenDailyHourly);
        }
    }

    @Override
    public void requestRealtimeWeather(RealtimeWeatherCallback realtimeWeatherCallback) {
        if (wholeData != null) {
            // The realtime data and alert list are wrapped into one result. The callback must be
            // an AirQualityRealtimeCallback.
            RealtimeResultData realtimeResultData=new RealtimeResultData();
            realtimeResultData.setRealtime(wholeData.getRealtime());
            realtimeResultData.setAlertList(wholeData.getAlertList());
            ((AirQualityRealtimeCallback)realtimeWeatherCallback).showRealtime(realtimeResultData);
        }
    }

    @Override
    public void requestDailyWeather(DailyWeatherCallback callback) {
        if (wholeData!=null){
            callback.showDailyList(wholeData.getDailyList());
        }

    }

    @Override
    public void requestHourlyForecast(HourlyForecastCallback listener) {
        // Always fetched from the network for 24 hours, never from the snapshot. Entries that are
        // empty or fail to parse are skipped. A null array or a failed request never reaches the
        // listener.
        NetworkTasks.fetchHourlyWeather(cityInfo, 24, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONArray jsonArray = (JSONArray) result;
                final ArrayList<HourWeatherInfo> hourlyForecast = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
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
                    ((HourlyDataCallback) listener).showHourly(hourlyForecast);
                }
            }

            @Override
            public void onFailure(String errorCode, String title, String info) {
            }
        });
    }

}
