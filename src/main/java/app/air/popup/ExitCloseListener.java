/*
 * Close-button handler for the exit dialog that reports "exitdialog_close" and then dismisses the
 * dialog.
 */
package app.air.popup;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

public final class ExitCloseListener implements View.OnClickListener {
    public final ExitDialog exitDialog;

    public ExitCloseListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag is cleared before dismissing, so ExitDialogDismissListener, which runs on
        // dismiss, does not finish the activity.
        exitDialog.dismissExit = false;
        MobclickAgent.onEvent(exitDialog.context, "exitdialog_close");
        exitDialog.dialog.dismiss();
    }
}
