/*
 * Holds one forecast day as raw text fields and turns them into display values. The numeric
 * getters go through parse(), which maps null or empty text to 0. getWeatherDesc picks the icon
 * type and the day-to-night text. getSunTime anchors "HH:mm" sunrise and sunset strings to the
 * current calendar day.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;
import android.util.Pair;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One day of the daily forecast. All values are held as text (JSON keys = field names); the
 * numeric getters return 0 for null or empty text.
 */
public class DayWeatherInfo implements Serializable {

    private String date;
    private String daySkycon;
    private String nightSkycon;
    private String skyconDesc;
    private String max;
    private String min;
    private String temperature;
    private String chnAqi;
    private String sunRise;
    private String sunset;
    private String avgWindDirection;
    private String avgWindLevel;
    private String maxWindLevel;
    private String humidityAvg;
    private String avgPressure;
    private String visibilityAvg;
    private String ultravioletDesc;
    private String carWashing;
    private String coldRisk;
    private String comfort;
    private String dressing;

    /**
     * Sunrise or sunset as epoch millis of today.
     */
    public static class SunTimeInfo implements Serializable {
        /**
         * Epoch milliseconds, as returned by Date.getTime().
         */
        public long time;

        public SunTimeInfo(long time) {
            this.time = time;
        }
    }

    public static String getDateFormat() {
        return "yyyy-MM-dd";
    }

    /**
     * Today's times of the two "HH:mm" texts, or null when either does not parse.
     */
    public static Pair<SunTimeInfo, SunTimeInfo> getSunTime(String sunRise, String sunset) {
        try {
            // Parses the combined "today HH:mm" text in the device's time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // Today is used whatever this forecast's date is, so the result always falls on the
            // current day.
            String today = new SimpleDateFormat(getDateFormat(), Locale.CHINA).format(new Date());
            Date rise = format.parse(today + " " + sunRise);
            Date set = format.parse(today + " " + sunset);
            // A null or malformed time, e.g. "2024-01-01 null", throws ParseException, and the
            // method returns null.
            return new Pair<>(new SunTimeInfo(rise.getTime()), new SunTimeInfo(set.getTime()));
        } catch (Exception e) {
            return null;
        }
    }

    private static double parse(String value) {
        // Non-numeric text is not handled here; Double.parseDouble throws NumberFormatException
        // for it.
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    public String getDate() {
        return date;
    }

    public String getDaySkycon() {
        return daySkycon;
    }

    public String getNightSkycon() {
        return nightSkycon;
    }

    public String getSkyconDesc() {
        return skyconDesc;
    }

    /**
     * first: the weather type for the icon (the day's), second: the text, "day转night" when the
     * night differs.
     */
    public Pair<String, String> getWeatherDesc() {
        // Falls back to skyconDesc when there is no day skycon.
        String day = TextUtils.isEmpty(daySkycon) ? skyconDesc : daySkycon;
        if (TextUtils.isEmpty(nightSkycon) || nightSkycon.equals(day)) {
            return new Pair<>(day, day);
        }
        // Day "晴" and night "多云" give ("晴", "晴转多云"); an empty or equal night gives ("晴", "晴").
        return new Pair<>(day, day + "转" + nightSkycon);
    }

    public int getMax() {
        // Rounds half up: "12.5" gives 13 and "-0.5" gives 0.
        return (int) Math.round(parse(max));
    }

    public int getMin() {
        return (int) Math.round(parse(min));
    }

    public int getTemperature() {
        return (int) Math.round(parse(temperature));
    }

    public int getChnAqi() {
        // Truncates instead of rounding: "45.9" gives 45.
        return (int) parse(chnAqi);
    }

    public String getSunRise() {
        return sunRise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getAvgWindDirection() {
        return avgWindDirection;
    }

    public String getAvgWindLevel() {
        return avgWindLevel;
    }

    public String getMaxWindLevel() {
        return maxWindLevel;
    }

    /**
     * 0..1.
     */
    public double getHumidityAvg() {
        return parse(humidityAvg);
    }

    /**
     * Pa.
     */
    public double getAvgPressure() {
        return parse(avgPressure);
    }

    /**
     * km, as text.
     */
    public String getVisibilityAvg() {
        return visibilityAvg;
    }

    public String getUltravioletDesc() {
        return ultravioletDesc;
    }

    public String getCarWashing() {
        return carWashing;
    }

    public String getColdRisk() {
        return coldRisk;
    }

    public String getComfort() {
        return comfort;
    }

    public String getDressing() {
        return dressing;
    }

    /**
     * Only date, daySkycon, max and min can be set here; the other fields come from
     * deserialisation.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDaySkycon(String daySkycon) {
        this.daySkycon = daySkycon;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
