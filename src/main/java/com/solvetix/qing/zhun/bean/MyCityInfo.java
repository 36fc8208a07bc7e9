package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A city the user keeps (or the located one). Stored as JSON by CityStorage and put in Bundles.
 * addressName is the name shown in lists and is what CityStorage matches cities by.
 */
public class MyCityInfo implements Serializable {

    private String addressName;
    private String province;
    private String city;
    private String district;
    private String street;
    private double lat;
    private double lon;
    /** True for the city found by location; CityStorage keeps at most one. */
    private boolean location;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * The place below the district level (the chosen address name); WeatherUtils.getAddressKey
     * appends it to the cache key unless it equals the city.
     */
    public String getDetailsAddress() {
        return addressName;
    }

    /**
     * The short name used in the weather notification: the district, or the city when there is
     * no district.
     */
    public String getNotifyName() {
        return TextUtils.isEmpty(district) ? city : district;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}
