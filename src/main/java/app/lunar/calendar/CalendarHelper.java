package app.lunar.calendar;

import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * A solar (Gregorian) day, taken from a Calendar's year, month and day, for LunarCalendar.
 */
public class CalendarHelper {

    public final Solar solar;

    public CalendarHelper(Calendar calendar) {
        this.solar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
