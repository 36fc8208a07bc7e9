/*
 * On click, starts a location request when permission is already held. Otherwise it asks for
 * coarse and fine location together through the fragment's locationPermissionLauncher.
 */
package app.ui.mine.listeners;

import android.Manifest;
import android.view.View;

import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public LocationPermissionClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Permission is checked on every click, so a grant made elsewhere takes effect on the next
        // tap.
        if (fragment.hasLocationPermission()) {
            fragment.requestLocation();
        } else {
            fragment.locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }
}
