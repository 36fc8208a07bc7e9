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
import lib.request.LazyRequest;

/**
 * Shared weather state for the main screens; each map holds its data keyed by a string, with one
 * entry per key.
 */
public class MainActivityViewModel extends BaseViewModel {

    /**
     * Starts at 0, so observers receive a tab value before anything is selected.
     */
    public MutableLiveData<Integer> currentTab = new MutableLiveData<>(0);
    public MutableLiveData<MyCityInfo> cityInfo = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, ArrayList<DayWeatherInfo>>> dayWeatherMap = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, ArrayList<HourWeatherInfo>>> hourWeatherMap = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, RealtimeResultData>> realtimeWeatherMap = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, ArrayList<DayHourWeatherData>>> dayHourWeatherMap = new MutableLiveData<>();
    /**
     * Each loader gets its own action instance holding this view model; the four loaders are
     * independent of one another.
     */
    public LazyRequest dayLoader = new LazyRequest<>(new SetValue0Action(this));
    public LazyRequest hourLoader = new LazyRequest<>(new SetValue1Action(this));
    public LazyRequest realtimeLoader = new LazyRequest<>(new SetValue2Action(this));
    public LazyRequest dayHourLoader = new LazyRequest<>(new SetValue3Action(this));

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }

}
