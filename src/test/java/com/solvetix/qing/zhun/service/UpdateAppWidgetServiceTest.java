package com.solvetix.qing.zhun.service;

import static com.solvetix.qing.zhun.widget.LauncherWidgets.text;
import static com.solvetix.qing.zhun.widget.LauncherWidgets.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.widget.LauncherWidgets;
import com.solvetix.qing.zhun.widget.WeatherAppWidget1;
import com.solvetix.qing.zhun.widget.WeatherAppWidget2;
import com.solvetix.qing.zhun.widget.WeatherAppWidget3;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.Calendar;

import app.weather.util.CityStorage;
import app.weather.util.VoiceManager;
import stubs.server.WeatherServer;

/** UpdateAppWidgetService against the replacement server: widgets kept current (J55) and the voice report (J58, J59). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherWidgets.class)
public class UpdateAppWidgetServiceTest {
    Application app;
    ServiceController<UpdateAppWidgetService> service;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once for the class, and its URL is in place before any service is
        // created.
        System.setProperty("weather.server.url", "http://127.0.0.1:" + WeatherServer.start(0) + "/");
    }

    static MyCityInfo city(String name, double lat, double lon) {
        MyCityInfo city = new MyCityInfo();
        city.setCity(name);
        city.setAddressName(name);
        city.setLat(lat);
        city.setLon(lon);
        return city;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Shanghai is added first and saved as current, so it is the main city and Beijing is the
        // second city on the widgets.
        MyCityInfo shanghai = city("上海市", 31.3, 121.5);
        CityStorage.addCity(app, shanghai);
        CityStorage.addCity(app, city("北京市", 39.9, 116.4));
        CityStorage.saveCurrentCity(app, shanghai);
        // The VoiceManager singleton outlives each test. Clearing its engine keeps an earlier
        // test's TextToSpeech and its last spoken text from being seen by spoken.
        VoiceManager.instance.tts = null;
        VoiceManager.instance.speechController = null;
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /** J55: the service ticks UPDATE_TIME and fills the placed widgets with the main city's now, today, 6 hours and the second city. */
    @Test
    public void keepsWidgetsCurrent() throws Exception {
        ShadowAppWidgetManager widgets = LauncherWidgets.of(app);
        // createWidget places a widget of the given provider and layout and returns its id.
        // getViewFor later returns the view drawn for that id.
        int w1 = widgets.createWidget(WeatherAppWidget1.class, R.layout.app_widget_layout1);
        int w2 = widgets.createWidget(WeatherAppWidget2.class, R.layout.app_widget_layout2);
        int w3 = widgets.createWidget(WeatherAppWidget3.class, R.layout.app_widget_layout3);
        // The static lastData on each widget class is cleared so nothing from an earlier test is
        // there before the service runs.
        WeatherAppWidget1.lastData = WeatherAppWidget2.lastData = WeatherAppWidget3.lastData = null;
        // The first hourly slot is expected to read as the current hour on the hour, for example
        // 14:00 at 14:37. HOUR_OF_DAY has no leading zero, so 9 a.m. gives "9:00".
        String hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":00";
        service = Robolectric.buildService(UpdateAppWidgetService.class).create();
        // Waiting on widget 2's second city and widget 3's first hour shows that both providers
        // have received data. The other fields are asserted after the wait.
        waitFor(() -> text(widgets.getViewFor(w2), R.id.tvCity2).equals("北京市")
                && text(widgets.getViewFor(w3), R.id.tvHour1).equals(hour));
        View one = widgets.getViewFor(w1);
        assertEquals("上海市", text(one, R.id.tvCity));
        // The patterns allow a minus sign and decimals, as in "-3°" or "21.5°", and ranges such as
        // "18~26°".
        assertTrue(text(one, R.id.tvNowTemperature).matches("-?[\\d.]+°"));
        assertTrue(text(one, R.id.tvTomorrowTemperature).matches("-?[\\d.]+~-?[\\d.]+°"));
        assertTrue(text(widgets.getViewFor(w2), R.id.tvTodayTemperature2).matches("-?[\\d.]+~-?[\\d.]+°"));
        assertTrue(text(widgets.getViewFor(w3), R.id.tvHourTemp6).matches("-?[\\d.]+°"));

        // Broadcasts sent so far are cleared so that only those sent during the next second are
        // counted.
        shadowOf(app).clearBroadcastIntents();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long ticks = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.solvetix.qing.UPDATE_TIME".equals(i.getAction())).count();
        // The count is exact, so any change in how often the service sends UPDATE_TIME breaks this
        // assert.
        assertEquals(3, ticks);
    }

    /** Waits for the text; the shadow engine reports its start-up (onInit) as a real one does. */
    String spoken(String expectedStart) throws InterruptedException {
        VoiceManager voice = VoiceManager.instance;
        waitFor(() -> {
            // While an engine exists but the manager is not ready, each poll hands SUCCESS to the
            // engine's own init listener.
            if (voice.tts != null && !voice.ready) {
                shadowOf(voice.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            // The wait ends only when the last spoken text starts with the expected prefix. Text
            // with any other start keeps it polling until the waitFor timeout.
            return voice.tts != null && shadowOf(voice.tts).getLastSpokenText() != null
                    && shadowOf(voice.tts).getLastSpokenText().startsWith(expectedStart);
        });
        // Returns the full spoken text so callers can check more than the prefix.
        return shadowOf(VoiceManager.instance.tts).getLastSpokenText();
    }

    /** J58: a VOICE broadcast with the report text is spoken by the service. */
    @Test
    public void speaksTheSentReport() throws Exception {
        service = Robolectric.buildService(UpdateAppWidgetService.class).create();
        String text = "天气预报，为您播报，上海市，今天天气晴。播报结束。";
        // setPackage limits delivery to this app's receivers. The text travels in the
        // voice_content extra.
        app.sendBroadcast(new Intent("com.solvetix.qing.VOICE").setPackage(app.getPackageName()).putExtra("voice_content", text));
        // Using the whole text as the prefix makes the wait need that exact start, and equals then
        // shows it was spoken unchanged.
        assertEquals(text, spoken(text));
    }

    /** J59: the widget's VOICE broadcast has no text; the current city's report is built from the server and spoken. */
    @Test
    public void widgetVoiceBuildsTheReport() throws Exception {
        service = Robolectric.buildService(UpdateAppWidgetService.class).create();
        // With no voice_content extra, the service has to build the report itself.
        app.sendBroadcast(new Intent("com.solvetix.qing.VOICE").setPackage(app.getPackageName()));
        // The prefix joins the app name, the fixed greeting and Shanghai, the current city saved
        // in setUp.
        String text = spoken(app.getString(R.string.app_name) + "，为您播报，上海市，今天天气");
        // A report built from server data must contain the temperature unit word and end with the
        // closing phrase. The text is passed as the message so a failure shows what was spoken.
        assertTrue(text, text.contains("摄氏度") && text.endsWith("播报结束。"));
    }
}
