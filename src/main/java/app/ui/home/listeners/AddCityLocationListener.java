/*
 * Turns a location fix into a saved city entry for the add-city list and broadcasts it to the rest
 * of the app. A failed fix is retried 500 ms later through AddCityLocateRunnable, as long as the
 * activity is still alive. A good fix is handled on the UI thread and only while the fragment's
 * locationDone flag is false. That flag, together with locating, is the state shared with the
 * fragment.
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
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.text.StringUtils;

public class AddCityLocationListener extends BDAbstractLocationListener {
    public final AddCityListFragment fragment;

    public AddCityLocationListener(AddCityListFragment addCityListFragment) {
        this.fragment = addCityListFragment;
    }

    /**
     * Clears locating and sets locationDone before anything else, so later successful fixes skip
     * this method; the result is stored, then announced.
     */
    public void handleLocationResult(BDLocation bDLocation) {
        this.fragment.locating = false;
        this.fragment.locationDone = true;
        Log.v("mTAG", "执行定位后续操作");
        MyCityInfo myCityInfo = new MyCityInfo();
        myCityInfo.setProvince(bDLocation.getProvince());
        myCityInfo.setCity(bDLocation.getCity());
        myCityInfo.setDistrict(bDLocation.getDistrict());
        myCityInfo.setStreet(bDLocation.getStreet());
        myCityInfo.setLat(bDLocation.getLatitude());
        myCityInfo.setLon(bDLocation.getLongitude());
        // Marks the entry as the located city rather than one the user picked by hand.
        myCityInfo.setLocation(true);
        System.out.println(StringUtils.newBuilder("详细地址:getBuildingName:").append(bDLocation.getBuildingName()).toString());
        System.out.println(StringUtils.newBuilder("详细地址:getAddrStr:").append(bDLocation.getAddrStr()).toString());
        // The full address string is the default name, and the first point of interest's name
        // replaces it when that name is non-empty.
        myCityInfo.setAddressName(bDLocation.getAddrStr());
        // prefer the name of the nearest point of interest
        List<Poi> poiList = bDLocation.getPoiList();
        if (poiList != null && poiList.size() > 0 && !TextUtils.isEmpty(poiList.get(0).getName())) {
            myCityInfo.setAddressName(poiList.get(0).getName());
        }
        // Saving happens before the event is posted, so subscribers that read storage already see
        // the new city.
        CityStorage.saveCity(this.fragment.getActivity(), myCityInfo);
        EventBus.getDefault().post(new EB_AddCity(myCityInfo));
    }

    @Override
    public void onReceiveLocation(final BDLocation bDLocation) {
        // Any of these counts as a failed fix: no location, no city name, or a latitude or
        // longitude equal to Double.MIN_VALUE.
        if (bDLocation == null || bDLocation.getCity() == null || bDLocation.getLatitude() == Double.MIN_VALUE || bDLocation.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            // The retry is posted only while the activity exists and is not finishing, which keeps
            // a closed screen from being located again.
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
                new Handler(Looper.getMainLooper()).postDelayed(new AddCityLocateRunnable(this), 500);
            }
        } else {
            Log.v("mTAG", "定位成功");
            // Once locationDone is true, or the fragment has no activity, a successful fix is
            // dropped.
            if (!this.fragment.locationDone && this.fragment.getActivity() != null) {
                // The result touches the fragment and its views, so handling is moved onto the UI
                // thread.
                this.fragment.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        AddCityLocationListener.this.handleLocationResult(bDLocation);
                    }
                });
            }
        }
    }
}
