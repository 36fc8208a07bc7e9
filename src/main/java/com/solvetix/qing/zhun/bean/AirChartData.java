package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * One point of an AQI chart; time is "yyyy-MM-dd HH:mm" (hourly) or "yyyy-MM-dd" (daily).
 */
public class AirChartData implements Serializable {

    private final int value;
    private final String time;

    public AirChartData(int value, String time) {
        this.value = value;
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public String getTime() {
        return time;
    }
}
