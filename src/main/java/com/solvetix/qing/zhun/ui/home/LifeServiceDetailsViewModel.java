package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * Has no state of its own and only passes the Application to BaseViewModel.
 */
public class LifeServiceDetailsViewModel extends BaseViewModel {
    public LifeServiceDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
