/*
 * Command that asks the settings view model to open the suggestion screen, with no extras.
 */
package app.weather.setting;

import com.solvetix.qing.zhun.ui.mine.SuggestionActivity;
import com.solvetix.qing.zhun.ui.setting.SettingFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class SettingSuggestionClickListener implements Action {

    public final SettingFragmentViewModel viewModel;

    public SettingSuggestionClickListener(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(SuggestionActivity.class, null);
    }

}
