/*
 * Makes the back button of the widget screen act like the system back key.
 */
package app.weather.setting;

import android.view.View;

import com.solvetix.qing.zhun.ui.setting.AppWidgetActivity;

public final class AppWidgetBackClickListener implements View.OnClickListener {

    public final AppWidgetActivity activity;

    public AppWidgetBackClickListener(AppWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
