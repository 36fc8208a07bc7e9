/*
 * Opens the widget tutorial screen from the settings fragment when the attached view is clicked.
 */
package app.weather.main.core.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.setting.SettingFragment;
import com.solvetix.qing.zhun.ui.setting.WidgetTutorialActivity;

/**
 * "还不会添加小部件？" on the settings page: opens the widget tutorial.
 */
public final class SettingWidgetClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingWidgetClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // getContext is null once the fragment is detached from its host, and the click is then
        // ignored.
        if (context != null) {
            fragment.startActivity(new Intent(context, WidgetTutorialActivity.class));
        }
    }
}
