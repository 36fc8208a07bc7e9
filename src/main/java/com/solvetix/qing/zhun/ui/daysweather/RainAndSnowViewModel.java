/*
 * Holds no state of its own and only passes the Application to BaseViewModel.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class RainAndSnowViewModel extends BaseViewModel {

    public RainAndSnowViewModel(@NonNull Application application) {
        super(application);
    }
}
