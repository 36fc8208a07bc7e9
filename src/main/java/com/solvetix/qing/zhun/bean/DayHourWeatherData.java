package com.solvetix.qing.zhun.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The hours of one day ("yyyy-MM-dd") of the 15-day hourly forecast.
 */
public class DayHourWeatherData implements Serializable {

    private String dayTime;
    private ArrayList<HourWeatherInfo> hourlyList;

    public String getDayTime() {
        return dayTime;
    }

    public ArrayList<HourWeatherInfo> getHourlyList() {
        return hourlyList;
    }
}
