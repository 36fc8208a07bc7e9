/*
 * Command that flips the view model's featureEnabled value on each call, so true becomes false and
 * false becomes true.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.MineFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class ToggleFeatureAction implements Action {
    public final MineFragmentViewModel viewModel;

    public ToggleFeatureAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.featureEnabled.setValue(!viewModel.featureEnabled.getValue());
    }
}
