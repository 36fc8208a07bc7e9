/*
 * On click, opens the map address picker when location permission is already held. Otherwise it
 * asks for coarse and fine location through the fragment's locationSettingsLauncher and logs a
 * "show_location_dialog" analytics event.
 */
package app.ui.home.listeners;

import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;
import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;
import com.umeng.analytics.MobclickAgent;

public final class LocateClickListener implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public LocateClickListener(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if (fragment.hasLocationPermission()) {
         fragment.startActivity(new Intent(fragment.getActivity(), MapChooseAddressActivity.class));
      } else {
         // Both permissions go in one array, so a single launch asks for the pair together.
         fragment.locationSettingsLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
         MobclickAgent.onEvent(fragment.getContext(), "show_location_dialog");
      }

   }
}
