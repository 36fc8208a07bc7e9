/*
 * Handles the location permission result on the add-city screen. It first closes the pending
 * permission tip, then either starts the location helper or shows a permission dialog. The grant
 * counts only when both the coarse and the fine location permission are held.
 */
package app.ui.home.listeners;

import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.air.popup.LocationPermissionPopup;
import app.air.popup.MessageDialog;
import app.air.popup.PermissionDialog;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public final class AddCityPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityActivity activity;

    @Override
    public final void onActivityResult(Map map) {
        // The tip popup is closed and the field cleared whatever the outcome, so
        // LocationTipRunnable will not show it again later.
        LocationPermissionPopup locationPermissionPopup = activity.permissionDialog;
        if (locationPermissionPopup != null) {
            locationPermissionPopup.dismiss();
            activity.permissionDialog = null;
        }
        // The result map is ignored; both permissions are read back from the system, and holding
        // just one of them takes the reject path.
        if (ContextCompat.checkSelfPermission(activity.self, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity.self, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // When the GPS provider is off, a dialog asks the user to turn location on. Locating
            // still starts right after without waiting for that dialog.
            if (!((LocationManager) activity.self.getSystemService("location")).isProviderEnabled("gps")) {
                new MessageDialog(activity.self, "打开定位开关以获取位置信息。", new AddCityLocationListener2(activity));
            }
            activity.locationHelper.startLocation();
            MobclickAgent.onEvent(activity.getContext(), "allow_location_when_use");
            return;
        }
        new PermissionDialog(activity, null);
        MobclickAgent.onEvent(activity.getContext(), "reject_location");
    }

    public AddCityPermissionCallback(AddCityActivity activity) {
        this.activity = activity;
    }
}
