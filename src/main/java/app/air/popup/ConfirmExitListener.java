/*
 * Handler for the agree button of the second start-up dialog. It posts the click event, reports
 * "00004" and runs the callback, in that order, before dismissing.
 */
package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import kit.weather.app.base.callback.ClickCallback;
import app.common.tools.util.CommonUtils;

public final class ConfirmExitListener implements View.OnClickListener {
    public final AppStartExitDialogHolder dialogHolder;
    public final ClickCallback callback;

    public ConfirmExitListener(AppStartExitDialogHolder dialogHolder, ClickCallback clickCallback) {
        this.dialogHolder = dialogHolder;
        this.callback = clickCallback;
    }

    /**
     * Steps run in this order: post the click event, report "00004", run the callback, then
     * dismiss the dialog.
     */
    @Override
    public final void onClick(View v) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EB_ClickEvent(true));
        CommonUtils.reportEvent(dialogHolder.context, "00004");
        callback.onClick();
        // Dismissing fires the listener set in AgreementShowListener, which also dismisses the
        // first agreement dialog, so that dialog must still be set at this point.
        dialogHolder.dialog.dismiss();
    }
}
