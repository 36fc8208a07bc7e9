/*
 * Command that has MineFragmentViewModel start SuggestionActivity, passing null as the second
 * argument.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.MineFragmentViewModel;
import com.solvetix.qing.zhun.ui.mine.SuggestionActivity;

import app.mvvm.base.binding.command.Action;

public final class OpenSuggestionAction implements Action {
    public final MineFragmentViewModel viewModel;

    public OpenSuggestionAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(SuggestionActivity.class, null);
    }
}
