/*
 * Holds one city's weather for a page: realtime conditions, daily and hourly forecast lists, a
 * pageStatus that starts at 1, and a counter of finished requests. Each load method returns at
 * once unless cityInfo already has a value, so cityInfo must be set first. Each callback parses
 * its result, publishes it to its LiveData, then adds one to pendingRequests in a finally block,
 * so the counter grows even when parsing throws. The three LazyRequest fields each wrap an action
 * object that is given this view model.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;

import java.util.ArrayList;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;
import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;
import app.ui.home.listeners.HomeDaysChartAction;
import app.ui.home.listeners.HomeDetailsClickAction;
import app.ui.home.listeners.HomeTodayClickAction;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFragmentChildViewModel extends BaseViewModel {

    // 定位名称
    public MutableLiveData<MyCityInfo> cityInfo = new MutableLiveData<>();

    public MutableLiveData<RealtimeResultData> realtimeData = new MutableLiveData<>();
    /**
     * Starts at 0 and only grows: each finished request adds one, and a failed daily request adds
     * two.
     */
    public final MutableLiveData<Integer> pendingRequests = new MutableLiveData<>(0);
    public MutableLiveData<ArrayList<DayWeatherInfo>> dailyForecast = new MutableLiveData<>();
    public MutableLiveData<ArrayList<HourWeatherInfo>> hourlyForecast = new MutableLiveData<>();
    public LazyRequest dailyTask = new LazyRequest(new HomeDaysChartAction(this));
    public LazyRequest hourlyTask = new LazyRequest(new HomeTodayClickAction(this));
    public String cityKey = null;
    public String cityCode = null;
    public LazyRequest realtimeTask = new LazyRequest(new HomeDetailsClickAction(this));

    public MutableLiveData<Integer> pageStatus = new MutableLiveData<>(1);

    /**
     * Treats a missing value as 0, so 2 becomes 3. Because it calls setValue, which LiveData
     * allows only on the main thread, the callbacks must arrive there.
     */
    public static void countRequestDone(HomeFragmentChildViewModel vm) {
        synchronized (vm) {
            Integer count = vm.pendingRequests.getValue();
            if (count == null) {
                count = 0;
            }
            vm.pendingRequests.setValue(count + 1);
        }
    }


    public HomeFragmentChildViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDailyForecast() {
        if (cityInfo.getValue() == null) {
            return;
        }
        Log.v("mTAG", "HomeFragmentChildViewModel => get15Days: " + "caiyun/daily");

        // On success, the old list is emptied in place before the new one is built, so an observer
        // holding it sees it empty. If the data is a null array, that emptied list stays the
        // published value.
        NetworkTasks.get15Days(cityInfo.getValue(), new ApiCallback() {
            @Override
            public void onFailure(String error, String c, String msg) {
                HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
                // The realtime request follows daily data only, so it is counted as done too.
                HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
            }

            @Override
            public void onSuccess(Object data) {
                try {
                    //清除之前存在的
                    if (dailyForecast.getValue() != null) {
                        dailyForecast.getValue().clear();
                    }
                    JSONArray dailyArray = (JSONArray) data;
                    ArrayList<DayWeatherInfo> dailyInfo = new ArrayList<>();
                    //因为数据是一个JsonArray的集合 所以需要拿出来再次转换
                    if (dailyArray != null) {
                        for (int i = 0; i < dailyArray.length(); i++) {
                            try {
                                // Each element is turned to text and parsed on its own; empty
                                // text, a null parse result or a JSONException skips only that
                                // element. For three elements where the second is empty, the new
                                // list holds at most two entries.
                                if (!TextUtils.isEmpty(dailyArray.get(i).toString())) {
                                    DayWeatherInfo dayWeatherInfo = CommonUtils.fromJson(dailyArray.get(i).toString(), DayWeatherInfo.class);
                                    if (dayWeatherInfo != null) {
                                        dailyInfo.add(dayWeatherInfo);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Publishes a new list object rather than the cleared one, so observers
                        // are notified with fresh contents.
                        dailyForecast.setValue(dailyInfo);
                    }
                } finally {
                    HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
                }
            }
        });
    }

    public void loadHourlyForecast() {
        if (cityInfo.getValue() == null) {
            return;
        }

        NetworkTasks.getHourly(cityInfo.getValue(), 24, new ApiCallback() {
            @Override
            public void onFailure(String error, String c, String msg) {
                HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
            }

            @Override
            public void onSuccess(Object data) {
                try {
                    //清除之前存在的
                    if (hourlyForecast.getValue() != null) {
                        hourlyForecast.getValue().clear();
                    }
                    // Despite the local name, this holds the hourly entries; they are parsed
                    // element by element, exactly as in loadDailyForecast.
                    JSONArray dailyArray = (JSONArray) data;
                    ArrayList<HourWeatherInfo> hourlyInfo = new ArrayList<>();
                    //因为数据是一个JsonArray的集合 所以需要拿出来再次转换
                    if (dailyArray != null) {
                        for (int i = 0; i < dailyArray.length(); i++) {
                            try {
                                if (!TextUtils.isEmpty(dailyArray.get(i).toString())) {
                                    HourWeatherInfo hourWeatherInfo = CommonUtils.fromJson(dailyArray.get(i).toString(), HourWeatherInfo.class);
                                    if (hourWeatherInfo != null) {
                                        hourlyInfo.add(hourWeatherInfo);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Set only when the array is non-null; otherwise the previous list stays
                        // published but empty.
                        hourlyForecast.setValue(hourlyInfo);
                    }
                } finally {
                    HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
                }
            }
        });
    }

    public void loadRealtime() {
        if (cityInfo.getValue() == null) {
            return;
        }

        NetworkTasks.getRealtime(cityInfo.getValue(), new ApiCallback() {
            @Override
            public void onFailure(String error, String c, String msg) {
                HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
            }

            @Override
            public void onSuccess(Object data) {
                try {
                    // A null result leaves the previous realtime value in place; the request is
                    // still counted in the finally block.
                    RealtimeResultData realtimeResultData = (RealtimeResultData) data;
                    if (realtimeResultData != null) {
                        realtimeData.setValue(realtimeResultData);
                    }

                } finally {
                    HomeFragmentChildViewModel.countRequestDone(HomeFragmentChildViewModel.this);
                }
            }
        });
    }

}
