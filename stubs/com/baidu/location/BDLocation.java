// Stand-in for the Baidu location SDK (not on Maven Central): one location result. A failed fix carries
// no address and Double.MIN_VALUE (4.9E-324) as latitude and longitude, as the real SDK reports it.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    String country, province, city, district, street, town, adCode, addrStr, buildingName;
    List<Poi> poiList;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getTown() {
        return town;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
