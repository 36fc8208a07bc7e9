/*
 * Command that flips the view model's optionEnabled value on each call, so true becomes false and
 * false becomes true.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.MineFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class ToggleOptionAction implements Action {
    public final MineFragmentViewModel viewModel;

    public ToggleOptionAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.optionEnabled.setValue(!viewModel.optionEnabled.getValue());
    }
}
