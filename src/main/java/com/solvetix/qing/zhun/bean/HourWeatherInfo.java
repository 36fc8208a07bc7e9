package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One hour of the forecast (JSON keys = field names). dateTime is "yyyy-MM-dd HH:mm"; the
 * numeric getters return 0 for null or empty text.
 */
public class HourWeatherInfo implements Serializable {

    private String dateTime;
    private String skyconValue;
    private String temperatureValue;
    private String airQualityApiValue;
    private String windDirection;
    private String windSpeed;
    private String description;

    public static String getDateTimeFormat() {
        return "yyyy-MM-dd HH:mm";
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * The day part of dateTime, "yyyy-MM-dd".
     */
    public String getDayTime() {
        return dateTime == null || dateTime.length() < 10 ? dateTime : dateTime.substring(0, 10);
    }

    public String getSkyconValue() {
        return skyconValue;
    }

    public int getTemperatureValue() {
        return TextUtils.isEmpty(temperatureValue) ? 0 : (int) Math.round(Double.parseDouble(temperatureValue));
    }

    public int getAirQualityApiValue() {
        return TextUtils.isEmpty(airQualityApiValue) ? 0 : (int) Double.parseDouble(airQualityApiValue);
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getDescription() {
        return description;
    }
}
