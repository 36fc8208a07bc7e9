/*
 * Click handler that only dismisses the exit dialog. It leaves dismissExit as it is, so if that
 * flag is still true, ExitDialogDismissListener finishes the activity.
 */
package app.air.popup;

import android.view.View;

public final class DismissExitDialogListener implements View.OnClickListener {
    public final ExitDialog exitDialog;

    public DismissExitDialogListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View v) {
        exitDialog.dialog.dismiss();
    }
}
