package app.ui.home.listeners;

import android.os.Bundle;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.ui.home.RealTimeWeatherDetailsActivity;
import com.umeng.analytics.MobclickAgent;

import app.weather.util.WeatherUtils;

public final class HomeDetailsClickAction implements app.mvvm.base.binding.command.Action {
   public final HomeFragmentChildViewModel viewModel;

   public HomeDetailsClickAction(HomeFragmentChildViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void call() {
      // Details open only when city, realtime, non-empty daily and hourly data are all loaded.
      // Otherwise the tap does nothing. The list starts with yesterday, so today's entry is sent
      // (entry 0 when there is none), as the page's life index takes it.
      if (viewModel.cityInfo.getValue() != null && viewModel.realtimeData.getValue() != null && viewModel.dailyForecast.getValue() != null && viewModel.dailyForecast.getValue().size() > 0 && viewModel.hourlyForecast.getValue() != null) {
         Bundle bundle = new Bundle();
         bundle.putSerializable("city", viewModel.cityInfo.getValue());
         bundle.putSerializable("realtime", viewModel.realtimeData.getValue());
         DayWeatherInfo today = viewModel.dailyForecast.getValue().get(0);
         for (DayWeatherInfo day : viewModel.dailyForecast.getValue()) if ("今天".equals(WeatherUtils.getRelativeDayName(day.getDate()))) today = day;
         bundle.putSerializable("todayWeatherInfo", today);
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
