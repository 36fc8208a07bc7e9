package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * View model of the choose-city screen; its inherited request (back) is bound to the title's back
 * button.
 */
public class ChooseCityViewModel extends BaseViewModel {
    public ChooseCityViewModel(@NonNull Application application) {
        super(application);
    }
}
