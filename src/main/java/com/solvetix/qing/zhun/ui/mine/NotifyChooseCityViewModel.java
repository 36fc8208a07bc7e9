package com.solvetix.qing.zhun.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * View model of the push-city screen (activity_notify_choose_city, BR variable 20).
 */
public class NotifyChooseCityViewModel extends BaseViewModel {

    public NotifyChooseCityViewModel(@NonNull Application application) {
        super(application);
    }
}
