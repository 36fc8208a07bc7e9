/*
 * Receives location results for MapChooseAddressActivity and works through its fields. A valid fix
 * is written into activity.baiduMap. A missing fix replaces activity.locationClient with a fresh
 * client that is driven by a new listener of this class.
 */
package app.ui.home.listeners;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;

import app.weather.util.WeatherUtils;

/**
 * Own fix on the map-pick screen: shows it and moves the map there (the move starts the nearby
 * search). No fix: tries again 500 ms later while the screen is open.
 */
public class MapLocationListener extends BDAbstractLocationListener {
    public final MapChooseAddressActivity activity;

    public MapLocationListener(MapChooseAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A Double.MIN_VALUE in either coordinate counts as no fix, the same as a null result.
        if (location == null || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            if (!activity.isFinishing()) {
                // The retry runs on the main thread after 500 ms. It stops the old client first,
                // so only the new one reports, and checks again for a closed screen, since the
                // screen may have closed during the wait.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (activity.locationClient != null) {
                        activity.locationClient.stop();
                    }
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    activity.locationClient = WeatherUtils.startLocation(new MapLocationListener(activity));
                }, 500);
            }
            return;
        }
        // A fix that arrives before the map exists is dropped without a retry.
        if (activity.baiduMap == null) {
            return;
        }
        activity.baiduMap.setMyLocationData(new MyLocationData.Builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build());
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 17f));
    }
}
