/*
 * Opens MapChooseAddressActivity on click if location permission is held. Otherwise it asks for
 * coarse and fine location through mapPermissionLauncher. MapPermissionResultCallback applies the
 * same check and opens the same screen.
 */
package app.ui.mine.listeners;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

public final class MapChooseClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public MapChooseClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.hasLocationPermission()) {
            fragment.startActivity(new Intent(fragment.getActivity(), MapChooseAddressActivity.class));
        } else {
            fragment.mapPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }
}
