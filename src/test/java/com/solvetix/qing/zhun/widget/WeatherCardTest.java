/*
 * Checks two home-page views built outside any activity on an AppCompat-themed context.
 * WeatherCard is fed a DayWeatherInfo read from JSON, and HomeChildAirView is fed an AQI number.
 * day() dates each sample relative to the current day, so the card's 今天 and 明天 labels can be
 * checked.
 */
package com.solvetix.qing.zhun.widget;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.google.gson.Gson;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** J17: the home page's today/tomorrow cards show day, range, sky and air of a DayWeatherInfo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherCardTest {

    private static DayWeatherInfo day(int offset, String sky, int min, int max, int aqi) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // The date is formatted with DayWeatherInfo's own pattern so the card can read it back.
        // Offset 0 gives today and 1 gives tomorrow.
        String date = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA).format(c.getTime());
        // All the numbers go in as JSON strings, which Gson reads into the bean's fields.
        return new Gson().fromJson("{\"date\":\"" + date + "\",\"skyconDesc\":\"" + sky + "\",\"min\":\"" + min
                + "\",\"max\":\"" + max + "\",\"chnAqi\":\"" + aqi + "\"}", DayWeatherInfo.class);
    }

    @Test
    public void cardsShowTodayAndTomorrow() {
        // The wrapper gives the view an AppCompat theme to inflate under, and the null attributes
        // match a view built in code.
        WeatherCard card = new WeatherCard(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light), null);
        card.setData(day(0, "晴", 12, 20, 35));
        assertEquals("今天", card.binding.dayView.getText().toString());
        assertEquals("12/20°", card.binding.temperatureView.getText().toString());
        assertEquals("晴", card.binding.weatherView.getText().toString());
        // AQI 35 is expected to read 优, and 160 below is expected to read 差.
        assertEquals("优", card.binding.aqiView.getText().toString());

        card.setData(day(1, "小雨", 8, 15, 160));
        assertEquals("明天", card.binding.dayView.getText().toString());
        assertEquals("小雨", card.binding.weatherView.getText().toString());
        assertEquals("差", card.binding.aqiView.getText().toString());
    }

    /** J17: the home page's air badge names AQI 201-300 heavy pollution. */
    @Test
    public void airBadgeUsesStandardBands() {
        HomeChildAirView air = new HomeChildAirView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light), null);
        air.setAirQuality(220);
        // 220 falls in the 201–300 band, so the title joins the band's words with the number.
        assertEquals("空气重度污染220", air.binding.airTitle.getText().toString());
    }
}
