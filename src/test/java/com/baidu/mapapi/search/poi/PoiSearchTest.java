package com.baidu.mapapi.search.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J38, J36: the POI search replacement finds a city by keyword within the city, and places within a radius. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoiSearchTest {

    @Test
    public void searchesInCityAndNearby() {
        final List<PoiResult> results = new ArrayList<>();
        PoiSearch search = PoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            public void onGetPoiResult(PoiResult result) { results.add(result); }
            public void onGetPoiDetailResult(PoiDetailResult result) { }
            public void onGetPoiDetailResult(PoiDetailSearchResult result) { }
            public void onGetPoiIndoorResult(PoiIndoorResult result) { }
        });
        search.searchInCity(new PoiCitySearchOption().city("广州").keyword("广州").cityLimit(true).pageNum(0));
        search.searchInCity(new PoiCitySearchOption().city("北京").keyword("南京").cityLimit(true).pageNum(0));
        LatLng square = new LatLng(31.2304, 121.4737);
        String keys = "大学$中心$街道$楼房$小区$商场$写字楼$园";
        search.searchNearby(new PoiNearbySearchOption().location(square).radius(500).keyword(keys).pageCapacity(20).pageNum(0));
        search.searchNearby(new PoiNearbySearchOption().location(square).radius(10000).keyword(keys).pageCapacity(1).pageNum(1));
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("广州市", results.get(0).getAllPoi().get(0).getName());
        assertEquals("广东省", results.get(0).getAllPoi().get(0).getProvince());
        assertEquals(23.1291, results.get(0).getAllPoi().get(0).getLocation().latitude, 1e-6);
        assertNull(results.get(1).getAllPoi());
        assertEquals(1, results.get(2).getAllPoi().size());
        assertEquals("人民公园", results.get(2).getAllPoi().get(0).getName());
        assertEquals(2, results.get(3).totalPoiNum);
        assertEquals("复旦大学", results.get(3).getAllPoi().get(0).getName());
    }
}
