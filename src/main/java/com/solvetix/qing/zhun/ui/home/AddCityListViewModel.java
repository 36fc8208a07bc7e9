/*
 * View model for the deprecated city list screen, exposing two LazyRequest commands built from
 * AddCityListSearchAction and AddCityListAddAction, each of which receives this model.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.ui.home.listeners.AddCityListAddAction;
import app.ui.home.listeners.AddCityListSearchAction;

@Deprecated
public class AddCityListViewModel  extends BaseViewModel {
    public LazyRequest locationCommand = new LazyRequest<>(new AddCityListSearchAction(this)) ;
    public LazyRequest cityCommand = new LazyRequest<>(new AddCityListAddAction(this));

    public AddCityListViewModel(@NonNull Application application) {
        super(application);
    }
}
