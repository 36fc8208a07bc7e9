/*
 * Stores the UserInfo from a successful response in MyApplication through setUserInfo; a failure
 * leaves the stored user info as it was.
 */
package app.callback;

import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.ui.MainActivity;

public class UserInfoCallback implements ApiCallback {

    public UserInfoCallback(MainActivity mainActivity) {
    }

    @Override
    public void onSuccess(Object obj) {
        MyApplication.setUserInfo((UserInfo) obj);
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
