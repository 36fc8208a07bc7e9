/*
 * Handles the reply to a location permission request. The fragment's own hasLocationPermission
 * check, made after the reply arrives, decides whether to start locating or to show a
 * PermissionDialog.
 */
package app.ui.mine.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

import java.util.Map;

import app.air.popup.PermissionDialog;

public class LocationPermissionResultCallback implements ActivityResultCallback {
    public final ChooseNotifyCityListFragment fragment;

    public LocationPermissionResultCallback(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Map<String, Boolean> map = (Map<String, Boolean>) result;
        if (fragment.hasLocationPermission()) {
            fragment.requestLocation();
        } else {
            new PermissionDialog(fragment.getActivity(), null);
        }
    }
}
