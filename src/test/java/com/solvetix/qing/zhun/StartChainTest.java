/*
 * Checks the start chain against the local weather server. It covers launch counting and SDK start
 * in the Application, the consent dialog and both of its agree paths, a launch with stored cities,
 * the interstitial timer, the return to the front, and the agreement links. The server starts once
 * per class and its URL goes into a system property. After each test, reset clears MyApplication's
 * static fields, so one test's instance, cache or user does not leak into the next. The shared
 * helpers work as follows: prefs reads the app's preference file, waitFor pumps the main looper
 * until a condition holds, and runSplash waits for the launcher's next started activity.
 */
package com.solvetix.qing.zhun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.ui.WebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.common.tools.util.CommonUtils;
import app.weather.util.CityStorage;
import kit.common.sdk.core.SdkInitGuard;
import kit.weather.app.base.util.CrashHandler;
import stubs.server.WeatherServer;

/** The start chain from the launcher HomeSplashActivity against the replacement server (J1–J6, J14). */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("weather.server.url", "http://127.0.0.1:" + WeatherServer.start(0) + "/");
    }

    @After
    public void reset() {
        MyApplication.instance = null;
        // The cache gets a new empty map rather than null, because storedCityOpensMain calls
        // isEmpty on it.
        MyApplication.wholeDataCache = new java.util.HashMap<>();
        MyApplication.userInfo = null;
        MyApplication.userId = null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. This is the file where the app keeps the launch count,
        // launch date and consent flag that the tests read and set.
        return app().getSharedPreferences("JUZHEN_Account_DATA", 0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Allows 500 rounds of 50 ms looper time plus a 10 ms sleep, about 25 s of looper time and
        // at least 5 s of wall time, before an AssertionError.
        for (int i = 0; i < 500; i++) {
            // The condition is checked before the first idle, so a condition that is already true
            // returns without moving the clock.
            if (done.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static MyCityInfo city(String name, double lat, double lon) {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName(name);
        c.setCity(name);
        c.setLat(lat);
        c.setLon(lon);
        return c;
    }

    /** Runs the launcher until it starts the next screen; returns that intent. */
    static Intent runSplash(HomeSplashActivity splash) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it saw, because a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call takes the intent off the list, so the value is stored
        // in the same expression that tests it.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** J1: a launch is counted; without consent the launch date is stored; with consent the SDKs start. */
    @Test
    public void launchCountedAndSdksStart() {
        // Robolectric already ran onCreate once for this test's Application, which gives a count
        // of 1.
        assertEquals(1L, prefs().getLong("AppLauncherCount", 0));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), prefs().getString("AppLauncherTime", null));
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        // Both flags are cleared so the asserts below show that the second onCreate set them, not
        // an earlier test.
        CommonUtils.adSdkInitialized = false;
        SdkInitGuard.initialized = false;
        prefs().edit().putBoolean("agree", true).commit();
        // Clearing instance lets the direct onCreate call below run as a fresh start.
        MyApplication.instance = null;
        ((MyApplication) app()).onCreate();
        // The second onCreate counts the launch again, so 1 becomes 2.
        assertEquals(2L, prefs().getLong("AppLauncherCount", 0));
        assertTrue(CommonUtils.adSdkInitialized);
        assertTrue(SdkInitGuard.initialized);
        assertNotNull(MyApplication.gravityEngine);
    }

    /** J2, J3, J4: first run shows the consent dialog; agree starts the SDKs, locates the city by IP, logs in, opens MA. */
    @Test
    public void consentAgreeOpensMainWithServerCity() throws InterruptedException {
        // The flag is cleared first so the assert after the click shows that the agree click
        // itself started the SDKs.
        CommonUtils.adSdkInitialized = false;
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The click acts at once: the dialog is dismissed and the SDKs are started before any
        // looper idle, as the next two asserts check.
        consent.findViewById(R.id.tv_agree).performClick();
        assertFalse(consent.isShowing());
        assertTrue(CommonUtils.adSdkInitialized);
        Intent next = runSplash(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MyCityInfo current = CityStorage.getCurrentCity(app());
        // No city was stored, so the single city in the list is the one the chain got from the
        // server, flagged as located.
        assertTrue(current.isLocation());
        // String.valueOf compares the server config's value as text, whatever type getValue
        // returns.
        assertEquals("1", String.valueOf(CityStorage.getAppConfig(app()).getValue()));
        assertFalse(MyApplication.getSavedUserId().isEmpty());
        assertEquals(1, CityStorage.getCityList(app()).size());
    }

    /** J2: disagree shows the second dialog; its agree closes both and goes on as agree. */
    @Test
    public void consentDisagreeThenAgree() throws InterruptedException {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_disagree).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(consent, second);
        assertTrue(second.isShowing());
        second.findViewById(R.id.agree_button).performClick();
        // The looper is drained before the checks, so any dismissals posted to it have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertFalse(consent.isShowing());
        assertEquals(MainActivity.class.getName(), runSplash(splash).getComponent().getClassName());
    }

    /** J3, J4: with consent and stored cities the current city is kept, its data cached, the guest logged in. */
    @Test
    public void storedCityOpensMain() throws InterruptedException {
        // Consent is stored and initSdks is called directly because this test's onCreate ran
        // without consent. With consent stored, the launcher goes on without a dialog click.
        prefs().edit().putBoolean("agree", true).commit();
        ((MyApplication) app()).initSdks();
        CityStorage.addCity(app(), city("北京", 39.9042, 116.4074));
        CityStorage.addCity(app(), city("上海", 31.2304, 121.4737));
        // The current city differs from the first one added, so the later assert shows the stored
        // current city is kept and not replaced.
        CityStorage.saveCurrentCity(app(), city("上海", 31.2304, 121.4737));
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), runSplash(splash).getComponent().getClassName());
        assertEquals("上海", CityStorage.getCurrentCity(app()).getAddressName());
        // The data cache fills after the next screen has started, so the test waits for it
        // separately.
        waitFor(() -> !MyApplication.wholeDataCache.isEmpty());
        assertNotNull(MyApplication.getUserInfo().getUserId());
    }

    /** J6: a MainActivity with wholeInterstitialTime > 0 arms one timer, re-armed after it fires. */
    @Test
    public void interstitialTimer() {
        // The config is saved before MainActivity is built, so the activity finds a
        // wholeInterstitialTime of 5 when it is created.
        CityStorage.saveAppServerConfig(app(), CommonUtils.fromJson("{\"value\":\"0\",\"wholeInterstitialTime\":\"5\"}", MyAppServerConfigInfo.class));
        CityStorage.addCity(app(), city("北京", 39.9042, 116.4074));
        MyApplication application = (MyApplication) app();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(application.interstitialHandler.hasMessages(0));
        // Six seconds of looper time pass the 5 s mark, so the first message is handled. A message
        // still pending afterwards means the next one was posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(application.interstitialHandler.hasMessages(0));
    }

    /**
     * J5: leaving and coming back to the front is seen (the stand-in ad config never loads, so no
     * splash ad follows); the splash started with backToFront only closes after its ad.
     */
    @Test
    public void backToFront() {
        CityStorage.addCity(app(), city("北京", 39.9042, 116.4074));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping the only activity sets fromBackground, and restarting it clears the flag again.
        main.pause().stop();
        assertTrue(MyApplication.fromBackground);
        main.restart().start().resume();
        assertFalse(MyApplication.fromBackground);
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class,
                new Intent(app(), HomeSplashActivity.class).putExtra("backToFront", true)).setup().get();
        // Idling runs the launcher's posted work. Started with backToFront, it ends up finishing
        // instead of opening MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Any intent it did start must carry no component, so MainActivity is never started by
        // class here.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(null, started.getComponent());
        }
    }

    /** J14: the consent dialog's links open the agreement pages with their titles. */
    @Test
    public void agreementLinks() {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // links[i] is paired with titles[i] and pages[i]. The content text must hold at least two
        // ClickableSpans, or indexing fails.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        String[] pages = {"yhxy.html", "ysxy.html"};
        for (int i = 0; i < 2; i++) {
            // Clicking a span records a WebViewActivity intent. The test builds that activity to
            // read its title and last loaded URL.
            links[i].onClick(content);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(titles[i], web.titleView.getText().toString());
            assertTrue(shadowOf(web.webView).getLastLoadedUrl().endsWith(pages[i]));
        }
    }
}
