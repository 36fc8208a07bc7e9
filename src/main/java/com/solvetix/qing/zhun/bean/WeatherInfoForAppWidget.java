/*
 * Pairs a city with its list of weather entries for the app widget. Both fields are public as well
 * as reachable through getters and setters, and both are null until set.
 */
package com.solvetix.qing.zhun.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherInfoForAppWidget implements Serializable {

    public MyCityInfo cityInfo;
    public ArrayList<AppWidgetWeatherInfo> weatherInfos;

    public MyCityInfo getCityInfo() {
        return cityInfo;
    }

    public ArrayList<AppWidgetWeatherInfo> getWeatherInfos() {
        return weatherInfos;
    }

    public void setCityInfo(MyCityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public void setWeatherInfos(ArrayList<AppWidgetWeatherInfo> weatherInfos) {
        this.weatherInfos = weatherInfos;
    }
}
