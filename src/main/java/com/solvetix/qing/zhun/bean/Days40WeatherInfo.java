/*
 * Holds one day of the 40-day view as text fields, which are filled either by setters or by JSON
 * with matching keys. Only the temperature getters convert values: they round the text to an int
 * and give 0 for null or empty text.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One day of the 40-day view (JSON keys = field names); dayTime is "yyyy-MM-dd".
 */
public class Days40WeatherInfo implements Serializable {

    private String dayTime;
    private String skyconDesc;
    private String tmax;
    private String tmin;
    private String weatherDesc;
    private String windDir;
    private String windSpeed;

    public String getDayTime() {
        return dayTime;
    }

    public String getSkyconDesc() {
        return skyconDesc;
    }

    public int getTmax() {
        // Math.round rounds half up, so "-3.6" gives -4 and "7.5" gives 8; non-numeric text throws
        // NumberFormatException.
        return TextUtils.isEmpty(tmax) ? 0 : (int) Math.round(Double.parseDouble(tmax));
    }

    public int getTmin() {
        return TextUtils.isEmpty(tmin) ? 0 : (int) Math.round(Double.parseDouble(tmin));
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public String getWindDir() {
        return windDir;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    /**
     * The setters store text as given; the numeric conversion happens only when the getters read
     * it.
     */
    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setSkyconDesc(String skyconDesc) {
        this.skyconDesc = skyconDesc;
    }

    public void setTmax(String tmax) {
        this.tmax = tmax;
    }

    public void setTmin(String tmin) {
        this.tmin = tmin;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
