/*
 * Tests the home screen, its city drawer and the details screens against a local WeatherServer.
 * Host replaces MainActivity and implements both callback interfaces by appending to a call log,
 * so tests can read which host methods fired. Its static drawer field switches it to hosting
 * MyWeatherFragment. Before each test one city is stored and made current; afterwards
 * MyApplication's static instance, its whole-data cache and Host.drawer are cleared. openHome
 * waits for the first child page's binding and the header's success text. This file's waitFor
 * asserts its condition once polling ends.
 */
package com.solvetix.qing.zhun.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.EB_DeleteCity;
import com.solvetix.qing.zhun.databinding.FragmentMyWeatherBinding;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;
import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.daysweather.Days15Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.CityActionListener;
import app.weather.main.core.network.ApiClient;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;
import stubs.server.WeatherServer;

/** The home screen (HomeFragment + one HomeChildFragment per stored city) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Stands in for MainActivity: hosts HomeFragment and records the host calls. */
    public static class Host extends AppCompatActivity implements CityActionListener, ActivityCallback {
        /**
         * Call log; each entry ends with ';', e.g. "voice:<text>;".
         */
        public final StringBuilder calls = new StringBuilder();
        public HomeFragment home;
        /** When set, the drawer's city list is hosted instead of the home screen. */
        public static MyWeatherFragment drawer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.frame_container);
            setContentView(frame);
            home = new HomeFragment();
            // The HomeFragment is always created, but it is only added when no drawer fragment is
            // set.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, drawer != null ? drawer : home).commitNow();
        }

        public void openDrawer() { calls.append("openDrawer;"); }
        public void closeDrawer() { calls.append("closeDrawer;"); }
        public void switchCity(MyCityInfo city) { calls.append("switch:").append(city.getAddressName()).append(';'); }
        public void playVoice(String content) { calls.append("voice:").append(content).append(';'); }
    }

    /**
     * EventBus subscriber that keeps the city of the latest EB_DeleteCity it receives.
     */
    public static class DeleteSink {
        public MyCityInfo deleted;

        @Subscribe
        public void on(EB_DeleteCity event) {
            deleted = event.myCityInfo;
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("weather.server.url", "http://127.0.0.1:" + WeatherServer.start(0) + "/");
    }

    /**
     * Builds an unsaved city whose address name and city name are the same.
     */
    static MyCityInfo city(String name, double lat, double lon) {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName(name);
        c.setCity(name);
        c.setLat(lat);
        c.setLon(lon);
        return c;
    }

    Host host;

    @Before
    public void store() {
        Application app = RuntimeEnvironment.getApplication();
        // The city is both added to the list and saved as the current city, so the home screen
        // opens on it.
        CityStorage.addCity(app, city("北京", 39.9042, 116.4074));
        CityStorage.saveCurrentCity(app, city("北京", 39.9042, 116.4074));
    }

    @After
    public void newApplicationNextTest() {
        MyApplication.instance = null;
        // The whole-data cache is cleared too, so no payload carries over into the next test.
        MyApplication.wholeDataCache = null;
        Host.drawer = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper clock 50 ms and sleeps 10 ms of real time for network
        // threads, up to 500 rounds. The closing assertion makes a timeout fail here instead of
        // later.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    HomeChildFragment openHome() throws InterruptedException {
        host = Robolectric.buildActivity(Host.class).setup().get();
        // childFragments is null or empty until the pager is filled, and a page's binding appears
        // only after it is created.
        waitFor(() -> host.home.childFragments != null && !host.home.childFragments.isEmpty()
                && host.home.childFragments.get(0).binding != null);
        HomeChildFragment page = host.home.childFragments.get(0);
        // The header shows this text once the update finishes, so returning after it means the
        // first load is done.
        waitFor(() -> "更新成功，刚刚发布".contentEquals(host.home.mBinding.primaryText.getText()));
        return page;
    }

    /** J16: header with the current city and lunar date; a page and a dot per city, opening at the current one. */
    @Test
    public void headerAndCityPages() throws InterruptedException {
        // A second city is added and made current, so the pager holds two pages and must open at
        // index 1.
        CityStorage.addCity(RuntimeEnvironment.getApplication(), city("上海", 31.2304, 121.4737));
        CityStorage.saveCurrentCity(RuntimeEnvironment.getApplication(), city("上海", 31.2304, 121.4737));
        openHome();
        assertEquals(2, host.home.mBinding.pager.getAdapter().getItemCount());
        assertEquals(1, host.home.mBinding.pager.getCurrentItem());
        assertEquals("上海", host.home.mBinding.marqueText.getText().toString());
        assertTrue(host.home.mBinding.secondaryText.getText().toString().contains(" 农历"));
        // One indicator per stored city.
        assertEquals(2, host.home.mBinding.actionLayout.getChildCount());
        assertEquals(View.VISIBLE, host.home.mBinding.frameContainer.getVisibility());
    }

    /** J17: the page loads and refreshes; the voice text holds the day once even after a refresh. */
    @Test
    public void cityPageLoadsAndRefreshes() throws InterruptedException {
        HomeChildFragment page = openHome();
        assertEquals(24, page.hoursAdapter.getItemCount());
        assertTrue(page.broadcastText.contains("北京，今天天气"));
        // After refreshing, the test waits for the success text again before reading the rebuilt
        // voice text.
        page.refreshData();
        waitFor(() -> "更新成功，刚刚发布".contentEquals(host.home.mBinding.primaryText.getText()));
        String text = page.broadcastText;
        // First and last index of the phrase match only if it occurs once, so the refresh must not
        // append a second day section.
        assertEquals(text.indexOf("今天天气"), text.lastIndexOf("今天天气"));
        host.home.mBinding.spacerView.performClick();
        // The spacer tap must pass the whole voice text to the host's playVoice.
        assertTrue(host.calls.toString().contains("voice:" + text));
    }

    /** J17: without a server the update state still ends. */
    @Test
    public void refreshEndsWithoutServer() throws Exception {
        String url = System.getProperty("weather.server.url");
        // The static ApiClient field "service" is nulled through reflection along with each URL
        // change, so a service built for one URL is not reused with the other.
        Field service = ApiClient.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
        // Port 1 on the loopback address is used as the unreachable server.
        System.setProperty("weather.server.url", "http://127.0.0.1:1/");
        try {
            HomeChildFragment page = openHome();
            // With no server the refresh indicator must have stopped and the forecast LiveData
            // stay empty.
            assertTrue(!page.binding.refreshLayout.isRefreshing());
            assertTrue(page.getViewModel().dailyForecast.getValue() == null);
        } finally {
            System.setProperty("weather.server.url", url);
            service.set(null, null);
        }
    }

    /** J18: the table tab shows 5 rows, the chart has every day; a day opens the 15-day screen. */
    @Test
    public void tableAndChart() throws InterruptedException {
        HomeChildFragment page = openHome();
        page.binding.rightTab.performClick();
        // The right tab shows the table, which fills in five rows once data is bound.
        waitFor(() -> page.todayFragment.tableAdapter != null && page.todayFragment.tableAdapter.getItemCount() == 5);
        assertEquals(View.VISIBLE, page.binding.layoutTodayForecast.getVisibility());
        assertEquals(View.GONE, page.binding.layoutWeekForecast.getVisibility());
        waitFor(() -> page.weekFragment.chartAdapter != null && page.weekFragment.chartAdapter.getItemCount() > 5);
        // The chart is measured and laid out by hand so its children exist. Child 1 matches table
        // item 1, whose date must be the dateTime extra of the started 15-day screen.
        page.todayFragment.binding.chartView.measure(0, 0);
        page.todayFragment.binding.chartView.layout(0, 0, 1000, 2000);
        page.todayFragment.binding.chartView.getChildAt(1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Days15Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(page.todayFragment.tableAdapter.items.get(1).getDate(), next.getStringExtra("dateTime"));
    }

    /** J19: a tap on the realtime block opens the details screen with the page's loaded data and today's entry. */
    @Test
    public void realtimeDetails() throws InterruptedException {
        HomeChildFragment page = openHome();
        HomeFragmentChildViewModel vm = page.getViewModel();
        page.binding.leftLinear.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The details screen is built from the intent the tap recorded, so it receives the page's
        // data as extras.
        RealTimeWeatherDetailsActivity details = Robolectric.buildActivity(RealTimeWeatherDetailsActivity.class, intent).setup().get();
        assertEquals("今天", WeatherUtils.getRelativeDayName(details.dayWeather.getDate()));
        assertEquals("北京", details.binding.addressText.getText().toString());
        // the white header text lies on the header's blue, not on the page's near-white
        assertTrue(((View) details.binding.animationView.getParent()).getBackground() != null);
        // The temperature text must end with the realtime temperature of the page's view model
        // plus a degree sign.
        assertTrue(details.binding.temperatureText.getText().toString().endsWith(vm.realtimeData.getValue().getRealtime().getTemperature() + "°"));
        // The dressing tip view is expected to show the view model's cityCode, as the code stands.
        assertEquals(vm.cityCode, details.binding.dressingTipText.getText().toString());
        assertTrue(details.binding.pressureText.getText().toString().endsWith("hPa"));
    }

    /** J20: the dressing index screen shows the day's value with the dressing advice; no city -> toast, closed. */
    @Test
    public void lifeIndexDetails() throws InterruptedException {
        HomeChildFragment page = openHome();
        ArrayList<DayWeatherInfo> days = page.getViewModel().dailyForecast.getValue();
        DayWeatherInfo day = days.get(1);
        for (DayWeatherInfo d : days) {
            // words the app's advice and icons know
            assertTrue(d.getDressing(), Arrays.asList("极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "极冷").contains(d.getDressing()));
            assertTrue(d.getComfort(), Arrays.asList("酷热", "闷热", "很热", "热", "温暖", "舒适", "凉爽", "冷", "很冷", "湿冷", "干冷", "寒冷", "极冷", "刺骨的冷").contains(d.getComfort()));
        }
        // Type 0 selects the dressing index; the started intent is then replayed into a real
        // activity.
        LifeServiceDetailsActivity.launch(host, page.cityInfo, days, day, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        LifeServiceDetailsActivity details = Robolectric.buildActivity(LifeServiceDetailsActivity.class, intent).setup().get();
        assertEquals(day.getDressing(), details.binding.subtitleText.getText().toString());
        assertEquals(WeatherUtils.getClothingAdvice(day.getDressing()), details.binding.contentText.getText().toString());
        assertEquals(day.getMin() + "/" + day.getMax() + "℃", details.binding.infoText1.getText().toString());
        // An intent with only the type and no city must show the load-failure toast and finish.
        LifeServiceDetailsActivity noCity = Robolectric.buildActivity(LifeServiceDetailsActivity.class,
                new Intent(host, LifeServiceDetailsActivity.class).putExtra("type", 0)).setup().get();
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(noCity.isFinishing());
    }

    /** Runs the drawer's slide (Robolectric draws no frames, so its scroller is stepped here). */
    static void slide(DrawerLayout drawer) {
        // Forty 20 ms steps advance the clock 800 ms. Each step calls computeScroll so the
        // drawer's scroller moves.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** J32: the top icon and the city name open the drawer; its close button and back close it. */
    @Test
    public void drawerOpensAndCloses() {
        // Uses the real MainActivity. The first slide settles its initial state before any click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.binding.drawerLayout;
        View panel = main.binding.contentFrame;
        slide(drawer);
        main.homeFragment.mBinding.topIcon.performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(panel));
        ((FragmentMyWeatherBinding) main.myWeatherFragment.binding).ivClose.performClick();
        slide(drawer);
        // isDrawerVisible is false only when the drawer is fully closed, which is stricter than
        // !isDrawerOpen.
        assertTrue(!drawer.isDrawerVisible(panel));
        main.homeFragment.mBinding.marqueText.performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(panel));
        // The back key must close an open drawer rather than leave the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        slide(drawer);
        assertTrue(!drawer.isDrawerVisible(panel));
    }

    /** J22: a non-zero ad switch hides the page's four ad slots. */
    @Test
    public void adSlotsHiddenBySwitch() throws InterruptedException {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        // Any non-zero switch value hides the ads; "1" is stored before the page opens so it is
        // read at load.
        config.setValue("1");
        CityStorage.saveAppServerConfig(RuntimeEnvironment.getApplication(), config);
        HomeChildFragment page = openHome();
        assertEquals(View.GONE, page.binding.flAd1.getVisibility());
        assertEquals(View.GONE, page.binding.flAd4.getVisibility());
    }

    /** J33, J34: the drawer lists the location city first with its coming days; a delete removes it from storage and tells the app. */
    @Test
    public void drawerCityListAndDelete() throws InterruptedException {
        // A location city is saved alongside the one from store() and must come first in the
        // drawer's list.
        MyCityInfo here = city("杭州", 30.2741, 120.1551);
        here.setLocation(true);
        CityStorage.saveCity(RuntimeEnvironment.getApplication(), here);
        // Set before the host is built, so onCreate adds the drawer fragment instead of the home
        // screen.
        Host.drawer = new MyWeatherFragment();
        host = Robolectric.buildActivity(Host.class).setup().get();
        MyWeatherFragment drawer = Host.drawer;
        assertEquals("杭州", drawer.cities.get(0).getAddressName());
        // Two rows: the location city and the city stored before the test.
        assertEquals(2, drawer.showAdapter.getItemCount());
        RecyclerView rows = ((FragmentMyWeatherBinding) drawer.binding).rvShow;
        // Rows are re-measured and re-laid out every round, so data that arrives later is bound
        // into a visible row.
        waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 3000);
            View row = rows.getChildAt(1);
            return row != null && ((TextView) row.findViewById(R.id.tv_today_temp)).getText().toString().endsWith("°");
        });
        DeleteSink sink = new DeleteSink();
        // The sink is registered only around the delete call, so it captures that delete's event
        // alone.
        EventBus.getDefault().register(sink);
        // Entry 1 is the city from store(); the event must carry it and storage must drop to one
        // city.
        MyWeatherFragment.deleteCity(drawer, drawer.cities.get(1));
        EventBus.getDefault().unregister(sink);
        assertEquals("北京", sink.deleted.getAddressName());
        assertEquals(1, CityStorage.getCityList(RuntimeEnvironment.getApplication()).size());
    }

    /** J23: the preview button walks the animations, day then night. */
    @Test
    public void animationPreview() throws InterruptedException {
        HomeChildFragment page = openHome();
        assertTrue(page.binding.tvAnimSwitch.isShown());
        // Each click moves the preview on by one animation; the label names the current one, day
        // before night.
        page.binding.tvAnimSwitch.performClick();
        assertEquals("当前: 晴-白天 | 下一个", page.binding.tvAnimSwitch.getText().toString());
        page.binding.tvAnimSwitch.performClick();
        assertEquals("当前: 晴-夜晚 | 下一个", page.binding.tvAnimSwitch.getText().toString());
    }
}
