/*
 * Command that asks the settings view model to open the about screen, with no extras.
 */
package app.weather.setting;

import com.solvetix.qing.zhun.ui.mine.AboutUsActivity;
import com.solvetix.qing.zhun.ui.setting.SettingFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class SettingAboutClickListener implements Action {

    public final SettingFragmentViewModel viewModel;

    public SettingAboutClickListener(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(AboutUsActivity.class, null);
    }

}
