/*
 * Answers the message dialog shown by AddCityActivity: confirming opens the system location-source
 * settings screen, and cancelling finishes the activity reached through its self field.
 */
package app.ui.home.listeners;

import android.content.Intent;
import android.provider.Settings;

import app.air.popup.MessageDialog;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;

public class AddCityLocationListener2 implements MessageDialog.MessageCallback {
    public final AddCityActivity activity;

    public AddCityLocationListener2(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.startActivity(new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onCancel() {
        // The activity is closed through its self field, not through the activity reference
        // itself.
        this.activity.self.finish();
    }
}
