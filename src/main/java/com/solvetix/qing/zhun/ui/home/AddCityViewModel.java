package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.binding.command.core.LazyRequest;
import app.ui.home.listeners.AddCitySearchAction;

public class AddCityViewModel extends BaseViewModel {
    /**
     * addCommand wraps AddCitySearchAction, a search action despite the command's name.
     */
    public LazyRequest addCommand = new LazyRequest<>(new AddCitySearchAction(this)) ;

    public AddCityViewModel(@NonNull Application application) {
        super(application);
    }
}
