/*
 * Turns location SDK callbacks into a saved city for AddCityListFragment2. A fix that has a city
 * is built into a MyCityInfo on the UI thread, saved through CityStorage and announced as an
 * EB_AddCity event on the default EventBus. A callback without a city schedules a fresh attempt
 * through LocationRetryRunnable.
 */
package app.ui.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.weather.util.CityStorage;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment2;

import java.util.List;

/**
 * 定位监听器
 * 用于处理百度地图定位SDK的定位回调
 */
public class LocationListener extends BDAbstractLocationListener {
    
    public final AddCityListFragment2 fragment;
    
    public LocationListener(AddCityListFragment2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onReceiveLocation(final BDLocation location) {
        // A callback counts as a fix only when both the location and its city are non-null.
        // Anything else takes the retry branch.
        if (null != location && null != location.getCity()) {
            Log.v("mTAG", "定位成功");

            // locationDone is set inside the posted runnable, so callbacks that arrive after that
            // runnable has run return here instead of saving the city again.
            if (fragment.locationDone) {
                return;
            }
            if (null == fragment.getActivity()) {
                return;
            }
            // The locating and locationDone flags are updated, and the city is built and saved,
            // inside a runnable run on the activity's UI thread.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.locating = false;
                    fragment.locationDone = true;
                    Log.v("mTAG", "执行定位后续操作");
                    MyCityInfo wantcity = new MyCityInfo();
                    wantcity.setProvince(location.getProvince());
                    wantcity.setCity(location.getCity());
                    wantcity.setDistrict(location.getDistrict());
                    wantcity.setStreet(location.getStreet());
                    wantcity.setLat(location.getLatitude());
                    wantcity.setLon(location.getLongitude());

                    wantcity.setLocation(true);
                    System.out.println("详细地址:getBuildingName:" + location.getBuildingName());
                    System.out.println("详细地址:getAddrStr:" + location.getAddrStr());
                    // The address name starts as the full address string and is replaced by the
                    // first POI's name when that name is non-empty.
                    wantcity.setAddressName(location.getAddrStr());
                    List<Poi> lsPoi = location.getPoiList();//POI数据
                    if (lsPoi != null && lsPoi.size() > 0) {
                        if (!TextUtils.isEmpty(lsPoi.get(0).getName())) {
                            wantcity.setAddressName(lsPoi.get(0).getName());//取的是列表的第一条数据
                        }
                    }

                    // The city is stored before the event is posted, both in this one UI-thread
                    // runnable.
                    CityStorage.saveCity(fragment.getActivity(), wantcity);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EB_AddCity(wantcity));
                }
            });
        } else {
            Log.v("mTAG", "定位失败");

            // Retrying stops when the fragment has no activity or the activity is finishing. While
            // the activity lives, each failed callback schedules one new attempt.
            if (null == fragment.getActivity()) {
                return;
            }
            if (fragment.getActivity().isFinishing()) {
                return;
            }
            
            // 定位失败时延时500毫秒后重试
            new Handler(Looper.getMainLooper()).postDelayed(new LocationRetryRunnable(this), 500);
        }
    }
}
