/*
 * Exercises the 15-day and 40-day forecast screens under Robolectric against a local
 * WeatherServer, whose URL goes into a system property once per class. storedCity saves one city
 * and returns the stored copy, which feeds intents and fragment arguments. day formats dates
 * relative to the current clock, so expectations follow the run date. The 40-day tests host the
 * fragment in the nested Host activity and wait for its day list. They then assert on the calendar
 * grid, the trend chart, a tapped day and the rain-and-snow list. One test builds the hourly chart
 * adapter directly, with no screen.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentDays40Binding;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherBinding;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherChildBinding;
import com.solvetix.qing.zhun.databinding.TabitemDaysWeatherDateListBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import app.ui.forecast.DaysWeatherAdapter;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;
import stubs.server.WeatherServer;

/** The 15-day and 40-day forecast screens against the replacement server (J24–J27). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForecastScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("weather.server.url", "http://127.0.0.1:" + WeatherServer.start(0) + "/");
    }

    /**
     * Builds and saves the city, then returns the first entry read back from storage rather than
     * the object built here.
     */
    static MyCityInfo storedCity() {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName("上海市");
        c.setCity("上海市");
        c.setLat(31.23);
        c.setLon(121.47);
        CityStorage.saveCity(RuntimeEnvironment.getApplication(), c);
        return CityStorage.getCityList(RuntimeEnvironment.getApplication()).get(0);
    }

    /**
     * Polls up to 1000 times with a 5 ms sleep and a main-looper drain per round. It returns
     * without failing if the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns today shifted by plus days as yyyy-MM-dd in the default time zone. Calendar.add
     * carries over into month and year, so day(1) stays correct at month or year end.
     */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plus);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** J24: without a cache the 15-day screen loads, opens on the given date, one tab per day, pages follow tabs. */
    @Test
    public void fifteenDaysOpenOnTheGivenDate() throws Exception {
        // The dateTime extra is tomorrow, so the pager is expected to open on that day rather than
        // on the first tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Days15Activity.class)
                .putExtra("city", storedCity()).putExtra("dateTime", day(1));
        Days15Activity activity = Robolectric.buildActivity(Days15Activity.class, intent).setup().get();
        DaysWeatherFragment fragment = activity.weatherFragment;
        FragmentDaysWeatherBinding binding = fragment.binding;
        waitFor(() -> binding.tabLayout.getTabCount() > 0);
        assertEquals(fragment.dayWeatherList.size(), binding.tabLayout.getTabCount());
        // The current page index also indexes dayWeatherList, which is how tab, page and day line
        // up.
        assertEquals(day(1), fragment.dayWeatherList.get(binding.viewPager.getCurrentItem()).getDate());
        TabLayout.Tab tab = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem());
        // Each tab's custom view keeps its TabViewHolder in the view tag, which gives access to
        // the day label; tomorrow is labelled "明天".
        assertEquals("明天", ((DaysWeatherFragment.TabViewHolder) tab.getCustomView().getTag()).binding.tvDay.getText().toString());

        // Child pages bind separately from the parent, so the test waits again for this page's
        // binding and temperature text.
        DaysWeatherChildFragment page = fragment.childFragments.get(binding.viewPager.getCurrentItem());
        waitFor(() -> page.binding != null && ((FragmentDaysWeatherChildBinding) page.binding).temperatureText.getText().length() > 0);
        FragmentDaysWeatherChildBinding child = (FragmentDaysWeatherChildBinding) page.binding;
        // The temperature line is min, a tilde, max and a degree sign.
        assertEquals(page.dayWeatherInfo.getMin() + "~" + page.dayWeatherInfo.getMax() + "°", child.temperatureText.getText().toString());
        assertEquals(6, child.realTimeList.getAdapter().getCount());
        assertTrue(child.sunTimeText.getText().toString().startsWith("日出："));

        // Selecting tab 3 must move the pager to page 3 once the main looper is drained.
        binding.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, binding.viewPager.getCurrentItem());
    }

    /** J24: a day's hourly chart is scaled to its highest temperature, also below zero. */
    @Test
    public void hourChartBelowZero() {
        ArrayList<HourWeatherInfo> hours = new ArrayList<>();
        // Each hour is parsed from JSON holding only temperatureValue, so no other field is set.
        for (String t : new String[]{"-8", "-3", "-5"}) hours.add(new Gson().fromJson("{\"temperatureValue\":\"" + t + "\"}", HourWeatherInfo.class));
        // All three temperatures are below zero, so the expected maximum -3 cannot come from a
        // zero start value.
        assertEquals(-3, new DaysWeatherHourChartAdapter(RuntimeEnvironment.getApplication(), hours, null).maxTemp);
    }

    /** Stands in for MainActivity's tab 1: hosts the 40-day fragment with the stored city. */
    public static class Host extends AppCompatActivity {
        /**
         * Created with the activity, so tests reach the fragment through the activity instance.
         */
        Days40WeatherFragment days40 = new Days40WeatherFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so AppCompat inflates with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The frame gets the id that the fragment transaction targets.
            frame.setId(R.id.frame_container);
            setContentView(frame);
            Bundle args = new Bundle();
            // The fragment reads the city from its arguments under the key "city".
            args.putSerializable("city", storedCity());
            days40.setArguments(args);
            // commitNow attaches the fragment synchronously, so it exists once setup() returns.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, days40).commitNow();
        }
    }

    static Days40WeatherFragment days40() throws Exception {
        Days40WeatherFragment f = Robolectric.buildActivity(Host.class).setup().get().days40;
        // An empty day list means the 40-day data has not arrived yet.
        waitFor(() -> f.dayList.size() > 0);
        return f;
    }

    /** J25: address, month, 21 cells from this week's Sunday with today marked, and the trend chart. */
    @Test
    public void days40TabShowsCalendarAndTrend() throws Exception {
        Days40WeatherFragment f = days40();
        FragmentDays40Binding b = (FragmentDays40Binding) f.binding;
        assertEquals("上海市", b.addressText.getText().toString());
        DaysWeatherAdapter grid = f.gridAdapters.get(0);
        // The first grid page holds 21 cells, three weeks starting on Sunday.
        assertEquals(21, grid.getCount());
        Calendar sunday = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so going back (day - 1) days lands
        // on this week's Sunday; a Wednesday (4) goes back 3 days. The expected month header is
        // that Sunday's month, which can be the previous month early in a month.
        sunday.add(Calendar.DAY_OF_YEAR, -(sunday.get(Calendar.DAY_OF_WEEK) - 1));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(sunday.getTime()), b.dateText.getText().toString());
        // The cell at todayIndex is built without a parent.
        View today = grid.getView(grid.todayIndex, null, null);
        assertEquals("今天", ((TextView) today.findViewById(R.id.tvCalendarSolar)).getText().toString());
        // Today's cell shows the first day of dayList, so grid today and list index 0 match.
        assertEquals(f.dayList.get(0).getTmax() + "°", ((TextView) today.findViewById(R.id.tvCalendarHighTemp)).getText().toString());
        int max = Integer.MIN_VALUE;
        for (Days40WeatherInfo d : f.dayList) max = Math.max(max, d.getTmax());
        // The top label of the trend chart is the highest tmax rounded up to an even number: 31
        // becomes 32 and 30 stays 30. For -3, -3 % 2 is -1, so it becomes -2.
        assertEquals((max % 2 != 0 ? max + 1 : max) + "°", b.chartParentView.binding.tvTempHigh.getText().toString());
        assertEquals(40, f.dayList.size());
        assertEquals("重度污染", WeatherUtils.getAqiPollutionLevel(201));
        // The last date label is the 40th day's dayTime without its first five characters and with
        // dashes turned into slashes, so a yyyy-MM-dd value becomes MM/dd.
        assertEquals(f.dayList.get(39).getDayTime().substring(5).replace('-', '/'), b.chartParentView.binding.tvDate5.getText().toString());
    }

    /** J26: tapping a day of the calendar shows it in CurrentDayView and the detail fields. */
    @Test
    public void days40CellTapShowsTheDay() throws Exception {
        Days40WeatherFragment f = days40();
        DaysWeatherAdapter grid = f.gridAdapters.get(0);
        // The cell after today matches dayList index 1.
        View cell = grid.getView(grid.todayIndex + 1, null, null);
        cell.findViewById(R.id.clCalendarLayout).performClick();
        FragmentDays40Binding b = (FragmentDays40Binding) f.binding;
        Days40WeatherInfo day = f.dayList.get(1);
        assertEquals(day.getTmin() + "~" + day.getTmax() + "°", b.dayWeatherView.binding.days40Temperature.getText().toString());
        assertEquals(day.getWeatherDesc(), b.dayWeatherView.binding.days40WeatherText.getText().toString());
        assertTrue(b.pressureText.getText().toString().endsWith("hPa"));
        assertTrue(b.humidityText.getText().toString().endsWith("%"));
    }

    /** J27: the chart's detail button lists the rain and snow days with the address. */
    @Test
    public void rainAndSnowDays() throws Exception {
        Days40WeatherFragment f = days40();
        ((FragmentDays40Binding) f.binding).chartParentView.binding.btnDetail.performClick();
        // The click starts an activity, which the application shadow records instead of launching.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Days40RainAndSnowActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<Days40WeatherInfo> rainy = new ArrayList<>();
        // A day counts when its sky description contains 雨 or 雪; the started list must hold
        // exactly that many.
        for (Days40WeatherInfo d : f.dayList) if (d.getSkyconDesc().contains("雨") || d.getSkyconDesc().contains("雪")) rainy.add(d);
        assertEquals(rainy.size(), ((ArrayList<?>) started.getSerializableExtra("list")).size());
        // The list screen is built from the recorded intent, so it receives the same extras.
        Days40RainAndSnowActivity list = Robolectric.buildActivity(Days40RainAndSnowActivity.class, started).setup().get();
        assertEquals("上海市", ((com.solvetix.qing.zhun.databinding.ActivityRainAndSnowBinding) list.binding).addressText.getText().toString());
        assertEquals(rainy.size(), list.adapter.getItemCount());
    }
}
