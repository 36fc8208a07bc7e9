package app.weather.setting;

import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.setting.AppWidgetActivity;
import com.solvetix.qing.zhun.ui.setting.WidgetTutorialActivity;

/**
 * Opens the widget tutorial screen from the widget screen.
 */
public final class AppWidgetTutorialClickListener implements View.OnClickListener {

    public final AppWidgetActivity activity;

    public AppWidgetTutorialClickListener(AppWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Uses activity.self as the Context that starts the intent.
        activity.startActivity(new Intent(activity.self, WidgetTutorialActivity.class));
    }

}
