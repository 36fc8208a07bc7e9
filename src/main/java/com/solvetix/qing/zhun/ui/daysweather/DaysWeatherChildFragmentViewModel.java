/*
 * Holds the city and the selected day's weather as LiveData for data binding; the fragment writes
 * both values in initView.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;

public class DaysWeatherChildFragmentViewModel extends BaseViewModel {

    /**
     * The city passed in through the fragment arguments.
     */
    public MutableLiveData<MyCityInfo> cityLiveData = new MutableLiveData<>();
    public MutableLiveData<DayWeatherInfo> dayWeatherLiveData = new MutableLiveData<>();

    public DaysWeatherChildFragmentViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

}
