package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.MyApplication$b$a;
import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import app.air.callback.ClickCallback;
import app.common.CommonUtils;

public final class ConfirmExitListener implements View.OnClickListener {
    public final ExitDialogHolder dialogHolder;
    public final ClickCallback callback;

    public ConfirmExitListener(ExitDialogHolder dialogHolder, ClickCallback clickCallback) {
        this.dialogHolder = dialogHolder;
        this.callback = clickCallback;
    }

    /**
     * Steps run in this order: post the click event, report "00004", run the callback, then
     * dismiss the dialog. The callback must be a MyApplication$b$a, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ExitDialogHolder dialogHolder = this.dialogHolder;
        ClickCallback clickCallback = this.callback;
        j0.b.a.c_2.c().f(new EB_ClickEvent(true));
        CommonUtils.reportEvent(dialogHolder.context, "00004");
        ((MyApplication$b$a) clickCallback).a();
        dialogHolder.dialog.dismiss();
    }
}
