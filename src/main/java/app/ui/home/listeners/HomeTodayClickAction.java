/*
 * Binding command that sets the home child view model's pageStatus to 0, the value
 * HomeDaysChartAction replaces with 1.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;

public final class HomeTodayClickAction implements app.mvvm.base.binding.command.Action {
   public final HomeFragmentChildViewModel viewModel;

   public HomeTodayClickAction(HomeFragmentChildViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void call() {
      this.viewModel.pageStatus.setValue(0);
   }
}
