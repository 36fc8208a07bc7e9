/*
 * Button handler for PermissionDialog that calls onCancel only when a callback is set. It
 * dismisses the dialog in either case.
 */
package app.air.popup;

import android.view.View;

public class PermissionCancelListener implements View.OnClickListener {
    public final PermissionDialog permissionDialog;

    public PermissionCancelListener(PermissionDialog permissionDialog) {
        this.permissionDialog = permissionDialog;
    }

    @Override
    public void onClick(View v) {
        if (permissionDialog.callback != null) {
            permissionDialog.callback.onCancel();
        }

        permissionDialog.dialog.dismiss();
    }
}
