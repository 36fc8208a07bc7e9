/*
 * Stores fetched whole weather data for HomeDaysWeatherFragment's city, then asks the fragment to
 * refresh from it.
 */
package app.ui.home.listeners;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherFragment;

public class DaysWeatherDataCallback implements ApiCallback {
   public final HomeDaysWeatherFragment fragment;

   public DaysWeatherDataCallback(HomeDaysWeatherFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(Object result) {
      // The data is stored first, so refreshData runs with the new data in place. Errors are
      // ignored, which leaves the earlier data on screen.
      WeatherUtils.putWholeData(this.fragment.cityInfo, (WholeData)result);
      this.fragment.refreshData();
   }

   @Override
   public void onError(String code, String message, String detail) {
   }
}
