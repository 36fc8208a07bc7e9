/*
 * Handles the reply to a map permission request by checking hasLocationPermission on the fragment
 * again. If permission is held it opens MapChooseAddressActivity, just as MapChooseClickListener
 * does on a direct click. Otherwise it shows a PermissionDialog.
 */
package app.ui.mine.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

import java.util.Map;

import app.air.popup.PermissionDialog;

public class MapPermissionResultCallback implements ActivityResultCallback {
    public final ChooseNotifyCityListFragment fragment;

    public MapPermissionResultCallback(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Map<String, Boolean> map = (Map<String, Boolean>) result;
        if (fragment.hasLocationPermission()) {
            fragment.startActivity(new Intent(fragment.getActivity(), MapChooseAddressActivity.class));
        } else {
            new PermissionDialog(fragment.getActivity(), null);
        }
    }
}
