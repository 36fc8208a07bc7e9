/*
 * Holds the selected city, a sites list and the hourly forecast as LiveData. loadHourlyForecast
 * reads the city, requests 48 hourly entries through NetworkTasks.getHourly, parses each JSON
 * element into HourWeatherInfo and publishes the list to hourlyForecast. Nothing in this class
 * sets cityInfo or sites, so callers must set cityInfo before loading.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.AirQualitySiteInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;

import java.util.ArrayList;

import app.common.tools.util.CommonUtils;
import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;

public class AirQualityViewModel extends BaseViewModel {
    public AirQualityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyCityInfo> cityInfo =new MutableLiveData<>();
    public MutableLiveData<ArrayList<AirQualitySiteInfo>> sites =new MutableLiveData<>();
    public MutableLiveData<ArrayList<HourWeatherInfo>> hourlyForecast =new MutableLiveData<>();

    public void loadHourlyForecast(){
        // Without a city no request is made, and hourlyForecast keeps its previous value.
        if (cityInfo.getValue()==null) return;
        //小时的实时预报数据
        NetworkTasks.getHourly(cityInfo.getValue(), 48, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONArray hourlyForecastData = (JSONArray) result;
                ArrayList<HourWeatherInfo> hourWeatherInfoList = new ArrayList<>();
                if (hourlyForecastData != null) {
                    for (int k = 0; k < hourlyForecastData.length(); k++) {
                        try {
                            // Blank elements are skipped, and a null from fromJson also drops the
                            // element, so the published list can be shorter than the response. For
                            // example, 48 elements with 2 blank ones publish 46.
                            if (!TextUtils.isEmpty(hourlyForecastData.get(k).toString())) {
                                HourWeatherInfo hourWeatherInfo = CommonUtils.fromJson(hourlyForecastData.get(k).toString(), HourWeatherInfo.class);
                                if (hourWeatherInfo != null) hourWeatherInfoList.add(hourWeatherInfo);
                            }
                        } catch (JSONException e) {
                            // A JSONException drops only that element, and the loop goes on with
                            // the next index.
                            e.printStackTrace();
                        }
                    }
                    // setValue is LiveData's main-thread setter, so onSuccess must run on the main
                    // thread. A null array publishes nothing.
                    hourlyForecast.setValue(hourWeatherInfoList);
                }
            }

            // Failures are ignored, so hourlyForecast is left unchanged.
            @Override
            public void onFail(String code, String message, String data) {

            }
        });
    }
}
