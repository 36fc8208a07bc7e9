/*
 * Binding command that sets the view model's currentTab to 0, so a bound control can select the
 * first tab by running this action.
 */
package app.callback;

import app.mvvm.base.binding.command.Action;

import com.solvetix.qing.zhun.ui.MainActivityViewModel;

public final class SetValue0Action implements Action {

    public final MainActivityViewModel viewModel;

    public SetValue0Action(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        this.viewModel.currentTab.setValue(0);
    }
}
