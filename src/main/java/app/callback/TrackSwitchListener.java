/*
 * Continues splash startup once the track manager reports its switch value and ad ids. It builds a
 * new MyAppServerConfigInfo on the activity from the switch, saves any ad ids as JSON in
 * preferences, and saves the server config through CityStorage. With no saved cities it requests a
 * server location and lets ServerLocationCallback start main. Otherwise it picks the current city,
 * or else the first saved one, and starts main itself.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import app.common.tools.util.CommonUtils;
import app.weather.main.core.network.ApiClient;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.CityStorage;

import com.calsalix.lib_track.TrackManager;
import com.calsalix.lib_track.bean.AdBean;
import com.calsalix.lib_track.bean.AdMapBean;
import com.solvetix.qing.zhun.bean.ADConfigInfo;
import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.ServerLocationInfo;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;

import java.util.ArrayList;

public class TrackSwitchListener implements TrackManager.OnTrackSwitchCallback {

    public final HomeSplashActivity activity;

    public TrackSwitchListener(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public void onFinish(String s, String s2, AdBean bean, AdMapBean adMapBean) {
        StringBuilder sb = new StringBuilder();
        sb.append("获取广告上报开关s:");
        sb.append(s);
        System.out.println(sb.toString());
        // A new config object is created on every call, so any value from an earlier call is
        // replaced.
        this.activity.appServerConfig = new MyAppServerConfigInfo();
        // An empty callback value falls back to the switch value the TrackManager already holds.
        if (TextUtils.isEmpty(s)) {
            s = TrackManager.getInstance().getSwitchValue();
        }
        // A missing or zero switch value is stored as "1", any other value as "0"
        if (TextUtils.isEmpty(s)) {
            this.activity.appServerConfig.setValue("1");
        } else if (Integer.parseInt(s) == 0) {
            this.activity.appServerConfig.setValue("1");
        } else {
            this.activity.appServerConfig.setValue("0");
        }
        // Without a bean, the ADConfigInfo already saved in preferences stays as it was.
        if (bean != null) {
            Log.d("TAG", "广告信息:getAdBean().appId: " + bean.appId);
            Log.d("TAG", "广告信息:getAdBean().splashId: " + bean.splashId);
            Log.d("TAG", "广告信息:getAdBean().interstitialId: " + bean.interstitialId);
            Log.d("TAG", "广告信息:getAdBean().nativeId: " + bean.nativeId);
            Log.d("TAG", "广告信息:getAdBean().rewardId: " + bean.rewardId);
            ADConfigInfo aDConfigInfo = new ADConfigInfo();
            aDConfigInfo.setAppId(bean.appId);
            aDConfigInfo.setScreenId(bean.splashId);
            aDConfigInfo.setInsertId(bean.interstitialId);
            aDConfigInfo.setInfoStreamId(bean.nativeId);
            aDConfigInfo.setEncourageId(bean.rewardId);
            SharedPreferences.Editor edit = this.activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
            edit.putString("ADConfigInfo", CommonUtils.toJson(aDConfigInfo));
            edit.commit();
        }
        CityStorage.saveAppServerConfig(this.activity, this.activity.appServerConfig);
        ArrayList<MyCityInfo> cityList = CityStorage.getCityList(this.activity);
        if (cityList == null || cityList.size() == 0) {
            // Returning here leaves startMain to ServerLocationCallback, so main starts only after
            // the lookup answers.
            NetworkTasks.request(ApiClient.getInstance().getServerLocation(), new ServerLocationCallback(this.activity), ServerLocationInfo.class);
            return;
        }
        // The current city wins; the first saved city is used only when no current city is set.
        if (CityStorage.getCurrentCity(this.activity) != null) {
            HomeSplashActivity.saveCity(this.activity, CityStorage.getCurrentCity(this.activity));
        } else {
            HomeSplashActivity.saveCity(this.activity, cityList.get(0));
        }
        this.activity.startMain();
    }
}
