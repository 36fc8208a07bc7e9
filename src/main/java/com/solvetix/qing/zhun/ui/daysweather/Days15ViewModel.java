/*
 * Empty view model for Days15Activity. It only passes the Application to BaseViewModel.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class Days15ViewModel extends BaseViewModel {
    public Days15ViewModel(@NonNull Application application) {
        super(application);
    }
}
