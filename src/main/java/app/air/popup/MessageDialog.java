/*
 * Builds and shows a two-button message dialog from its constructor, with no separate show call.
 * The given text replaces the layout's title only when it is non-empty. The button listeners call
 * the callback's onConfirm or onCancel and then dismiss, so the callback must not be null.
 */
package app.air.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.solvetix.qing.zhun.R;

public class MessageDialog {
    public Context context;
    public Dialog dialog;
    public View view;
    public Button okButton, cancelButton;
    public String message;
    public MessageCallback callback;

    public MessageDialog(Context context, String message, MessageCallback callback) {
        this.message = message;
        this.callback = callback;
        this.context = context;
        dialog = new Dialog(this.context, R.style.CustomActivityThemeDialog);
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        view = mInflater.inflate(R.layout.dialog_message, null);
        TextView view1 = view.findViewById(R.id.dialog_menu_item);
        Window dialogWindow = dialog.getWindow();
        // Padding is cleared and the width set to MATCH_PARENT so the dialog spans the full screen
        // width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;; // 宽度
        dialogWindow.setAttributes(lp);

        TextView title = view.findViewById(R.id.textView4);
        okButton = (Button) view.findViewById(R.id.confirm);
        cancelButton = view.findViewById(R.id.cancel);

        if (!TextUtils.isEmpty(this.message)) {
            title.setText(this.message);
        }

        cancelButton.setOnClickListener(new AppStartConfirmListener(this));
        okButton.setOnClickListener(new AppStartCancelListener(this));
        // The content is set after show(). The dialog is then made uncancelable by back or outside
        // touches, so only a button closes it.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }


    public interface MessageCallback {
        void onConfirm();

        void onCancel();
    }
}
