// Stand-in for the Baidu search SDK (not on Maven Central): one place in a POI search answer.
// direction and streetId (street-view id) are not in the stand-in data and stay null.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String uid, name, address, province, city, area, direction, streetId;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDirection() {
        return direction;
    }

    public String getStreetId() {
        return streetId;
    }

    public LatLng getLocation() {
        return location;
    }
}
