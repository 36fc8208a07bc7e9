package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;

/**
 * Has no state of its own besides the back command bound to the title bar.
 */
public class LifeServiceDetailsViewModel extends BaseViewModel {
    /** The title bar's back icon: closes the screen. */
    public LazyRequest clickCommand = request;

    public LifeServiceDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
