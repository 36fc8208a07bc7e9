/*
 * Click handler that dismisses the time picker's popup window. That also runs the popup's dismiss
 * listener, which restores the activity's window alpha.
 */
package app.air.popup;

import android.view.View;

public class PickerCancelListener implements View.OnClickListener {
    public final TimePickerPopup popup;

    public PickerCancelListener(TimePickerPopup timePickerPopup) {
        this.popup = timePickerPopup;
    }

    @Override
    public void onClick(View v) {
        popup.popupWindow.dismiss();
    }
}
