/*
 * ViewModel that NotifyTimeActivity.createViewModel obtains. It only passes the Application to
 * BaseViewModel.
 */
package com.solvetix.qing.zhun.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class NotifyTimeViewModel extends BaseViewModel {

    public NotifyTimeViewModel(@NonNull Application application) {
        super(application);

    }
}
