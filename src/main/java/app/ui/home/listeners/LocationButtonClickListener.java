/*
 * On click, starts a location request when permission is held. Otherwise it asks for coarse and
 * fine location through locationPermissionLauncher and logs the same analytics event as
 * LocateClickListener.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;
import com.umeng.analytics.MobclickAgent;

public final class LocationButtonClickListener implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public LocationButtonClickListener(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if (fragment.hasLocationPermission()) {
         // requestLocation runs only after the permission check has passed.
         fragment.requestLocation();
      } else {
         fragment.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
         MobclickAgent.onEvent(fragment.getContext(), "show_location_dialog");
      }

   }
}
