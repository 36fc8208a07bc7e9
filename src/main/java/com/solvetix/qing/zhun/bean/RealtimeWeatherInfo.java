/*
 * Holds one realtime weather snapshot with every field stored as text. Sky condition, wind and the
 * pollutant readings are returned as stored. AQI, humidity, pressure, both temperatures and
 * visibility are parsed on each get call. Those parsing getters return 0 when the text is null or
 * empty, so a missing reading cannot be told apart from a real 0, and text that is not a number
 * throws NumberFormatException.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RealtimeWeatherInfo implements Serializable {

    private String airAqi;
    private String airAqiDesc;
    private String humidity;
    private String airQuality03;
    private String airQualityCo;
    private String airQualityNo2;
    private String airQualitySo2;
    private String airQualityPm10;
    private String airQualityPm25;
    private String pressure;
    private String skycon;
    private String skyconDesc;
    private String temperature;
    private String apparentTemperature;
    private String ultraviolet;
    private String windDirection;
    private String windSpeed;
    private String visibility;//能见度

    /**
     * Parsed with Integer.parseInt, so the text must be a whole number: "45" gives 45, while
     * "45.0" throws NumberFormatException.
     */
    public int getAirAqi() {
        if (TextUtils.isEmpty(airAqi)) {
            return 0;
        }
        return Integer.parseInt(airAqi);
    }

    public String getAirAqiDesc() {
        return airAqiDesc;
    }

    public String getAirQuality03() {
        return airQuality03;
    }

    public String getAirQualityCo() {
        return airQualityCo;
    }

    public String getAirQualityNo2() {
        return airQualityNo2;
    }

    public String getAirQualityPm10() {
        return airQualityPm10;
    }

    public String getAirQualityPm25() {
        return airQualityPm25;
    }

    public String getAirQualitySo2() {
        return airQualitySo2;
    }

    /**
     * Parsed as a double with no rounding, so "12.5" gives 12.5; null or empty gives 0.
     */
    public double getApparentTemperature() {
        if (TextUtils.isEmpty(apparentTemperature)) {
            return 0;
        }
        return Double.parseDouble(apparentTemperature);
    }

    public double getHumidity() {
        if (TextUtils.isEmpty(humidity)) {
            return 0;
        }
        return Double.parseDouble(humidity);
    }

    public double getPressure() {
        if (TextUtils.isEmpty(pressure)) {
            return 0;
        }
        return Double.parseDouble(pressure);
    }

    public String getSkycon() {
        return skycon;
    }

    public String getSkyconDesc() {
        return skyconDesc;
    }

    /**
     * Parses as a double and casts to int, which drops the fraction toward zero: "23.7" gives 23
     * and "-3.5" gives -3.
     */
    public int getTemperature() {
        if (TextUtils.isEmpty(temperature)) {
            return 0;
        }
        return (int) Double.parseDouble(temperature);
    }

    /**
     * Returned as raw text, unlike the parsed numeric getters.
     */
    public String getUltraviolet() {
        return ultraviolet;
    }

    public double getVisibility() {
        if (TextUtils.isEmpty(visibility)) {
            return 0;
        }
        return Double.parseDouble(visibility);
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    /**
     * Setters store the text without checks; a bad value only fails later, when its getter parses
     * it.
     */
    public void setAirAqi(String airAqi) {
        this.airAqi = airAqi;
    }

    public void setAirAqiDesc(String airAqiDesc) {
        this.airAqiDesc = airAqiDesc;
    }

    public void setAirQuality03(String airQuality03) {
        this.airQuality03 = airQuality03;
    }

    public void setAirQualityCo(String airQualityCo) {
        this.airQualityCo = airQualityCo;
    }

    public void setAirQualityNo2(String airQualityNo2) {
        this.airQualityNo2 = airQualityNo2;
    }

    public void setAirQualityPm10(String airQualityPm10) {
        this.airQualityPm10 = airQualityPm10;
    }

    public void setAirQualityPm25(String airQualityPm25) {
        this.airQualityPm25 = airQualityPm25;
    }

    public void setAirQualitySo2(String airQualitySo2) {
        this.airQualitySo2 = airQualitySo2;
    }

    public void setApparentTemperature(String apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setSkyconDesc(String skyconDesc) {
        this.skyconDesc = skyconDesc;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setUltraviolet(String ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
