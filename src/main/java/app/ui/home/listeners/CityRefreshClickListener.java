/*
 * Click handler that hands AddCityListFragment's locationCity to its removeCity method. The field
 * is read at click time, so whatever value it holds then is used.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

public final class CityRefreshClickListener implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public CityRefreshClickListener(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Passes the fragment's location city to removeCity.
      fragment.removeCity(fragment.locationCity);
   }
}
