/*
 * Empty view model for each day page. It only passes the Application to BaseViewModel and adds no
 * state.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class DaysWeatherDetailsChildViewModel extends BaseViewModel {
    public DaysWeatherDetailsChildViewModel(@NonNull Application application) {
        super(application);
    }
}
