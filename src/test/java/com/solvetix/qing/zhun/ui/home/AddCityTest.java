/*
 * Covers the ways a city is added: hot-city grid, province then city list, search by name, map
 * pick near a simulated fix, and own location. Each flow is judged by what CityStorage holds
 * afterwards. setUp grants both location permissions and sets the LocationClient privacy agreement
 * before any activity starts. After each test MyApplication's static instance is cleared. idle
 * advances the main-looper clock so delayed work runs, and fixAt injects a GPS fix through the
 * LocationManager shadow. Repeated adds are checked through the latest toast text.
 */
package com.solvetix.qing.zhun.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.baidu.location.LocationClient;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ActivityAddCityBinding;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.weather.util.CityStorage;

/** Adding a city: hot city, province, search by name, map pick, own location (stand-in place search and location). */
@RunWith(RobolectricTestRunner.class)
public class AddCityTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both coarse and fine permissions are granted, so the location flows find them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The privacy agreement is set before any activity is built that could use LocationClient.
        LocationClient.setAgreePrivacy(true);
    }

    @After
    public void newApplicationNextTest() {
        // Nulls the static instance after each test, so it does not carry over into the next one.
        MyApplication.instance = null;
    }

    static void idle() {
        // idleFor advances the main-looper clock by 600 ms and runs every task that falls due in
        // that window, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Returns the stored address names in storage order; the tests compare them through toString,
     * e.g. "[杭州市]".
     */
    ArrayList<String> stored() {
        ArrayList<String> names = new ArrayList<>();
        for (MyCityInfo c : CityStorage.getCityList(app)) {
            names.add(c.getAddressName());
        }
        return names;
    }

    /** J38: no back button without a city; a hot city is found, stored with its place fields and the screen closes; again -> "该地址已添加！". */
    @Test
    public void hotCity() {
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        ActivityAddCityBinding binding = (ActivityAddCityBinding) activity.mBinding;
        // The back control stays hidden while storage holds no city, and becomes visible once one
        // is stored.
        assertEquals(View.GONE, binding.backLayout.getVisibility());
        // performItemClick with a null view fires the grid's item listener for position 0.
        binding.cityGrid.performItemClick(null, 0, 0);
        idle();
        MyCityInfo city = CityStorage.getCityList(app).get(0);
        assertEquals("北京", city.getAddressName());
        assertEquals("东城区", city.getDistrict());
        assertTrue(activity.isFinishing());
        AddCityActivity again = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        assertEquals(View.VISIBLE, ((ActivityAddCityBinding) again.mBinding).backLayout.getVisibility());
        ((ActivityAddCityBinding) again.mBinding).cityGrid.performItemClick(null, 0, 0);
        idle();
        // The second add of the same hot city is refused with this toast, and storage still holds
        // one entry.
        assertEquals("该地址已添加！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
    }

    /** J39: a province opens its city list; a city is stored. */
    @Test
    public void byProvince() throws Exception {
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        int zhejiang = -1;
        // Finds the index of the province named 浙江 in the adapter's JSON array.
        for (int i = 0; i < activity.poiAdapter.provinces.length(); i++) {
            if ("浙江".equals(((JSONObject) activity.poiAdapter.provinces.get(i)).getString("name"))) {
                zhejiang = i;
            }
        }
        ((ActivityAddCityBinding) activity.mBinding).hotCityGrid.performItemClick(null, zhejiang, 0);
        // The province tap starts ChooseCityActivity with the province name as an extra; the
        // shadow records the intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("浙江", next.getStringExtra("provinceName"));
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, next).setup().get();
        idle();
        assertEquals(1, choose.cities.size());
        assertEquals("杭州市", choose.cities.get(0).getAddressName());
        // The city handler is called directly instead of tapping a row.
        choose.onCityClick(choose.cities.get(0));
        assertEquals("[杭州市]", stored().toString());
        assertTrue(choose.isFinishing());
    }

    /** J37: the typed name is searched; a tapped result is stored. */
    @Test
    public void searchByName() {
        SearchCityActivity activity = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        activity.binding.searchEdit.setText("武汉");
        activity.binding.searchButton.performClick();
        idle();
        assertEquals("武汉市", activity.results.get(0).getAddressName());
        // Calls the result adapter's listener for row 0 directly.
        activity.resultAdapter.onItemClickListener.onItemClick(0);
        assertEquals("[武汉市]", stored().toString());
        assertTrue(activity.isFinishing());
    }

    static void fixAt(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The fix is stamped with the current time.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation hands the fix to the shadowed LocationManager, so the activity built
        // next finds it.
        shadowOf(manager).simulateLocation(fix);
    }

    /** J36: the map opens at the own fix, places within 500 m are listed; a pick is stored once. */
    @Test
    public void mapPick() {
        fixAt(39.9869, 116.3059);
        MapChooseAddressActivity activity = Robolectric.buildActivity(MapChooseAddressActivity.class).setup().get();
        idle();
        assertEquals("北京大学", activity.searchResults.get(0).getAddressName());
        activity.searchAdapter.onItemClickListener.onItemClick(0);
        assertEquals("[北京大学]", stored().toString());
        assertTrue(activity.isFinishing());
        // A second map screen at the same fix offers the same first place; picking it again must
        // raise this toast.
        MapChooseAddressActivity again = Robolectric.buildActivity(MapChooseAddressActivity.class).setup().get();
        idle();
        again.searchAdapter.onItemClickListener.onItemClick(0);
        assertEquals("该地址已存在", ShadowToast.getTextOfLatestToast());
    }

    /** J35: with permission, the search bar locates; the fix is stored as the location city. */
    @Test
    public void ownLocation() {
        fixAt(30.2741, 120.1551);
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        ((ActivityAddCityBinding) activity.mBinding).searchLayout.performClick();
        idle();
        MyCityInfo city = CityStorage.getCityList(app).get(0);
        // The stored entry is flagged as the location city, and its city name comes from the fix.
        assertTrue(city.isLocation());
        assertEquals("杭州市", city.getCity());
        assertTrue(activity.isFinishing());
    }
}
