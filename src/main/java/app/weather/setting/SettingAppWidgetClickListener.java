package app.weather.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.setting.AppWidgetActivity;
import com.solvetix.qing.zhun.ui.setting.SettingFragment;

/**
 * Opens the widget screen from settings.
 */
public final class SettingAppWidgetClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingAppWidgetClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // getContext() is null while the fragment is detached. In that case the tap is ignored, so
        // no intent is built without a Context.
        if (context != null) {
            fragment.startActivity(new Intent(context, AppWidgetActivity.class));
        }
    }

}
