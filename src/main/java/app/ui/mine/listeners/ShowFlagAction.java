/*
 * Command that sets the view model's flagShown to true. Calling it again leaves the value true.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.MineFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class ShowFlagAction implements Action {
    public final MineFragmentViewModel viewModel;

    public ShowFlagAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.flagShown.setValue(true);
    }
}
