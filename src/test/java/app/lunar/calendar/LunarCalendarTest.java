/*
 * Checks the lunar month, day, festival, solar term and 宜/忌 texts that LunarCalendar gives for
 * fixed Gregorian days, under Robolectric with a plain Application.
 */
package app.lunar.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LunarCalendarTest {

    private static LunarCalendar day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1; the time is fixed at 23:30 of that day.
        c.set(year, month - 1, dayOfMonth, 23, 30);
        return new LunarCalendar(new CalendarHelper(c));
    }

    /** J16/J21/J25/J26: lunar date, festival, solar term and 宜/忌 of known days. */
    @Test
    public void lunarTexts() {
        LunarCalendar springFestival = day(2024, 2, 10);
        assertEquals("正", springFestival.getLunarMonth());
        assertEquals("初一", springFestival.getLunarDay());
        assertEquals("春节", springFestival.getFestival());
        // On a festival day, the lunar text is the festival name rather than the lunar day.
        assertEquals("春节", springFestival.getLunarText());
        assertFalse(springFestival.getYi().isEmpty());
        assertFalse(springFestival.getJi().isEmpty());

        // A solar-term day shows the term. Ten days after Spring Festival, with no festival, the
        // text is the lunar day. The first day of the next lunar month shows the month name.
        assertEquals("立春", day(2024, 2, 4).getLunarText());
        assertEquals("", day(2024, 2, 20).getFestival());
        assertEquals("十一", day(2024, 2, 20).getLunarText());
        assertEquals("二月", day(2024, 3, 10).getLunarText());
    }
}
