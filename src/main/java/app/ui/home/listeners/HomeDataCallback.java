/*
 * Handles the whole weather data response for a home child fragment. On success it stores the data
 * for the city and starts the daily and hourly forecast loads. On failure it marks the pending
 * requests as finished.
 */
package app.ui.home.listeners;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;

public class HomeDataCallback implements ApiCallback {
   public final HomeChildFragment fragment;

   public HomeDataCallback(HomeChildFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object result) {
      WholeData data = (WholeData)result;
      WeatherUtils.putWholeData(fragment.cityInfo, data);
      // getActivity() is null once the fragment is detached, so the two loads start only while it
      // is still attached. The data is stored either way.
      if (this.fragment.getActivity() != null) {
         this.fragment.getViewModel().loadDailyForecast();
         this.fragment.getViewModel().loadHourlyForecast();
      }
   }

   @Override
   public void onError(String code, String message, String detail) {
      // No data: all three requests count as finished so the refresh state ends.
      this.fragment.getViewModel().pendingRequests.setValue(3);
   }
}
