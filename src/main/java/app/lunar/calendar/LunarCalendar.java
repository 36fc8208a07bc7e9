package app.lunar.calendar;

import android.text.TextUtils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

/**
 * The Chinese lunar date of a solar day and its almanac texts; the maths is done by the 6tail
 * lunar library (com.nlf.calendar).
 */
public class LunarCalendar {

    public final Solar solar;
    public final Lunar lunar;

    public LunarCalendar(CalendarHelper day) {
        this.solar = day.solar;
        this.lunar = day.solar.getLunar();
    }

    /** The lunar month name without "月", e.g. "正", "腊", "闰四". */
    public String getLunarMonth() {
        return lunar.getMonthInChinese();
    }

    /** The lunar day, e.g. "初一", "廿五". */
    public String getLunarDay() {
        return lunar.getDayInChinese();
    }

    /** The day's first lunar festival, else its first solar festival; "" when there is none. */
    public String getFestival() {
        List<String> festivals = lunar.getFestivals();
        if (festivals.isEmpty()) {
            festivals = solar.getFestivals();
        }
        return festivals.isEmpty() ? "" : festivals.get(0);
    }

    /**
     * The text of a calendar cell: the festival, else the solar term, else the lunar day (the
     * month name, e.g. "二月", on the first day of a lunar month).
     */
    public String getLunarText() {
        String festival = getFestival();
        if (!TextUtils.isEmpty(festival)) {
            return festival;
        }
        String jieQi = lunar.getJieQi();
        if (!TextUtils.isEmpty(jieQi)) {
            return jieQi;
        }
        return lunar.getDay() == 1 ? getLunarMonth() + "月" : getLunarDay();
    }

    /** 宜: the activities the almanac finds suitable for the day. */
    public List<String> getYi() {
        return new ArrayList<>(lunar.getDayYi());
    }

    /** 忌: the activities the almanac advises against for the day. */
    public List<String> getJi() {
        return new ArrayList<>(lunar.getDayJi());
    }
}
