/*
 * Receives a JSON array of day forecasts for AddCityListFragment2. In daily mode it fills the
 * fragment's day list and hands that list to the adapter. Otherwise it keeps one parsed entry as
 * tomorrow's weather and shows its temperature range and icon in the binding's views.
 */
package app.ui.home.listeners;

import android.text.TextUtils;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.databinding.FragmentAddCityList2Binding;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment2;

import org.json.JSONArray;
import org.json.JSONException;

public class CityWeatherCallback implements ApiCallback {
   public final AddCityListFragment2 fragment;
   public final boolean daily;

   public CityWeatherCallback(AddCityListFragment2 fragment, boolean daily) {
      this.fragment = fragment;
      this.daily = daily;
   }

   @Override
   public void onSuccess(Object result) {
      JSONArray array = (JSONArray)result;
      // Daily mode empties the list before parsing, so each response replaces the old days instead
      // of adding to them. The list is cleared even when the array is null.
      if (this.daily) {
         this.fragment.dailyWeatherList.clear();
      }

      if (array != null) {
         for (int i = 0; i < array.length(); i++) {
            try {
               // Blank elements are skipped. A JSONException on one element is printed, and the
               // loop goes on to the next element.
               if (!TextUtils.isEmpty(array.get(i).toString())) {
                  DayWeatherInfo info = app.common.tools.util.CommonUtils.fromJson(array.get(i).toString(), DayWeatherInfo.class);
                  if (info != null) {
                     if (this.daily) {
                        this.fragment.dailyWeatherList.add(info);
                     } else {
                        // Each parsed entry overwrites the last, so with three entries the third
                        // is kept. If nothing parses, the earlier value stays and is shown again.
                        this.fragment.tomorrowWeather = info;
                     }
                  }
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }

         if (this.daily) {
            CityListAdapter2 adapter = fragment.adapter;
            adapter.days = fragment.dailyWeatherList;
            adapter.notifyDataSetChanged();
         } else {
            // The text is min, a slash, max and a degree sign, so min 12 and max 20 give 12/20°.
            // The icon is picked from the sky description.
            if (fragment.tomorrowWeather != null) {
               ((FragmentAddCityList2Binding)fragment.dataBinding).confirmText.setText(fragment.tomorrowWeather.getMin() + "/" + this.fragment.tomorrowWeather.getMax() + "°");
               ((FragmentAddCityList2Binding)this.fragment.dataBinding).deleteIcon.setImageResource(WeatherUtils.getWeatherIconId(this.fragment.tomorrowWeather.getSkyconDesc()));
            }
         }
      }

   }

   /**
    * Errors leave the day list and tomorrow's weather as they were.
    */
   @Override
   public void onError(String code, String message, String detail) {
   }
}
