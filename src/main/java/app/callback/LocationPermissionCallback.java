/*
 * Handles the result of a location permission request from MainActivity. The outcome is decided by
 * checking again, through ContextCompat, that coarse and fine location are both granted. When
 * granted, it offers the location settings if GPS is off, starts locating through the activity's
 * delegate and logs analytics events. When refused, it shows a toast and logs the rejection. The
 * extra new-user events fire only while the CityStorage launch count is at most 1.
 */
package app.callback;

import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import app.common.tools.util.CommonUtils;
import app.air.popup.MessageDialog;
import app.weather.util.CityStorage;

import com.solvetix.qing.zhun.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public final class LocationPermissionCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public LocationPermissionCallback(MainActivity mainActivity) {
        this.activity =mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity _this = this.activity;
        Map<String, Boolean> map = (Map) obj;
        boolean accessCoarseLocationGranted = ContextCompat.checkSelfPermission(_this.self, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(_this.self, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        if (accessCoarseLocationGranted) {
            LocationManager locationManager = (LocationManager) _this.self.getSystemService("location");
            // The dialog does not block: startLocation still runs whether or not GPS is enabled,
            // and the dialog's buttons are handled by LocationSettingsListener.
            if (!locationManager.isProviderEnabled("gps")) {
                new MessageDialog(_this.self, "打开定位开关以获取位置信息。", new LocationSettingsListener(_this));
            }
            _this.delegate.startLocation();
            MobclickAgent.onEvent(_this.self, "allow_location_when_use");
            if (CityStorage.getLaunchCount(_this) <= 1) {
                MobclickAgent.onEvent(_this, "new_user_request_location_true");
            }
        } else {
            CommonUtils.showToast(_this.self, "位置信息获取失败，请打开定位权限后重试");
            MobclickAgent.onEvent(_this.self, "reject_location");
            if (CityStorage.getLaunchCount(_this) <= 1) {
                MobclickAgent.onEvent(_this, "new_user_request_location_false");
            }
        }
    }
}
