/*
 * Dismiss listener for the phone popup that restores the host activity's window alpha to 1.0,
 * undoing the 0.5 dimming set when the popup was shown.
 */
package app.air.popup;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
   public final PhonePopup owner;

   public WindowAlphaResetListener(PhonePopup owner) {
      this.owner = owner;
   }

   @Override
   public void onDismiss() {
      Activity activity = (Activity)this.owner.context;
      WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
      attributes.alpha = 1.0F;
      activity.getWindow().setAttributes(attributes);
   }
}
