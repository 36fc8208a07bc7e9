/*
 * Binding command for the home days chart button. It sets the view model's pageStatus to 1, the
 * value HomeTodayClickAction sets back to 0, and records a "home_days_chart" analytics event.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.umeng.analytics.MobclickAgent;

public final class HomeDaysChartAction implements app.mvvm.base.binding.command.Action {
   public final HomeFragmentChildViewModel viewModel;

   public HomeDaysChartAction(HomeFragmentChildViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void call() {
      viewModel.pageStatus.setValue(1);
      MobclickAgent.onEvent(viewModel.getApplication(), "home_days_chart");
   }
}
