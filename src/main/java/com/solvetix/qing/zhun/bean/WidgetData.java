/*
 * Holds the texts an app widget shows: one or two cities, the current, today's and tomorrow's
 * weather and temperature ranges, and an optional list of hourly entries. All fields are public,
 * start as null or false and are filled by callers. The class and its nested HourInfo carry fixed
 * serialVersionUID values, so serialized copies stay readable while those values are unchanged.
 * toString hands the whole object to CommonUtils.toJson.
 */
package com.solvetix.qing.zhun.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

import app.common.tools.util.CommonUtils;

public class WidgetData implements Serializable {

    public static final long serialVersionUID = 202312062029L;

    /**
     * 城市
     */
    public String cityName = null;
    /**
     * 当前城市是否是定位城市
     */
    public boolean cityIsLocation = false;
    /**
     * 城市2
     */
    public String city2Name = null;
    /**
     * 当前城市2是否是定位城市
     */
    public boolean city2IsLocation = false;
    /**
     * 实时天气
     */
    public String nowWeather = null;
    /**
     * 实时温度
     */
    public String nowTemperature = null;
    /**
     * 今天天气
     */
    public String todayWeather = null;
    /**
     * 今天温度范围
     */
    public String todayTemperatureRange = null;
    /**
     * 明天天气
     */
    public String tomorrowWeather = null;
    /**
     * 明天温度范围
     */
    public String tomorrowTemperatureRange = null;
    /**
     * 城市2天气
     */
    public String city2Weather = null;
    /**
     * 城市2温度范围
     */
    public String city2TemperatureRange = null;

    /**
     * Null rather than empty until set, so callers must check before iterating.
     */
    public ArrayList<HourInfo> hourInfoList = null;

    /**
     * 小时信息
     */
    public static class HourInfo implements Serializable {

        public static final long serialVersionUID = 202312071014L;

        public final String hour;
        public final String weather;
        public final String temperature;

        public HourInfo(String hour, String weather, String temperature) {
            this.hour = hour;
            this.weather = weather;
            this.temperature = temperature;
        }
    }


    @Override
    @NonNull
    public String toString() {
        return CommonUtils.toJson(this);
    }


}
