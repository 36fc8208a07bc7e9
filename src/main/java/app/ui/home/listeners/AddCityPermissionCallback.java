package app.ui.home.listeners;

import android.location.LocationManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.air.popup.LocationPermissionPopup;
import app.air.popup.MessageDialog;
import app.air.popup.PermissionDialog;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Handles the location permission result for AddCityActivity. The result map is not read; the
 * current grants are checked instead.
 */
public final class AddCityPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityActivity activity;

    @Override
    public final void onActivityResult(Map map) {
        AddCityActivity addCityActivity = this.activity;
        LocationPermissionPopup locationPermissionPopup = addCityActivity.permissionDialog;
        // The tip popup is dismissed whatever the outcome. Clearing the field makes
        // LocationTipRunnable skip it afterwards.
        if (locationPermissionPopup != null) {
            locationPermissionPopup.dismiss();
            addCityActivity.permissionDialog = null;
        }
        // Both coarse and fine location must be granted (0 is PERMISSION_GRANTED). Otherwise the
        // rejection branch runs.
        if (ContextCompat.checkSelfPermission(addCityActivity.self, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(addCityActivity.self, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // With the GPS provider off, a dialog asks the user to turn location on, but locating
            // still starts right away.
            if (!((LocationManager) addCityActivity.self.getSystemService("location")).isProviderEnabled("gps")) {
                new MessageDialog(addCityActivity.self, "打开定位开关以获取位置信息。", new AddCityLocationListener2(addCityActivity));
            }
            addCityActivity.locationHelper.startLocation();
            MobclickAgent.onEvent(addCityActivity.getContext(), "allow_location_when_use");
            return;
        }
        // Reached when either permission is missing.
        new PermissionDialog(addCityActivity, null);
        MobclickAgent.onEvent(addCityActivity.getContext(), "reject_location");
    }

    public AddCityPermissionCallback(AddCityActivity activity) {
        this.activity = activity;
    }
}
