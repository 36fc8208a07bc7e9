/*
 * Empty view model for the details screen; it only passes the application to BaseViewModel.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class AirQualityDetailsViewModel extends BaseViewModel {
    public AirQualityDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
