/*
 * Runs when the exit dialog closes and finishes the main activity, unless a button cleared
 * dismissExit first.
 */
package app.air.popup;

import android.content.DialogInterface;

import com.umeng.analytics.MobclickAgent;

import app.callback.MainActivityRef;

public final class ExitDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ExitDialog exitDialog;
    public final ExitDialog.Callback callback;

    public ExitDialogDismissListener(ExitDialog exitDialog, ExitDialog.Callback callback) {
        this.exitDialog = exitDialog;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The callback is cast to MainActivityRef only when dismissExit is true, so any other
        // Callback type throws ClassCastException on that path.
        ExitDialog.Callback callback2 = this.callback;
        if (exitDialog.dismissExit) {
            MobclickAgent.onEvent(exitDialog.context, "exitdialog_exit");
            ((MainActivityRef) callback2).activity.finish();
        }
    }
}
