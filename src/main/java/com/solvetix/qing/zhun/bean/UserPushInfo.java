/*
 * Holds a user's push settings: a registration id, separate morning and evening switches each with
 * a time kept as text, and the city, district and coordinates they go with. Every member is a
 * plain get or set with no checks or parsing. Formats such as the push times or the latitude and
 * longitude strings are therefore whatever the caller stores.
 */
package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

public class UserPushInfo implements Serializable {

    private String registrationId;
    /**
     * Booleans default to false, so both pushes stay off until set.
     */
    private boolean morningPushEnabled;
    private String morningPushTime;
    private boolean eveningPushEnabled;
    private String eveningPushTime;
    private String city;
    private String district;
    /**
     * Kept as text, not numbers; nothing here parses or range-checks the coordinates.
     */
    private String locationLat;
    private String locationLng;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getEveningPushTime() {
        return eveningPushTime;
    }

    public String getLocationLat() {
        return locationLat;
    }

    public String getLocationLng() {
        return locationLng;
    }

    public String getMorningPushTime() {
        return morningPushTime;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public boolean isEveningPushEnabled() {
        return eveningPushEnabled;
    }

    public boolean isMorningPushEnabled() {
        return morningPushEnabled;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEveningPushEnabled(boolean eveningPushEnabled) {
        this.eveningPushEnabled = eveningPushEnabled;
    }

    public void setEveningPushTime(String eveningPushTime) {
        this.eveningPushTime = eveningPushTime;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public void setLocationLng(String locationLng) {
        this.locationLng = locationLng;
    }

    public void setMorningPushEnabled(boolean morningPushEnabled) {
        this.morningPushEnabled = morningPushEnabled;
    }

    public void setMorningPushTime(String morningPushTime) {
        this.morningPushTime = morningPushTime;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
