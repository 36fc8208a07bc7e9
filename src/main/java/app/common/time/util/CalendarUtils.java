/*
 * Each helper converts the Calendar to a Date with getTime() and hands it to the matching
 * WeatherUtils helper, which gives the answer.
 */
package app.common.time.util;

import java.util.Calendar;

import app.weather.util.WeatherUtils;

/**
 * Calendar forms of WeatherUtils' weekday helpers.
 */
public class CalendarUtils {

    public static boolean isWeekend(Calendar calendar) {
        return WeatherUtils.isWeekend(calendar.getTime());
    }

    /** "周日".."周六". */
    public static String getWeekdayName(Calendar calendar) {
        return WeatherUtils.getWeekdayName(calendar.getTime());
    }
}
