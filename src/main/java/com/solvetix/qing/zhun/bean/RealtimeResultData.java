/*
 * Holds one realtime weather reading together with its list of alerts as a Serializable pair.
 * Fields can be set through the full constructor or one by one through the setters, and either may
 * be null until set.
 */
package com.solvetix.qing.zhun.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RealtimeResultData implements Serializable {

    private ArrayList<AlertInfo> alertList;
    private RealtimeWeatherInfo realtime;

    public RealtimeResultData() {
    }

    public RealtimeResultData(ArrayList<AlertInfo> alertList, RealtimeWeatherInfo realtime) {
        this.alertList = alertList;
        this.realtime = realtime;
    }

    public ArrayList<AlertInfo> getAlertList() {
        return alertList;
    }

    public RealtimeWeatherInfo getRealtime() {
        return realtime;
    }

    public void setAlertList(ArrayList<AlertInfo> alertList) {
        this.alertList = alertList;
    }

    public void setRealtime(RealtimeWeatherInfo realtime) {
        this.realtime = realtime;
    }
}
