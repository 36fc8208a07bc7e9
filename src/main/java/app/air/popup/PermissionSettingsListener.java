/*
 * Button handler that calls onConfirm if a callback is set, opens the system app-details settings
 * screen for this package, and then dismisses the dialog.
 */
package app.air.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public class PermissionSettingsListener implements View.OnClickListener {
    public final PermissionDialog permissionDialog;

    public PermissionSettingsListener(PermissionDialog permissionDialog) {
        this.permissionDialog = permissionDialog;
    }

    @Override
    public void onClick(View v) {
        if (permissionDialog.callback != null) {
            permissionDialog.callback.onConfirm();
        }
        Context context = permissionDialog.context;
        // Builds a "package:" URI from the running package name, which is the form
        // ACTION_APPLICATION_DETAILS_SETTINGS takes as its data.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        context.startActivity(intent);
        permissionDialog.dialog.dismiss();
    }
}
