/*
 * Handles location fixes for the my-weather fragment. After a failed fix it retries in 500 ms
 * through MyWeatherLocateTask on the main looper, as long as the activity is alive. After a
 * successful fix it marks locating as done on the UI thread and builds a located MyCityInfo. It
 * then saves that city, posts it on EventBus and switches the main activity to tab 0.
 */
package app.weather.myweather;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;

import java.util.List;

import app.weather.util.CityStorage;
import org.greenrobot.eventbus.EventBus;

public class MyWeatherLocationListener extends BDAbstractLocationListener {

    public final MyWeatherFragment fragment;

    public MyWeatherLocationListener(MyWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix counts as failed when it is null or has no city. It also fails when either
        // coordinate still equals Double.MIN_VALUE, which serves as the "unset" value here.
        if (location == null
                || location.getCity() == null
            || location.getLatitude() == Double.MIN_VALUE
            || location.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            // There is no retry once the activity is gone or finishing, so retries stop with the
            // screen.
            if (fragment.getActivity() == null) {
                return;
            }
            if (fragment.getActivity().isFinishing()) {
                return;
            }
            // retry the location request shortly
            Handler handler = new Handler(Looper.getMainLooper());
            // Each retry builds its own client and listener through MyWeatherLocateTask. Repeated
            // failures therefore keep retrying every 500 ms.
            handler.postDelayed(new MyWeatherLocateTask(this), 500);
        } else {
            Log.v("mTAG", "定位成功");
            // locationDone lets only one successful fix act. Later fixes, and fixes that arrive
            // after the activity is gone, are ignored.
            if (fragment.locationDone || fragment.getActivity() == null) {
                return;
            }
            // The work runs on the UI thread because it changes fragment state and calls
            // LiveData.setValue, and setValue must run on the main thread.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.locating = false;
                    fragment.locationDone = true;
                    Log.v("mTAG", "执行定位后续操作");
                    MyCityInfo locationInfo = new MyCityInfo();
                    locationInfo.setProvince(location.getProvince());
                    locationInfo.setCity(location.getCity());
                    locationInfo.setDistrict(location.getDistrict());
                    locationInfo.setStreet(location.getStreet());
                    locationInfo.setLat(location.getLatitude());
                    locationInfo.setLon(location.getLongitude());
                    locationInfo.setLocation(true);
                    System.out.println("详细地址:getBuildingName:" + location.getBuildingName());
                    System.out.println("详细地址:getAddrStr:" + location.getAddrStr());
                    // The full address string is the default name. It is replaced by the first
                    // POI's name when that name is not empty.
                    locationInfo.setAddressName(location.getAddrStr());
                    List<Poi> poiList = location.getPoiList();
                    if (poiList != null && poiList.size() > 0 && !TextUtils.isEmpty(poiList.get(0).getName())) {
                        locationInfo.setAddressName(poiList.get(0).getName());
                    }
                    //保存定位城市
                    CityStorage.saveCity(fragment.getActivity(), locationInfo);
                    // After the city is saved, the other screens learn of it through an EB_AddCity
                    // event. Tab 0 of MainActivity is then selected, so the host activity must be
                    // a MainActivity.
                    EventBus.getDefault().post(new EB_AddCity(locationInfo));
                    ((MainActivity)fragment.getActivity()).getViewModel()
                        .currentTab.setValue(0);
                }
            });
        }
    }

}
