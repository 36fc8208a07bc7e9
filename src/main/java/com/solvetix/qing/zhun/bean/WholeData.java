/*
 * Holds a full weather response: the realtime snapshot, the daily list, the hourly data grouped
 * under fifteenDailyHourly, and the alert list. Every getter returns the stored object itself, so
 * changing a returned list changes this object. Any field is null until set.
 */
package com.solvetix.qing.zhun.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WholeData implements Serializable {

    private RealtimeWeatherInfo realtime;
    private ArrayList<DayWeatherInfo> dailyList;
    private ArrayList<DayHourWeatherData> fifteenDailyHourly;
    private ArrayList<AlertInfo> alertList;

    public ArrayList<AlertInfo> getAlertList() {
        return alertList;
    }

    public ArrayList<DayWeatherInfo> getDailyList() {
        return dailyList;
    }

    public ArrayList<DayHourWeatherData> getFifteenDailyHourly() {
        return fifteenDailyHourly;
    }

    public RealtimeWeatherInfo getRealtime() {
        return realtime;
    }

    public void setAlertList(ArrayList<AlertInfo> alertList) {
        this.alertList = alertList;
    }

    public void setDailyList(ArrayList<DayWeatherInfo> dailyList) {
        this.dailyList = dailyList;
    }

    public void setFifteenDailyHourly(ArrayList<DayHourWeatherData> fifteenDailyHourly) {
        this.fifteenDailyHourly = fifteenDailyHourly;
    }

    public void setRealtime(RealtimeWeatherInfo realtime) {
        this.realtime = realtime;
    }
}
