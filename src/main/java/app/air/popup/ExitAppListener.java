package app.air.popup;

import android.view.View;

import kit.weather.app.base.callback.ClickCallback;
import app.common.tools.util.CommonUtils;

public final class ExitAppListener implements View.OnClickListener {
    public final AppStartExitDialogHolder dialogHolder;
    public final ClickCallback clickCallback;

    public ExitAppListener(AppStartExitDialogHolder dialogHolder, ClickCallback clickCallback) {
        this.dialogHolder = dialogHolder;
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onClick(View v) {
        // The event is reported before the activity finishes, because System.exit(0) ends the
        // process and nothing after it runs.
        CommonUtils.reportEvent(dialogHolder.context, "00005");
        ((android.app.Activity) dialogHolder.context).finish();
        System.exit(0);
    }
}
