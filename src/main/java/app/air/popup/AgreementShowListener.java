/*
 * Click handler that shows a second, full-screen confirmation dialog on top of the agreement
 * dialog. The dialog and its binding are built on the first click and stored in
 * holder.dialogHolder, and later clicks reuse them. The agree and exit buttons get new listeners
 * on every click, so they carry this listener's callback.
 */
package app.air.popup;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.DialogAppStartExitBinding;

import kit.weather.app.base.callback.ClickCallback;

public final class AgreementShowListener implements View.OnClickListener {
    public final AgreementDialog holder;
    public final ClickCallback callback;

    public AgreementShowListener(AgreementDialog holder, ClickCallback clickCallback) {
        this.holder = holder;
        this.callback = clickCallback;
    }

    @Override
    public final void onClick(View v) {
        final AppStartExitDialogHolder dialogHolder = holder.dialogHolder;
        if (dialogHolder.dialog == null) {
            dialogHolder.binding = DialogAppStartExitBinding.inflate(LayoutInflater.from(dialogHolder.context));
            dialogHolder.dialog = new Dialog(dialogHolder.context, R.style.CustomActivityThemeFullScreen);
            dialogHolder.dialog.setContentView(dialogHolder.binding.getRoot());
            // Back and outside taps do not close it, so only the agree or exit button does.
            dialogHolder.dialog.setCanceledOnTouchOutside(false);
            dialogHolder.dialog.setCancelable(false);
            AgreementDialog.setPolicyText(dialogHolder.context, dialogHolder.binding.contentText, dialogHolder.context.getString(R.string.agreement));
            // Agreeing here closes the first agreement dialog too.
            dialogHolder.dialog.setOnDismissListener(d -> holder.dialog.dismiss());
        }

        dialogHolder.binding.agreeButton.setOnClickListener(new ConfirmExitListener(dialogHolder, callback));
        dialogHolder.binding.exitButton.setOnClickListener(new ExitAppListener(dialogHolder, callback));

        // The window is adjusted after show(): its background is removed and it is stretched to
        // fill the screen in both directions.
        dialogHolder.dialog.show();
        Window window = dialogHolder.dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        }
    }
}
