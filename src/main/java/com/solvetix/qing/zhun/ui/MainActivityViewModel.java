/*
 * Holds the main screen's shared state as LiveData: the selected bottom tab, the current city, and
 * four String-keyed maps of daily, hourly, realtime and day-hour weather results. Each of the four
 * tab click requests writes one fixed index into currentTab through its own action, so anything
 * observing currentTab can switch pages.
 */
package com.solvetix.qing.zhun.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.SetValue0Action;
import app.callback.SetValue1Action;
import app.callback.SetValue2Action;
import app.callback.SetValue3Action;
import app.mvvm.base.binding.command.LazyRequest;

public class MainActivityViewModel extends BaseViewModel {

    /**
     * Starts at 0, so the first tab is selected before any click.
     */
    public MutableLiveData<Integer> currentTab = new MutableLiveData<>(0);
    public MutableLiveData<MyCityInfo> cityInfo = new MutableLiveData<>();
    /**
     * The cache maps start with no value, so getValue returns null until a map is set.
     */
    public MutableLiveData<HashMap<String, ArrayList<DayWeatherInfo>>> dailyCache = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, ArrayList<HourWeatherInfo>>> hourlyCache = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, RealtimeResultData>> realtimeCache = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, ArrayList<DayHourWeatherData>>> dayHourCache = new MutableLiveData<>();
    /**
     * Bottom tab clicks: each sets currentTab to its tab (0 to 3) through its own action.
     */
    public LazyRequest firstTabClick = new LazyRequest<>(new SetValue0Action(this));
    public LazyRequest secondTabClick = new LazyRequest<>(new SetValue1Action(this));
    public LazyRequest thirdTabClick = new LazyRequest<>(new SetValue2Action(this));
    public LazyRequest fourthTabClick = new LazyRequest<>(new SetValue3Action(this));

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }

}
