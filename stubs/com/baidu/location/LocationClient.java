// Stand-in for the Baidu location SDK (not on Maven Central). start() takes Android's last known
// location (gps, then network, then fused, then passive) and delivers one BDLocation to the registered
// listeners on the main thread. Address fields come from the nearest entry of the stand-in places table
// (no network); points of interest within 1 km make the POI list. With no fix (or no permission) the
// listeners get the SDK's failure: no address, Double.MIN_VALUE coordinates. Coordinates are passed on
// as the platform gives them. Like the real SDK, it cannot be created before setAgreePrivacy(true).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.poi.Places;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LocationClient {
    private static final String[] PROVIDERS = {"gps", "network", "fused", "passive"};
    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy agreement not accepted: call LocationClient.setAgreePrivacy(true) first");
        }
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        final BDLocation result = locate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(result);
                }
            }
        });
    }

    /** Drops a fix not yet delivered. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        Location fix = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < PROVIDERS.length && fix == null && manager != null; i++) {
            try {
                fix = manager.getLastKnownLocation(PROVIDERS[i]);
            } catch (SecurityException | IllegalArgumentException e) {
                fix = null;
            }
        }
        if (fix == null) {
            return result;
        }
        result.latitude = fix.getLatitude();
        result.longitude = fix.getLongitude();
        Places.Place near = Places.nearest(result.latitude, result.longitude);
        result.country = "中国";
        result.province = near.province;
        result.city = near.city;
        result.district = near.district;
        result.street = near.address;
        result.addrStr = result.country + near.province + (near.city.equals(near.province) ? "" : near.city)
                + near.district + near.address;
        final double lat = result.latitude, lng = result.longitude;
        List<Places.Place> nearby = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (p.kind == 'p' && p.distanceTo(lat, lng) <= 1000) {
                nearby.add(p);
            }
        }
        nearby.sort(Comparator.comparingDouble(p -> p.distanceTo(lat, lng)));
        result.poiList = new ArrayList<>();
        for (Places.Place p : nearby) {
            result.poiList.add(new Poi(String.valueOf(Places.ALL.indexOf(p)), p.name, p.distanceTo(lat, lng)));
        }
        return result;
    }
}
