/*
 * Calls showTimePicker(true) on the notify-time activity. The companion disable listener passes
 * false.
 */
package app.weather.setting;

import android.view.View;

import com.solvetix.qing.zhun.ui.setting.NotifyTimeActivity;

public final class NotifyTimeEnableClickListener implements View.OnClickListener {

    public final NotifyTimeActivity activity;

    public NotifyTimeEnableClickListener(NotifyTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showTimePicker(true);
    }

}
