/*
 * Button handler for MessageDialog that calls the callback's onCancel and then dismisses the
 * dialog. The callback is used without a null check.
 */
package app.air.popup;

import android.view.View;

public class AppStartCancelListener implements View.OnClickListener {
    public final MessageDialog messageDialog;

    public AppStartCancelListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        messageDialog.callback.onCancel();
        messageDialog.dialog.dismiss();
    }
}
