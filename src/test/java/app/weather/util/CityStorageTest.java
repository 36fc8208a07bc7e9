/*
 * Exercises CityStorage's city list, current city and saved server config on a fresh Robolectric
 * Application, so the city list starts empty. names flattens the stored list into one string and
 * marks located cities with *, so order and location flags can be checked in one assertion.
 */
package app.weather.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityStorageTest {

    private static MyCityInfo city(String name, double lat, double lon, boolean located) {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName(name);
        c.setLat(lat);
        c.setLon(lon);
        c.setLocation(located);
        return c;
    }

    private static String names(Context ctx) {
        StringBuilder sb = new StringBuilder();
        for (MyCityInfo c : CityStorage.getCityList(ctx)) {
            // Located cities get a trailing *, and names are joined with single spaces.
            sb.append(c.getAddressName()).append(c.isLocation() ? "*" : "").append(' ');
        }
        return sb.toString().trim();
    }

    /** Rules under J34 (delete), J35 (location city replaces the old one), J38 (duplicate refused), J7 (current city). */
    @Test
    public void cityListRules() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(CityStorage.getCityList(ctx).isEmpty());
        assertTrue(CityStorage.addCity(ctx, city("北京", 39.9, 116.4, false)));
        assertTrue(CityStorage.addCity(ctx, city("上海", 31.2, 121.5, false)));
        // A name already stored is refused even with other coordinates.
        assertFalse(CityStorage.addCity(ctx, city("北京", 1, 2, false)));
        // Coordinates already stored are refused even under another name.
        assertFalse(CityStorage.addCity(ctx, city("别名", 31.2, 121.5, false)));
        // A located city goes to the front of the list, ahead of the two added ones.
        CityStorage.saveCity(ctx, city("中关村", 39.98, 116.31, true));
        assertEquals("中关村* 北京 上海", names(ctx));
        // A second located city replaces the first instead of being added, so the count stays at
        // three.
        CityStorage.saveCity(ctx, city("望京", 40.0, 116.47, true));
        assertEquals("望京* 北京 上海", names(ctx));
        // The argument has only Beijing's name, with coordinates 0 and 0, and still removes
        // Beijing.
        CityStorage.deleteCity(ctx, city("北京", 0, 0, false));
        assertEquals("望京* 上海", names(ctx));

        CityStorage.saveCurrentCity(ctx, city("上海", 31.2, 121.5, false));
        assertEquals("上海", CityStorage.getCurrentCity(ctx).getAddressName());
        // Saving null clears the current city.
        CityStorage.saveCurrentCity(ctx, null);
        assertNull(CityStorage.getCurrentCity(ctx));
    }

    /** The server config is never null: ads on, no timer, by default; a saved one comes back. */
    @Test
    public void appConfigDefaultAndSaved() {
        Context ctx = RuntimeEnvironment.getApplication();
        MyAppServerConfigInfo config = CityStorage.getAppConfig(ctx);
        // With nothing saved, getValue is 0 and the interstitial time is 0.
        assertEquals(0, config.getValue());
        assertEquals(0L, config.getWholeInterstitialTime());
        // The value is set as the string "1" and read back as the int 1.
        config.setValue("1");
        CityStorage.saveAppServerConfig(ctx, config);
        assertEquals(1, CityStorage.getAppConfig(ctx).getValue());
    }
}
