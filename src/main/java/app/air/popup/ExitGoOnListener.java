/*
 * Go-on handler for the exit dialog that reports "exitdialog_goon" and then dismisses the dialog.
 */
package app.air.popup;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

public final class ExitGoOnListener implements View.OnClickListener {
    public final ExitDialog exitDialog;

    public ExitGoOnListener(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onClick(View v) {
        // The flag must be cleared before dismissing, otherwise the dismiss listener would finish
        // the activity.
        exitDialog.dismissExit = false;
        MobclickAgent.onEvent(exitDialog.context, "exitdialog_goon");
        exitDialog.dialog.dismiss();
    }
}
