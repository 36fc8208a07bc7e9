/*
 * Button handler for MessageDialog that calls the callback's onConfirm and then dismisses the
 * dialog. The callback is used without a null check.
 */
package app.air.popup;

import android.view.View;

public class AppStartConfirmListener implements View.OnClickListener {
    public final MessageDialog messageDialog;

    public AppStartConfirmListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        messageDialog.callback.onConfirm();
        messageDialog.dialog.dismiss();
    }
}
