/*
 * Calls showTimePicker(false) on the notify-time activity. The companion enable listener passes
 * true.
 */
package app.weather.setting;

import android.view.View;

import com.solvetix.qing.zhun.ui.setting.NotifyTimeActivity;

public final class NotifyTimeDisableClickListener implements View.OnClickListener {

    public final NotifyTimeActivity activity;

    public NotifyTimeDisableClickListener(NotifyTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showTimePicker(false);
    }

}
