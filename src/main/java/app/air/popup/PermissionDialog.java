/*
 * Builds and shows a two-button permission dialog directly from its constructor. The title and
 * message come from the layout, and each "app_name" in them is replaced with the app name string.
 * The callback may be null, because both button listeners check it before use.
 */
package app.air.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.solvetix.qing.zhun.R;

public class PermissionDialog {
    public Context context;
    public Dialog dialog;
    public View view;
    public Button okButton, cancelButton;
    public PermissionCallback callback = null;

    public PermissionDialog(Context context, PermissionCallback callback) {
        this.context = context;
        this.callback = callback;
        dialog = new Dialog(this.context, R.style.CustomActivityThemeDialog);
        LayoutInflater mInflater = LayoutInflater.from(this.context);
        //绑定布局
        view = mInflater.inflate(R.layout.dialog_permission, null);

        TextView view1 = view.findViewById(R.id.dialog_menu_item);
        //设置对话框布局
        Window dialogWindow = dialog.getWindow();

        // Padding is cleared and the width set to MATCH_PARENT so the dialog spans the full screen
        // width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);

        TextView title = view.findViewById(R.id.textView4);
        TextView msg = view.findViewById(R.id.textView5);

        title.setText(title.getText().toString().replaceAll("app_name", context.getString(com.solvetix.qing.zhun.R.string.app_name)));
        msg.setText(msg.getText().toString().replaceAll("app_name", context.getString(com.solvetix.qing.zhun.R.string.app_name)));
        okButton = (Button) view.findViewById(R.id.confirm);
        cancelButton = view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new PermissionSettingsListener(this));
        okButton.setOnClickListener(new PermissionCancelListener(this));

        // The content is set after show(). Back and outside taps are then disabled, so the dialog
        // closes only through a button.
        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public interface PermissionCallback {
        void onConfirm();
        void onCancel();
    }
}
