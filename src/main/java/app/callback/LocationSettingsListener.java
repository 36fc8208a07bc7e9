/*
 * Handles the buttons of the dialog shown when GPS is off. Confirming opens the system location
 * source settings, and cancelling tells the activity's delegate that location is unavailable.
 */
package app.callback;

import android.content.Intent;

import app.air.popup.MessageDialog;

import com.solvetix.qing.zhun.ui.MainActivity;

public class LocationSettingsListener implements MessageDialog.MessageCallback {

    public final MainActivity activity;

    public LocationSettingsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onConfirm() {
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    @Override
    public void onCancel() {
        this.activity.delegate.onLocationUnavailable();
    }
}
