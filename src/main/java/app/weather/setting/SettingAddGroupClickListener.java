/*
 * Handles the "add widget" button in settings. It marks the fragment as adding a widget, logs an
 * analytics event and, on Android 8.0 and above, asks to pin the widget shown on the current
 * preview page.
 */
package app.weather.setting;

import android.os.Build;
import android.view.View;

import com.solvetix.qing.zhun.ui.setting.SettingFragment;
import com.solvetix.qing.zhun.widget.WeatherAppWidget1;
import com.solvetix.qing.zhun.widget.WeatherAppWidget2;
import com.solvetix.qing.zhun.widget.WeatherAppWidget3;
import com.umeng.analytics.MobclickAgent;

import app.common.tools.util.CommonUtils;

public class SettingAddGroupClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingAddGroupClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View p1) {
        // The flag is set before the version check, so it is true even on older devices where no
        // request follows.
        fragment.addingWidget = true;
        MobclickAgent.onEvent(fragment.getActivity(),"setting_add_group_view");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The page picks the provider: 0 gives WeatherAppWidget1, 1 gives WeatherAppWidget2,
            // and any other index, such as 2, gives WeatherAppWidget3.
            int index = fragment.currentPage;
            // the widget shown on the selected preview page
            Class providerClass = index == 0 ? WeatherAppWidget1.class
                    : index == 1 ? WeatherAppWidget2.class : WeatherAppWidget3.class;
            CommonUtils.requestPinAppWidget(fragment.requireContext(), fragment.binding.getRoot(), providerClass);
        }
    }

}
