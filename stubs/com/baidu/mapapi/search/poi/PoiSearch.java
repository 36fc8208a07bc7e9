// Stand-in for the Baidu POI search (a server; the SDK is not on Maven Central): a small replacement
// that searches the stand-in places table (Places) instead of the server. searchInCity matches the
// keywords ("$"-separated) against place names in the city (with cityLimit false, places elsewhere
// follow), shortest name first; searchNearby keeps the matching places within the radius (haversine),
// nearest first. The answer, one page as the option asks, reaches the listener on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<Places.Place> inCity = new ArrayList<>(), elsewhere = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (matches(p, option.keyword)) {
                (sameCity(p.city, option.city) ? inCity : elsewhere).add(p);
            }
        }
        inCity.sort(Comparator.comparingInt(p -> p.name.length()));
        if (!option.cityLimit) {
            elsewhere.sort(Comparator.comparingInt(p -> p.name.length()));
            inCity.addAll(elsewhere);
        }
        return answer(inCity, option.pageNum, option.pageCapacity);
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final LatLng c = option.location;
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place p : Places.ALL) {
            if (matches(p, option.keyword) && p.distanceTo(c.latitude, c.longitude) <= option.radius) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingDouble(p -> p.distanceTo(c.latitude, c.longitude)));
        return answer(found, option.pageNum, option.pageCapacity);
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static boolean sameCity(String placeCity, String city) {
        return city != null && (placeCity.startsWith(city) || city.startsWith(placeCity));
    }

    private static boolean matches(Places.Place p, String keyword) {
        for (String k : (keyword == null ? "" : keyword).split("\\$")) {
            if (!k.isEmpty() && p.name.contains(k)) {
                return true;
            }
        }
        return false;
    }

    private boolean answer(List<Places.Place> found, int pageNum, int pageCapacity) {
        final PoiResult result = new PoiResult();
        result.totalPoiNum = found.size();
        result.currentPageNum = pageNum;
        result.currentPageCapacity = pageCapacity;
        result.totalPageNum = (found.size() + pageCapacity - 1) / pageCapacity;
        int from = Math.min(found.size(), pageNum * pageCapacity), to = Math.min(found.size(), from + pageCapacity);
        if (from == to) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = new ArrayList<>();
            for (Places.Place p : found.subList(from, to)) {
                PoiInfo info = new PoiInfo();
                // The uid is the row's index in Places.ALL, so it only means something within this
                // table; the real search returns the server's own id for the place.
                info.uid = String.valueOf(Places.ALL.indexOf(p));
                info.name = p.name;
                info.address = p.province + (p.city.equals(p.province) ? "" : p.city) + p.district + p.address;
                info.province = p.province;
                info.city = p.city;
                info.area = p.district;
                // The location is the table's WGS-84 degrees passed on unconverted; the real
                // search answers in the coordinate type set through SDKInitializer, BD09LL by
                // default.
                info.location = new LatLng(p.lat, p.lng);
                result.allPoi.add(info);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }
}
