/*
 * Handles the permission result that comes before picking an address on a map. When location
 * permission is held it opens the map chooser screen; otherwise it shows a permission dialog. In
 * both cases it logs the matching analytics event.
 */
package app.ui.home.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.air.popup.PermissionDialog;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;
import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class AddCityMapPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityListFragment fragment;

    public AddCityMapPermissionCallback(AddCityListFragment addCityListFragment) {
        this.fragment = addCityListFragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> map) {
        // The outcome depends on the fragment's own permission check, not on the result map.
        if (fragment.hasLocationPermission()) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), MapChooseAddressActivity.class));
            MobclickAgent.onEvent(this.fragment.getContext(), "allow_location_when_use");
            return;
        }
        new PermissionDialog(this.fragment.getActivity(), null);
        MobclickAgent.onEvent(this.fragment.getContext(), "reject_location");
    }
}
