package app.ui.home.listeners;

import android.os.Bundle;

import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.ui.home.RealTimeWeatherDetailsActivity;
import com.umeng.analytics.MobclickAgent;

public final class HomeDetailsClickAction implements app.mvvm.base.binding.command.Action {
   public final HomeFragmentChildViewModel viewModel;

   public HomeDetailsClickAction(HomeFragmentChildViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void call() {
      HomeFragmentChildViewModel viewModel = this.viewModel;
      // Details open only when city, realtime, non-empty daily and hourly data are all loaded.
      // Otherwise the tap does nothing. Daily entry 0 is sent as today.
      if (viewModel.cityInfo.getValue() != null && viewModel.realtimeData.getValue() != null && viewModel.dailyForecast.getValue() != null && viewModel.dailyForecast.getValue().size() > 0 && viewModel.hourlyForecast.getValue() != null) {
         Bundle bundle = new Bundle();
         bundle.putSerializable("city", viewModel.cityInfo.getValue());
         bundle.putSerializable("realtime", viewModel.realtimeData.getValue());
         bundle.putSerializable("todayWeatherInfo", viewModel.dailyForecast.getValue().get(0));
         bundle.putSerializable("hourWeatherInfos", viewModel.hourlyForecast.getValue());
         // cityKey goes out under weatherTip and cityCode under dressingTip, so these keys must
         // match what the details screen reads.
         bundle.putString("weatherTip", viewModel.cityKey);
         bundle.putString("dressingTip", viewModel.cityCode);
         viewModel.startActivity(RealTimeWeatherDetailsActivity.class, bundle);
         MobclickAgent.onEvent(viewModel.getApplication(), "go_home_today_details");
      }

   }
}
