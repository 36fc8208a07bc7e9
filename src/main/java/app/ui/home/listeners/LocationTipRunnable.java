/*
 * Shows the add-city screen's location permission tip as a popup window. The window and its
 * binding are built the first time and reused on later runs. When the activity's permissionDialog
 * field is null, as AddCityPermissionCallback leaves it after handling a result, nothing is shown.
 */
package app.ui.home.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.air.popup.LocationPermissionPopup;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.DialogLocationPermissionTipBinding;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;

public final class LocationTipRunnable implements Runnable {
    public final AddCityActivity activity;

    @Override
    public final void run() {
        LocationPermissionPopup locationPermissionPopup = this.activity.permissionDialog;
        if (locationPermissionPopup != null) {
            // the popup is built lazily on first show
            if (locationPermissionPopup.popupWindow == null) {
                locationPermissionPopup.binding = (DialogLocationPermissionTipBinding) DataBindingUtil.inflate(LayoutInflater.from(locationPermissionPopup.context), R.layout.dialog_location_permission_tip, (ViewGroup) null, false);
                PopupWindow popupWindow = new PopupWindow(locationPermissionPopup.binding.getRoot(), -1, -2);
                locationPermissionPopup.popupWindow = popupWindow;
                // The popup does not take focus, so the activity behind it keeps receiving input
                // while the tip is up.
                popupWindow.setFocusable(false);
            }
            // Positioned against the popup's anchor view with zero x and y offset.
            locationPermissionPopup.popupWindow.showAtLocation(locationPermissionPopup.anchorView, 8388659, 0, 0);
        }
    }

    public LocationTipRunnable(AddCityActivity activity) {
        this.activity = activity;
    }
}
