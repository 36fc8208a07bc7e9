/*
 * Drives MainActivity end to end against a local WeatherServer, whose URL is set once per class
 * through a system property. Before each test, Beijing and then Shanghai are stored. start builds
 * an activity and keeps its controller, and open also waits for the home pages. reset takes every
 * activity down and clears MyApplication's static caches and user, so the next test starts clean.
 * waitFor pumps the main looper on a fake clock and fails after a bound, so a stuck flow ends the
 * test instead of hanging it.
 */
package com.solvetix.qing.zhun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.databinding.ActivityMainBinding;
import com.solvetix.qing.zhun.service.UpdateAppWidgetService;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.CityStorage;
import stubs.server.WeatherServer;

/** The main screen MainActivity against the replacement server (J7–J13). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        // Set before any activity is built, so every request made by the screens reaches the stub.
        System.setProperty("weather.server.url", "http://127.0.0.1:" + WeatherServer.start(0) + "/");
    }

    @Before
    public void cities() {
        // Beijing is stored first, which makes it the first city and the one shown on opening.
        CityStorage.addCity(app(), city("北京", 39.9042, 116.4074));
        CityStorage.addCity(app(), city("上海", 31.2304, 121.4737));
    }

    /**
     * Every controller is kept so that reset can take each activity through its end of life.
     */
    final ArrayList<org.robolectric.android.controller.ActivityController<MainActivity>> started = new ArrayList<>();

    @After
    public void reset() {
        // pause, stop and destroy follow the lifecycle order a real activity goes through.
        for (org.robolectric.android.controller.ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        // These statics outlive the activity, so they are cleared here so that cached data or a
        // user from one test does not reach the next.
        MyApplication.instance = null;
        MyApplication.wholeDataCache = new java.util.HashMap<>();
        MyApplication.userInfo = null;
        MyApplication.userId = null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MyCityInfo city(String name, double lat, double lon) {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName(name);
        c.setCity(name);
        c.setLat(lat);
        c.setLon(lon);
        return c;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds, each moving the looper clock 50 ms and sleeping 10 ms, so about 25 seconds
        // of fake time and at least 5 seconds of real time before the timeout.
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            // idleFor advances the fake clock, so delayed posts also run, not just the ones
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    MainActivity start() {
        // setup takes the activity through create, start and resume.
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get();
    }

    MainActivity open() throws InterruptedException {
        MainActivity main = start();
        // Home pages exist only once homeFragment has at least one child page.
        waitFor(() -> main.homeFragment.childFragments != null && !main.homeFragment.childFragments.isEmpty());
        return main;
    }

    static ActivityMainBinding binding(MainActivity main) {
        // The base class's binding field is cast to the main screen's generated binding.
        return (ActivityMainBinding) main.binding;
    }

    /** J7: service started, consent stored, drawer holds the city list, the first city current and saved. */
    @Test
    public void opensWithFirstCity() throws InterruptedException {
        MainActivity main = open();
        // The widget service is the first service the screen starts.
        assertEquals(UpdateAppWidgetService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertTrue(CityStorage.isPrivacyAccepted(app()));
        // The drawer's city list fragment sits in content_frame.
        assertSame(main.myWeatherFragment, main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        assertEquals("北京", main.getViewModel().cityInfo.getValue().getAddressName());
        assertEquals("北京", CityStorage.getCurrentCity(app()).getAddressName());
    }

    /** J7: with no city the main screen opens the add-city screen. */
    @Test
    public void noCityOpensAddCity() {
        // Index 1 is deleted before index 0 so the second index is still valid when it is used.
        CityStorage.deleteCity(app(), CityStorage.getCityList(app()).get(1));
        CityStorage.deleteCity(app(), CityStorage.getCityList(app()).get(0));
        MainActivity main = start();
        Intent next;
        // Skips started intents that have no component until the explicit one; it relies on such
        // an intent having been started.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(AddCityActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J8: each tab shows its page, made once; the others are hidden. */
    @Test
    public void bottomTabs() throws InterruptedException {
        MainActivity main = open();
        ViewGroup bar = main.findViewById(R.id.layout_tab_bar);
        assertEquals("15日天气", binding(main).tabTextTwo.getText().toString());
        // Four slots so the index matches the tab number; slot 0 stays unused.
        Object[] shown = new Object[4];
        for (int tab = 1; tab <= 3; tab++) {
            bar.getChildAt(tab).performClick();
            // Lets the tab change spread through the LiveData observers before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, (int) main.getViewModel().currentTab.getValue());
            assertTrue(main.currentFragment.isVisible());
            assertTrue(main.homeFragment.isHidden());
            shown[tab] = main.currentFragment;
        }
        assertSame(main.days40Fragment, shown[1]);
        // Tab 2 depends on the server config: 0 gives the city-list tab, any other value gives air
        // quality, and the tab label follows.
        assertSame(CityStorage.getAppConfig(app()).getMyWeatherTab() == 0 ? main.myWeatherTabFragment : main.airQualityFragment, shown[2]);
        assertSame(main.settingFragment, shown[3]);
        assertEquals(shown[2] == main.myWeatherTabFragment ? "城市" : "空气质量", ((TextView) bar.getChildAt(2)).getText().toString());
        // Going to tab 0 and back to tab 1 must bring back the same fragment, showing it is made
        // once.
        Object days40 = main.days40Fragment;
        bar.getChildAt(0).performClick();
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(days40, main.currentFragment);
    }

    /** J9: switching the city makes it current and saved, closes the drawer, turns the home pager; the same name is ignored. */
    @Test
    public void switchCity() throws InterruptedException {
        MainActivity main = open();
        // Opened first so the test can check that switching closes it.
        main.openDrawer();
        main.switchCity(city("上海", 31.2304, 121.4737));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", CityStorage.getCurrentCity(app()).getAddressName());
        assertFalse(binding(main).drawerLayout.isDrawerOpen(binding(main).contentFrame));
        // Shanghai is the second stored city, so the home pager moves to item 1.
        assertEquals(1, main.homeFragment.mBinding.pager.getCurrentItem());
        MyCityInfo current = main.getViewModel().cityInfo.getValue();
        // Same name with other coordinates is ignored: the view model keeps the same object.
        main.switchCity(city("上海", 0, 0));
        assertSame(current, main.getViewModel().cityInfo.getValue());
    }

    /** J10: an added city becomes current, its data is cached, it gets a home page. */
    @Test
    public void addedCity() throws InterruptedException {
        MainActivity main = open();
        MyCityInfo added = city("杭州", 30.2741, 120.1551);
        // Storing the city and then posting EB_AddCity is how the add-city screen's result is
        // simulated.
        CityStorage.addCity(app(), added);
        EventBus.getDefault().post(new EB_AddCity(added));
        // The activity fetches the new city's data and caches it under its address key.
        waitFor(() -> MyApplication.wholeDataCache.containsKey(app.weather.util.WeatherUtils.getAddressKey(added)));
        // Three pages: Beijing, Shanghai and Hangzhou.
        assertEquals(3, main.homeFragment.pagerAdapter.getItemCount());
        assertEquals("杭州", CityStorage.getCurrentCity(app()).getAddressName());
        assertEquals(3, main.myWeatherFragment.cities.size());
        // deleting another city keeps the shown one
        MyWeatherFragment.deleteCity(main.myWeatherFragment, main.myWeatherFragment.cities.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杭州", main.getViewModel().cityInfo.getValue().getAddressName());
    }

    /** J10, J35: a located city replacing the stored location city reloads that page, adding none. */
    @Test
    public void locatedCityReplacesItsPage() throws InterruptedException {
        MyCityInfo old = city("深圳", 22.5431, 114.0579);
        old.setLocation(true);
        // A stored location city goes first in the list, so Shenzhen's page is page 0.
        CityStorage.saveCity(app(), old);
        MainActivity main = open();
        MyCityInfo located = city("杭州", 30.2741, 120.1551);
        located.setLocation(true);
        CityStorage.saveCity(app(), located);
        EventBus.getDefault().post(new EB_AddCity(located));
        waitFor(() -> MyApplication.wholeDataCache.containsKey(app.weather.util.WeatherUtils.getAddressKey(located)));
        // Still three pages, and page 0 now belongs to Hangzhou instead of Shenzhen.
        assertEquals(3, main.homeFragment.pagerAdapter.getItemCount());
        assertEquals("杭州", main.homeFragment.childFragments.get(0).cityInfo.getAddressName());
    }

    /** J34: the tab's city list follows the drawer's; deleting the last city opens one add-city screen; an added city joins both. */
    @Test
    public void cityListsFollowStorage() throws InterruptedException {
        MainActivity main = open();
        // Showing tab 2 creates the tab's city list alongside the drawer's.
        main.getViewModel().currentTab.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyWeatherFragment tab = main.myWeatherTabFragment, drawer = main.myWeatherFragment;
        // Deleting from the drawer shrinks the tab's list too.
        MyWeatherFragment.deleteCity(drawer, drawer.cities.get(1));
        assertEquals(1, tab.cities.size());
        MyWeatherFragment.deleteCity(tab, tab.cities.get(0));
        assertEquals(0, drawer.cities.size());
        int addScreens = 0;
        // Drains every recorded start and counts add-city screens; deleting the last city must
        // open exactly one.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && AddCityActivity.class.getName().equals(next.getComponent().getClassName())) addScreens++;
        }
        assertEquals(1, addScreens);
        MyCityInfo added = city("杭州", 30.2741, 120.1551);
        CityStorage.addCity(app(), added);
        EventBus.getDefault().post(new EB_AddCity(added));
        waitFor(() -> tab.cities.size() == 1);
        assertEquals("杭州", tab.cities.get(0).getAddressName());
        assertEquals(1, drawer.showAdapter.getItemCount());
    }

    /** J11: daily weather comes from the server, then from the cache. */
    @Test
    public void dailyWeatherServedAndCached() throws InterruptedException {
        MainActivity main = open();
        ArrayList<ArrayList<DayWeatherInfo>> got = new ArrayList<>();
        DailyWeatherCallback callback = new DailyWeatherCallback() {
            @Override
            public void onDailyWeather(ArrayList<DayWeatherInfo> list) {
                got.add(list);
            }
        };
        // The first answer comes asynchronously from the server.
        main.requestDailyWeather(callback);
        waitFor(() -> got.size() == 1);
        assertEquals(15, got.get(0).size());
        // The second answer arrives synchronously, with no waiting, and is the same list object,
        // so it came from the cache.
        main.requestDailyWeather(callback);
        assertEquals(2, got.size());
        assertSame(got.get(0), got.get(1));
    }

    /** J12: a user whose push info has no place gets the current city sent, and the user info is re-fetched. */
    @Test
    public void pushSync() throws InterruptedException {
        // Logs in before the screen opens, so that the activity finds a user whose push info has
        // no place yet.
        NetworkTasks.login("st-device", new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                MyApplication.setUserInfo((UserInfo) data);
                MyApplication.setUserId(((UserInfo) data).getUserId());
            }

            @Override
            public void onError(String message, String errorType, String statusCode) { }
        });
        // Waits until the login callback has saved the user id.
        waitFor(() -> !MyApplication.getSavedUserId().isEmpty());
        CityStorage.saveCurrentCity(app(), city("上海", 31.2304, 121.4737));
        assertTrue(CityStorage.needsPushSync(app()));
        open();
        // Waits until the re-fetched user info carries a latitude; Shanghai's 31.2304 shows up as
        // a value starting with "31.2".
        waitFor(() -> MyApplication.getUserInfo().getPushInfo().getLocationLat() != null
                && !MyApplication.getUserInfo().getPushInfo().getLocationLat().isEmpty());
        assertTrue(MyApplication.getUserInfo().getPushInfo().getLocationLat().startsWith("31.2"));
    }

    /** J13: back closes the drawer, then returns to tab 0, then on home shows the exit dialog with city and temperature. */
    @Test
    public void backKey() throws InterruptedException {
        MainActivity main = open();
        // The exit dialog needs exitInfo, which is filled asynchronously, so the test waits for it
        // before pressing back.
        waitFor(() -> main.exitInfo != null);
        main.openDrawer();
        shadowOf(Looper.getMainLooper()).idle();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is consumed while the drawer is open and only closes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding(main).drawerLayout.isDrawerOpen(binding(main).contentFrame));
        // From a tab other than 0, back returns to tab 0.
        main.getViewModel().currentTab.setValue(3);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(0, (int) main.getViewModel().currentTab.getValue());
        // On the home tab, back shows the exit dialog instead of finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("北京", main.exitDialogManager.binding.cityNameText.getText().toString());
        assertEquals(String.valueOf(main.exitInfo.count), main.exitDialogManager.binding.countText.getText().toString());
        exit.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the exit dialog finishes the activity.
        assertTrue(main.isFinishing());
    }
}
