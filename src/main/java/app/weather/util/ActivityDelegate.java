package app.weather.util;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.Poi;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.common.tools.util.CommonUtils;

/**
 * Locates the device for an activity: one fix becomes the located city, which is saved (in place
 * of the previous located city) and announced with EB_AddCity.
 */
public class ActivityDelegate {

    /** The host's add-city callback; it declares no methods of its own. */
    public interface AddCityCallback {
    }

    public final Activity activity;
    public AddCityCallback locationCallback;
    public LocationClient locationClient;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Starts one location request; a previous one still running is stopped. */
    public void startLocation() {
        destroy();
        locationClient = WeatherUtils.startLocation(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                destroy();
                if (activity.isFinishing()) {
                    return;
                }
                if (location == null || location.getCity() == null
                        || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                    onLocationUnavailable();
                    return;
                }
                MyCityInfo city = new MyCityInfo();
                city.setProvince(location.getProvince());
                city.setCity(location.getCity());
                city.setDistrict(location.getDistrict());
                city.setStreet(location.getStreet());
                city.setLat(location.getLatitude());
                city.setLon(location.getLongitude());
                city.setLocation(true);
                // The nearest point of interest names the place; else the address string.
                city.setAddressName(location.getAddrStr());
                List<Poi> pois = location.getPoiList();
                if (pois != null && pois.size() > 0 && !TextUtils.isEmpty(pois.get(0).getName())) {
                    city.setAddressName(pois.get(0).getName());
                }
                CityStorage.saveCity(activity, city);
                EventBus.getDefault().post(new EB_AddCity(city));
            }
        });
    }

    /** No fix, or the user would not turn location on: the city must be chosen by hand. */
    public void onLocationUnavailable() {
        CommonUtils.showToast(activity, "定位失败，请手动添加城市");
    }

    /** Stops a location request still running. */
    public void destroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
    }
}
