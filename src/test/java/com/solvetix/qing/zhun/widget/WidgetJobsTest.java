/*
 * Exercises the three home-screen widget providers through the broadcasts they receive.
 * LauncherWidgets is installed as the AppWidgetManager shadow, so provider-wide updates reach the
 * instance each test places. Each test creates a widget, sends UPDATE_WEATHER with a WidgetData
 * extra or UPDATE_TIME without one, then reads texts from the view the shadow inflates for that
 * widget id. Each provider keeps its latest data in static lastData, which setUp clears.
 */
package com.solvetix.qing.zhun.widget;

import static com.solvetix.qing.zhun.widget.LauncherWidgets.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.WidgetData;
import com.solvetix.qing.zhun.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** The home-screen widgets, fed by the service's explicit broadcasts (J52, J53, J54, J56). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherWidgets.class)
public class WidgetJobsTest {
    Application app;
    ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = LauncherWidgets.of(app);
        // Static fields outlive a single test, so clearing lastData keeps weather from an earlier
        // test off this test's widget.
        WeatherAppWidget1.lastData = null;
        WeatherAppWidget2.lastData = null;
        WeatherAppWidget3.lastData = null;
    }

    void send(String action, Class<?> provider, WidgetData data) {
        // The component makes the broadcast explicit to one provider. Data travels as the extra
        // "data2", and time updates send none.
        Intent intent = new Intent("com.solvetix.qing." + action).setComponent(new ComponentName(app, provider));
        app.sendBroadcast(data == null ? intent : intent.putExtra("data2", data));
        // Idling delivers the broadcast and runs the provider's update before the caller reads the
        // view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String now() {
        // Formats the current minute in the default time zone, for comparison with the widget's
        // tvTime.
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    /**
     * Holds no second city and no hourly list; each test adds what it needs.
     */
    static WidgetData data() {
        WidgetData data = new WidgetData();
        data.cityName = "上海市";
        data.nowWeather = "晴";
        data.nowTemperature = "21°";
        data.todayWeather = "多云";
        data.todayTemperatureRange = "12~20°";
        data.tomorrowWeather = "小雨";
        data.tomorrowTemperatureRange = "13~22°";
        return data;
    }

    /** J52: the clock widget keeps the weather on the minute update and the time on a weather update; J56: a tap opens the app. */
    @Test
    public void clockAndWeatherWidget() {
        int id = widgets.createWidget(WeatherAppWidget1.class, R.layout.app_widget_layout1);
        send("UPDATE_WEATHER", WeatherAppWidget1.class, data());
        String before = now();
        // Either minute is accepted, so a minute rollover during the test does not fail it.
        assertTrue(text(widgets.getViewFor(id), R.id.tvTime).matches(before + "|" + now()));
        // A time update carries no data, so the weather texts checked below must still come from
        // the earlier weather update.
        send("UPDATE_TIME", WeatherAppWidget1.class, null);
        View widget = widgets.getViewFor(id);
        assertTrue(text(widget, R.id.tvTime).matches(before + "|" + now()));
        assertTrue(text(widget, R.id.tvDate).contains("月"));
        assertEquals("上海市", text(widget, R.id.tvCity));
        assertEquals("21°", text(widget, R.id.tvNowTemperature));
        assertEquals("12~20°", text(widget, R.id.tvTodayTemperature));
        assertEquals("13~22°", text(widget, R.id.tvTomorrowTemperature));

        // Clicking the container fires the widget's click intent, which must start MainActivity.
        widget.findViewById(R.id.container).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** J53: main city and lunar date; the second city shows only when there is one. */
    @Test
    public void twoCityWidget() {
        int id = widgets.createWidget(WeatherAppWidget2.class, R.layout.app_widget_layout2);
        WidgetData data = data();
        data.city2Name = "北京市";
        data.city2Weather = "阴";
        data.city2TemperatureRange = "3~9°";
        send("UPDATE_WEATHER", WeatherAppWidget2.class, data);
        send("UPDATE_TIME", WeatherAppWidget2.class, null);
        View widget = widgets.getViewFor(id);
        // The calendar line must be a month, a two-digit day and a space, then two parts joined by
        // " · ", with 月 in the second part.
        assertTrue(text(widget, R.id.tvCalendar).matches("\\d+月\\d\\d日 .+ · .+月.+"));
        assertEquals("上海市", text(widget, R.id.tvCity));
        assertEquals("12~20°", text(widget, R.id.tvCity1Temperature));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.city2Layout).getVisibility());
        assertEquals("北京市", text(widget, R.id.tvCity2));
        assertEquals("3~9°", text(widget, R.id.tvTodayTemperature2));

        // Fresh data has no second city, so the city2 row is hidden again.
        send("UPDATE_WEATHER", WeatherAppWidget2.class, data());
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.city2Layout).getVisibility());
    }

    /** J54: the multi-day widget shows now, today and six hourly cells. */
    @Test
    public void multiDayWidget() {
        int id = widgets.createWidget(WeatherAppWidget3.class, R.layout.app_widget_layout3);
        WidgetData data = data();
        data.hourInfoList = new ArrayList<>();
        // Hours 9 to 14 give six cells, each at the hour plus 3 degrees, so cell 6 reads 14:00 and
        // 17°.
        for (int h = 9; h < 15; h++) {
            data.hourInfoList.add(new WidgetData.HourInfo(h + ":00", "晴", (h + 3) + "°"));
        }
        send("UPDATE_WEATHER", WeatherAppWidget3.class, data);
        View widget = widgets.getViewFor(id);
        assertEquals("21°", text(widget, R.id.tvNowTemperature));
        assertEquals("12~20°", text(widget, R.id.tvTodayTemperature));
        assertEquals("9:00", text(widget, R.id.tvHour1));
        assertEquals("14:00", text(widget, R.id.tvHour6));
        assertEquals("17°", text(widget, R.id.tvHourTemp6));
    }
}
