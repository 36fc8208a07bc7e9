package com.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J35: the location stand-in turns the platform's last fix into what the app's listeners read; no fix is the failure they check for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationClientTest {

    @Test
    public void deliversPlatformFixOrFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final List<BDLocation> got = new ArrayList<>();
        LocationClient.setAgreePrivacy(true);
        LocationClient client = new LocationClient(app);
        client.registerLocationListener(new BDAbstractLocationListener() {
            public void onReceiveLocation(BDLocation location) { got.add(location); }
        });

        client.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(got.get(0).getCity());
        assertEquals(Double.MIN_VALUE, got.get(0).getLatitude(), 0);

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2310);
        fix.setLongitude(121.4720);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        client.start();
        shadowOf(Looper.getMainLooper()).idle();
        BDLocation location = got.get(1);
        assertEquals("上海市", location.getCity());
        assertEquals("黄浦区", location.getDistrict());
        assertEquals(121.4720, location.getLongitude(), 1e-9);
        assertEquals("人民公园", location.getPoiList().get(0).getName());
    }
}
