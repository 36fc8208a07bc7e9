/*
 * Finishes login on the splash screen by storing the returned UserInfo and user id in
 * MyApplication and logging the Gravity engine in with a device identifier. It then either shows
 * the splash ad or continues through the activity's nextRunnable. A login failure also continues
 * through nextRunnable after the same 30 ms delay.
 */
package app.callback;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.common.tools.util.CommonUtils;
import kit.common.sdk.core.DeviceIdHelper;
import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.CityStorage;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;

public class LoginCallback implements ApiCallback {

    public final HomeSplashActivity activity;

    public LoginCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        MyApplication.setUserInfo((UserInfo) obj);
        MyApplication.setUserId(((UserInfo) obj).getUserId());
        String deviceId;
        // The tag set by OaidCallback is preferred unless it is empty or contains the fixed
        // pattern tested here. Otherwise DeviceIdHelper's id is used, and if that is empty,
        // CommonUtils.getFallbackId.
        if (TextUtils.isEmpty(MyApplication.tag) || MyApplication.tag.contains("00000000-0000-0000")) {
            if (!TextUtils.isEmpty(DeviceIdHelper.getDeviceId(MyApplication.getInstance()))) {
                deviceId =DeviceIdHelper.getDeviceId(MyApplication.getInstance());
            } else {
                deviceId = CommonUtils.getFallbackId(MyApplication.getInstance());
            }
        } else {
            deviceId = MyApplication.tag;
        }
        MyApplication.getGravityEngine().login(deviceId);
        Log.d(HomeSplashActivity.TAG, "login=============userid:" + deviceId);
        int firstLauncherSkipSplash = CityStorage.getAppConfig(this.activity).getFirstLauncherSkipSplash();
        // The ad is shown only when firstLauncherSkipSplash is 0 and the launch count is at most
        // 1; for example, a count of 2 always goes to nextRunnable.
        if (firstLauncherSkipSplash != 0 || CityStorage.getLaunchCount(this.activity) > 1) {
            new Handler().postDelayed(this.activity.nextRunnable, 30L);
        } else {
            this.activity.showAd();
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {
        new Handler().postDelayed(this.activity.nextRunnable, 30L);
    }
}
