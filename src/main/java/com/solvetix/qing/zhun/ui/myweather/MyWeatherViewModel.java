/*
 * ViewModel for the saved-cities screen. It holds a loading flag that starts false, and a
 * LazyRequest command wired to a MyWeatherToggleCallback built with this model.
 */
package com.solvetix.qing.zhun.ui.myweather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.weather.myweather.MyWeatherToggleCallback;

public class MyWeatherViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public LazyRequest command = new LazyRequest<>(new MyWeatherToggleCallback(this));

    public MyWeatherViewModel(@NonNull Application application) {
        super(application);
    }
}
