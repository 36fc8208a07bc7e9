package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.MyApplication$b$a;

import app.air.callback.ClickCallback;
import app.common.CommonUtils;

public final class ExitAppListener implements View.OnClickListener {
    public final ExitDialogHolder dialogHolder;
    public final ClickCallback clickCallback;

    public ExitAppListener(ExitDialogHolder dialogHolder, ClickCallback clickCallback) {
        this.dialogHolder = dialogHolder;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onClick(View v) {
        ExitDialogHolder dialogHolder = this.dialogHolder;
        ClickCallback clickCallback = this.clickCallback;
        // The event is reported before the activity finishes, because System.exit(0) ends the
        // process and nothing after it runs. The cast fails unless the callback is a
        // MyApplication$b$a.
        CommonUtils.reportEvent(dialogHolder.context, "00005");
        ((MyApplication$b$a) clickCallback).val$a.finish();
        System.exit(0);
    }
}
