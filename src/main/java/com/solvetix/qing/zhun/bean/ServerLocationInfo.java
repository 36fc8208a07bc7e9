package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * The place the server finds for the device's IP address (JSON keys = field names).
 */
public class ServerLocationInfo implements Serializable {

    private String province;
    private String city;
    private String district;
    private double lat;
    private double lng;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
