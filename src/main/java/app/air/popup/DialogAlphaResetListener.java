/*
 * Dismiss listener for the time picker popup that sets the host activity's window alpha back to
 * fully opaque; the owner's context must be an Activity or the cast throws.
 */
package app.air.popup;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DialogAlphaResetListener implements PopupWindow.OnDismissListener {
    public final TimePickerPopup owner;

    public DialogAlphaResetListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        Activity activity = (Activity) owner.context;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1.0F;
        activity.getWindow().setAttributes(attributes);
    }
}
