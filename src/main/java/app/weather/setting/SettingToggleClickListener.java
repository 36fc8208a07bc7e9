/*
 * Command that flips the settings view model's pushStatus flag.
 */
package app.weather.setting;

import androidx.lifecycle.MutableLiveData;

import com.solvetix.qing.zhun.ui.setting.SettingFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class SettingToggleClickListener implements Action {

    public final SettingFragmentViewModel viewModel;

    public SettingToggleClickListener(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> pushStatus = viewModel.pushStatus;
        // Unboxing needs pushStatus to already hold a non-null value, or the call fails.
        pushStatus.setValue(!pushStatus.getValue().booleanValue());
    }

}
