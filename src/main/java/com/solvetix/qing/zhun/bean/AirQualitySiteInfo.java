package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * A place of the air-quality ranking (JSON keys = field names).
 */
public class AirQualitySiteInfo implements Serializable {

    private String city;
    private String aqi;

    public String getCity() {
        return city;
    }

    public String getAqi() {
        return aqi;
    }
}
