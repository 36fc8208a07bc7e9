/*
 * Dismiss listener attached to AirDescriptionPopup that ignores its argument and does nothing on
 * dismiss.
 */
package app.air.popup;

import android.widget.PopupWindow;

public class EmptyDismissListener implements PopupWindow.OnDismissListener {
    public EmptyDismissListener(AirDescriptionPopup popup) {
    }

    @Override
    public void onDismiss() {
    }
}
