/*
 * Exposes the chosen city as MutableLiveData of MyCityInfo for observers; all other behaviour
 * comes from BaseViewModel.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.MyCityInfo;

public class DaysWeatherViewModel extends BaseViewModel {

    /**
     * Starts with no value until a MyCityInfo is set on it.
     */
    public MutableLiveData<MyCityInfo> cityInfo = new MutableLiveData<>();

    public DaysWeatherViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
