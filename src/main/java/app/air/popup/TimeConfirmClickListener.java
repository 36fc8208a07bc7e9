/*
 * Confirm handler for the time picker that formats the picked hour and minute as a time string,
 * stores it on the notify-time activity, refreshes its labels, saves the settings and closes the
 * popup.
 */
package app.air.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.solvetix.qing.zhun.ui.setting.NotifyTimeActivity;

public class TimeConfirmClickListener implements View.OnClickListener {
    public final TimePickerPopup owner;

    public TimeConfirmClickListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TimePickerPopup.PickerCallback callback = owner.callback;
        if (callback != null) {
            // Hour and minute are appended as they stand, so an hour of 08 and a minute of 30 give
            // 08:30:00.
            StringBuilder builder = new StringBuilder();
            builder.append(owner.startHour);
            builder.append(":");
            builder.append(owner.startMinute);
            builder.append(":00");
            String time = builder.toString();
            // Any callback that is not a TimeSelectCallback makes this cast throw.
            NotifyTimeActivity.TimeSelectCallback selectCallback = (NotifyTimeActivity.TimeSelectCallback) callback;
            // isMorning decides whether the morning or the evening push time is replaced.
            if (selectCallback.isMorning) {
                selectCallback.activity.morningPushTime = time;
            } else {
                selectCallback.activity.eveningPushTime = time;
            }
            NotifyTimeActivity activity = selectCallback.activity;
            activity.refreshTimeLabels();
            NotifyTimeActivity.savePushSettings(selectCallback.activity);
        }

        // The popup is closed even when no callback is set.
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }
}
