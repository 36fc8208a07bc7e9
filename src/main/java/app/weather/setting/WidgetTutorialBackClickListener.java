/*
 * Makes the back button on the widget tutorial screen act like the system back key.
 */
package app.weather.setting;

import android.view.View;

import com.solvetix.qing.zhun.ui.setting.WidgetTutorialActivity;

public final class WidgetTutorialBackClickListener implements View.OnClickListener {

    public final WidgetTutorialActivity activity;

    public WidgetTutorialBackClickListener(WidgetTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
