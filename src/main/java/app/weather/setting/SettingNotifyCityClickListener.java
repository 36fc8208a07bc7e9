/*
 * Opens the notification city chooser. requireActivity() throws if the fragment is not attached to
 * an activity.
 */
package app.weather.setting;

import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.ui.mine.NotifyChooseCityActivity;
import com.solvetix.qing.zhun.ui.setting.SettingFragment;

public class SettingNotifyCityClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingNotifyCityClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), NotifyChooseCityActivity.class));
    }

}
