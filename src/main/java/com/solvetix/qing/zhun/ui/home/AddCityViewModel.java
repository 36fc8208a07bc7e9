/*
 * View model carrying one LazyRequest command, created per instance from an AddCitySearchAction
 * that receives this model; the Application is passed straight to BaseViewModel.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.ui.home.listeners.AddCitySearchAction;

public class AddCityViewModel extends BaseViewModel {
    /**
     * cityListRequest (bound to the title bar's search button) wraps AddCitySearchAction.
     */
    public LazyRequest cityListRequest = new LazyRequest<>(new AddCitySearchAction(this)) ;

    public AddCityViewModel(@NonNull Application application) {
        super(application);
    }
}
