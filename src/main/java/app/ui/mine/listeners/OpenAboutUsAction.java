/*
 * Command that has MineFragmentViewModel start AboutUsActivity, passing null as the second
 * argument.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.AboutUsActivity;
import com.solvetix.qing.zhun.ui.mine.MineFragmentViewModel;

import app.mvvm.base.binding.command.Action;

public final class OpenAboutUsAction implements Action {
    public final MineFragmentViewModel viewModel;

    public OpenAboutUsAction(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(AboutUsActivity.class, null);
    }
}
