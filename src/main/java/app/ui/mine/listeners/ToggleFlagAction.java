/*
 * Command that flips the view model's flagToggle value on each call, so true becomes false and
 * false becomes true.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.MineFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class ToggleFlagAction implements Action {
    public final MineFragmentViewModel viewModel;

    public ToggleFlagAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.flagToggle.setValue(!viewModel.flagToggle.getValue());
    }
}
