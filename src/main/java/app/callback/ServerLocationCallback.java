/*
 * Builds the user's city from a server location lookup and then starts the main screen.
 * TrackSwitchListener issues this request when no cities are saved. A non-null result becomes a
 * MyCityInfo flagged as located, is saved through both CityStorage and
 * HomeSplashActivity.saveCity, and then main starts. A failure starts main without saving, while a
 * null success result starts nothing.
 */
package app.callback;

import android.text.TextUtils;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.util.CityStorage;

import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.ServerLocationInfo;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;

public class ServerLocationCallback implements ApiCallback {

    public final HomeSplashActivity activity;

    public ServerLocationCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        ServerLocationInfo serverLocationInfo = (ServerLocationInfo) obj;
        if (serverLocationInfo != null) {
            MyCityInfo myCityInfo = new MyCityInfo();
            myCityInfo.setDistrict(serverLocationInfo.getDistrict());
            myCityInfo.setProvince(serverLocationInfo.getProvince());
            myCityInfo.setCity(serverLocationInfo.getCity());
            myCityInfo.setLocation(true);
            myCityInfo.setLon(serverLocationInfo.getLng());
            myCityInfo.setLat(serverLocationInfo.getLat());
            // The district names the address, and the city is used only when the district is
            // empty.
            myCityInfo.setAddressName(TextUtils.isEmpty(serverLocationInfo.getDistrict()) ? serverLocationInfo.getCity() : serverLocationInfo.getDistrict());
            // When both are empty, a fixed name, province, city and coordinates replace them, so
            // the saved city always has an address name; the district keeps the server's value.
            if (TextUtils.isEmpty(myCityInfo.getAddressName())) {
                myCityInfo.setAddressName("北京");
                myCityInfo.setProvince("北京");
                myCityInfo.setCity("北京");
                myCityInfo.setLat(39.910924);
                myCityInfo.setLon(116.413387);
            }
            CityStorage.saveCity(this.activity, myCityInfo);
            HomeSplashActivity.saveCity(this.activity, myCityInfo);
            this.activity.startMain();
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {
        this.activity.startMain();
    }
}
