/*
 * Toggles the notification switch. The new state is written to shared preferences under
 * "service_notify", and a local broadcast is sent to open or close the notification.
 */
package app.weather.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvetix.qing.zhun.ui.setting.SettingFragment;
import com.umeng.analytics.MobclickAgent;

public class SettingNotifySwitchClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SettingNotifySwitchClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // The switch view's selected state is the current value, and the new value is its inverse.
        boolean selected = !fragment.binding.notifySwitch.isSelected();
        fragment.binding.notifySwitch.setSelected(selected);
        SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        editor.putBoolean("service_notify", selected);
        // commit() writes synchronously, so the value is stored before either broadcast goes out.
        editor.commit();
        if (selected) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.solvetix.qing.OPEN_NOTIFY"));
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.solvetix.qing.CLOSE_NOTIFY"));
            // The analytics event is logged only when notifications are turned off.
            MobclickAgent.onEvent(fragment.getActivity(), "close_notify_switch");
        }
    }

}
