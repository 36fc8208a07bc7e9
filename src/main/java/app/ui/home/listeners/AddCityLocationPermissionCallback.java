/*
 * Handles the result of the location permission request on the add-city list. It checks the
 * fragment's permission state again instead of reading the result map. When permission is granted
 * it starts locating; otherwise it shows a permission dialog. Either way it logs an analytics
 * event.
 */
package app.ui.home.listeners;

import androidx.activity.result.ActivityResultCallback;

import app.air.popup.PermissionDialog;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class AddCityLocationPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityListFragment fragment;

    public AddCityLocationPermissionCallback(AddCityListFragment addCityListFragment) {
        this.fragment = addCityListFragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> map) {
        // The map argument is not read; hasLocationPermission decides both branches.
        if (!fragment.hasLocationPermission()) {
            new PermissionDialog(this.fragment.getActivity(), null);
            MobclickAgent.onEvent(this.fragment.getContext(), "reject_location");
            return;
        }
        fragment.requestLocation();
        MobclickAgent.onEvent(this.fragment.getContext(), "allow_location_when_use");
    }
}
