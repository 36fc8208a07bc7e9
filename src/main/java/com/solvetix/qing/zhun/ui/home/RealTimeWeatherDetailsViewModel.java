/*
 * Empty view model shared by both real-time details activities; they only pass its class to
 * obtainViewModel.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class RealTimeWeatherDetailsViewModel extends BaseViewModel {

    public RealTimeWeatherDetailsViewModel(@NonNull Application application) {
        super(application);
    }

}
