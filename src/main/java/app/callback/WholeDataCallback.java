/*
 * Saves a whole-data response for the city fixed at construction through
 * WeatherUtils.putWholeData, so the city must be chosen when the request is made. Failures store
 * nothing.
 */
package app.callback;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.WeatherUtils;

import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;

public class WholeDataCallback implements ApiCallback {

    public final MyCityInfo city;

    public WholeDataCallback(HomeSplashActivity homeSplashActivity, MyCityInfo myCityInfo) {
        this.city = myCityInfo;
    }

    @Override
    public void onSuccess(Object obj) {
        WeatherUtils.putWholeData(this.city, (WholeData) obj);
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
