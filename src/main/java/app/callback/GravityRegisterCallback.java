/*
 * Receives the result of registering with the Gravity engine from the splash screen. A failure
 * logs the message and shows a toast on the activity. A success records the GravityRegister flag
 * in the JUZHEN_Account_DATA preferences, which OaidCallback checks before it registers again.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.common.tools.util.CommonUtils;

import cn.gravity.android.RegisterCallback;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;

import org.json.JSONObject;

public class GravityRegisterCallback implements RegisterCallback {

    public final HomeSplashActivity activity;

    public GravityRegisterCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(String s, JSONObject jSONObject) {
        Log.d(HomeSplashActivity.TAG, "register=============failed " + s);
        CommonUtils.showToast(this.activity, "");
    }

    @Override
    public void onSuccess(JSONObject jSONObject, JSONObject jSONObject2) {
        Log.d(HomeSplashActivity.TAG, "register=============success");
        SharedPreferences.Editor edit = MyApplication.getInstance().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putBoolean("GravityRegister", true);
        // commit writes synchronously, so the flag is already stored when it is next read.
        edit.commit();
    }
}
