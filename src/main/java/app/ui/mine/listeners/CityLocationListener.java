/*
 * Handles a Baidu location result for ChooseNotifyCityListFragment. A usable result is handled at
 * most once, guarded by locationDone. On the UI thread it becomes a MyCityInfo marked as a
 * location, which is saved through CityStorage and posted on EventBus as EB_AddCity. A failed
 * result schedules StartLocationTask 500 ms later, and that task starts a new client with a new
 * listener of this class.
 */
package app.ui.mine.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.weather.util.CityStorage;

public class CityLocationListener extends BDAbstractLocationListener {
    public final ChooseNotifyCityListFragment fragment;

    public CityLocationListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A result counts only when it has a city and both coordinates differ from
        // Double.MIN_VALUE. Anything else, including a null location, takes the retry branch.
        if (location != null && location.getCity() != null && location.getLatitude() != Double.MIN_VALUE
                && location.getLongitude() != Double.MIN_VALUE) {
            Log.v("mTAG", "定位成功");
            // Drops repeat results once one has been handled, and results that arrive after the
            // fragment has lost its activity.
            if (fragment.locationDone || fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.locating = false;
                    fragment.locationDone = true;

                    Log.v("mTAG", "执行定位后续操作");
                    MyCityInfo myCityInfo = new MyCityInfo();
                    myCityInfo.setProvince(location.getProvince());
                    myCityInfo.setCity(location.getCity());
                    myCityInfo.setDistrict(location.getDistrict());
                    myCityInfo.setStreet(location.getStreet());
                    myCityInfo.setLat(location.getLatitude());
                    myCityInfo.setLon(location.getLongitude());
                    myCityInfo.setLocation(true);

                    System.out.println("详细地址:getBuildingName:" + location.getBuildingName());
                    System.out.println("详细地址:getAddrStr:" + location.getAddrStr());
                    // The full address string is the default name. A non-empty name from the first
                    // POI, if there is one, replaces it.
                    myCityInfo.setAddressName(location.getAddrStr());

                    List<Poi> poiList = location.getPoiList();
                    if (poiList != null && poiList.size() > 0) {
                        String name = poiList.get(0).getName();

                        if (!TextUtils.isEmpty(name)) {
                            myCityInfo.setAddressName(poiList.get(0).getName());
                        }
                    }
                    CityStorage.saveCity(fragment.getActivity(), myCityInfo);

                    EventBus.getDefault().post(new EB_AddCity(myCityInfo));
                }
            });
        } else {
            Log.v("mTAG", "定位失败");
            // 定位失败后延迟重新定位
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                // The task runs on the main thread. StartLocationTask checks again that the
                // fragment is still added.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new StartLocationTask(this), 500L);
            }
        }
    }
}
