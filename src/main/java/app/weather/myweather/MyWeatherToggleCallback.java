/*
 * Command that flips the view model's loading flag each time it is called.
 */
package app.weather.myweather;

import androidx.lifecycle.MutableLiveData;

import com.solvetix.qing.zhun.ui.myweather.MyWeatherViewModel;

import app.mvvm.base.binding.command.Action;

public final class MyWeatherToggleCallback implements Action {

    public final MyWeatherViewModel viewModel;

    public MyWeatherToggleCallback(MyWeatherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> loading = viewModel.loading;
        // The flag is unboxed, so loading must already hold a non-null value before the first
        // call.
        loading.setValue(!loading.getValue().booleanValue());
    }

}
