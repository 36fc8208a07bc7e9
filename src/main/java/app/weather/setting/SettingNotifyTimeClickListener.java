/*
 * Opens the notification time screen. requireActivity() throws if the fragment is not attached.
 */
package app.weather.setting;

import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.setting.NotifyTimeActivity;
import com.solvetix.qing.zhun.ui.setting.SettingFragment;

public class SettingNotifyTimeClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingNotifyTimeClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View p1) {
        fragment.startActivity(new Intent(fragment.requireActivity(), NotifyTimeActivity.class));
    }

}
