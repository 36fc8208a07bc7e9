/*
 * Dialog callback for AddCityListFragment2. Confirming opens the system location source settings
 * screen through the fragment, and cancelling leaves everything as it was.
 */
package app.ui.home.listeners;

import android.content.Intent;
import android.provider.Settings;

import app.air.popup.MessageDialog;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment2;

/**
 * 定位设置监听器
 * 用于处理定位权限相关的设置界面跳转
 */
public class LocationSettingsListener implements MessageDialog.MessageCallback {
    
    public final AddCityListFragment2 fragment;
    
    public LocationSettingsListener(AddCityListFragment2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onConfirm() {
        // 用户确认跳转到系统设置
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The fragment starts the activity, so it must still be attached to an activity when the
        // dialog is confirmed.
        fragment.startActivity(intent);
    }
    
    @Override
    public void onCancel() {
        // 用户取消操作
    }
}
