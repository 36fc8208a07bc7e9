/*
 * Lets the user pick a place on a map and save it as a city. Each time the map stops changing, a
 * nearby POI search runs around the new centre. The results arrive asynchronously, are turned into
 * MyCityInfo entries in searchResults, and the list adapter, which shares that list, redraws.
 * Tapping an entry stores it through CityStorage and, only if it was new, posts EB_AddCity on the
 * default EventBus and closes the screen. The MapView lifecycle is forwarded by hand from
 * onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ActivityMapChooseAddressBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.common.tools.util.CommonUtils;
import app.ui.home.listeners.MapLocationListener;
import app.ui.home.listeners.MapChooseBackClickListener;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

public class MapChooseAddressActivity extends MvvmActivity<ActivityMapChooseAddressBinding, MapChooseAddressViewModel> {

    /**
     * Set in initData from the bound MapView. onDestroy dereferences it without a null check, so
     * initData must have run before the activity is destroyed.
     */
    public BaiduMap baiduMap;
    /**
     * Created lazily on the first map-stop event, so it stays null if the map never settles;
     * onDestroy checks for that before destroying it.
     */
    public PoiSearch poiSearch;
    public LocationClient locationClient;
    public SearchCityResultAdapter searchAdapter;
    //搜索到的地址
    public ArrayList<MyCityInfo> searchResults = new ArrayList<>();

    @Override
    public void initData() {
        baiduMap = binding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);  // 开启定位图层
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); // 修改为普通模式
        // 百度地图地址变化监听
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng mLatLng = mapStatus.target;
                if (null != mLatLng) {
                    if (null == poiSearch) {
                        poiSearch = PoiSearch.newInstance();
                        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
                    }
                    // Requests only the first page (pageNum 0) of at most 20 places within radius
                    // 500 of the centre that match the keyword string. The results come back in
                    // poiSearchListener, not here.
                    poiSearch.searchNearby(new PoiNearbySearchOption()
                            .location(mLatLng)
                            .radius(500)
                            .keyword("大学$中心$街道$楼房$小区$商场$写字楼$园")
                            .pageCapacity(20)
                            .pageNum(0));
                }
            }
        });

        // 开始定位
        locationClient = WeatherUtils.startLocation(new MapLocationListener(MapChooseAddressActivity.this));
    }

    @Override
    public void initView() {
        binding.addressLayout.setOnClickListener(new MapChooseBackClickListener(MapChooseAddressActivity.this));
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityResultAdapter(binding.addressList, searchResults, new SearchCityResultAdapter.SearchCityResultListener() {
            @Override
            public void onItemClick(int pos) {
                // 查看是否重复
                boolean add = CityStorage.addCity(MapChooseAddressActivity.this, searchResults.get(pos));
                if (!add) {
                    CommonUtils.showToast(MapChooseAddressActivity.this, "该地址已存在");
                } else {
                    // Posted only after a successful save, so subscribers never hear of a
                    // duplicate.
                    EventBus.getDefault().post(new EB_AddCity(searchResults.get(pos)));
                    MapChooseAddressActivity.this.finish();
                }

            }
        });
        binding.addressList.setAdapter(searchAdapter);
    }

    /**
     * Only onGetPoiResult does any work; the detail and indoor callbacks are left empty.
     */
    public OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            Log.v("MyTag","定位结果: " + poiResult.status);

            // getAllPoi can be null. The list is cleared first either way, so with no places the
            // adapter shows an empty list instead of stale results.
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            Log.v("MyTAG", "isNull: " + (allPoi == null));
            searchResults.clear();
            if (null != allPoi) {
                Log.v("MyTAG", "数量: " + allPoi.size());
                for (PoiInfo poiInfo : allPoi) {
                    // Places without coordinates are dropped, because toCityInfo reads latitude
                    // and longitude with no null check.
                    if (poiInfo.getLocation() == null) {
                        continue;
                    }
                    searchResults.add(toCityInfo(poiInfo));
                    System.out.println("搜索结果=======" + poiInfo.getAddress());
                }
            }
            searchAdapter.setResults(searchResults);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_choose_address;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(MapChooseAddressViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used right after super.onCreate, so the base class must have set it up by
        // then; the saved state is passed on to the MapView.
        binding.mapView.onCreate(this, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Location is stopped first, then the location layer is switched off and the MapView
        // destroyed. The POI search is released only if a map-stop ever created it, and
        // super.onDestroy runs last.
        if (locationClient != null) {
            locationClient.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();
        if (poiSearch != null) {
            poiSearch.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    // 禁止字体跟随系统控制大小
    @Override
    public void attachBaseContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1f;
        // The context handed to super is built from the altered configuration, so resource lookups
        // in this activity see font scale 1.
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    // 数据绑定变量 id
    @Override
    public int getVariableId() {
        return BR.mapChooseAddressViewModel;
    }

    /** A place of the POI search as a city to store (its coordinates must be set). */
    public static MyCityInfo toCityInfo(PoiInfo poiInfo) {
        MyCityInfo cityInfo = new MyCityInfo();
        cityInfo.setAddressName(poiInfo.getName());
        cityInfo.setProvince(poiInfo.getProvince());
        cityInfo.setCity(poiInfo.getCity());
        cityInfo.setDistrict(poiInfo.getArea());
        cityInfo.setStreet(poiInfo.getAddress());
        // getLocation is read twice, so callers must pass a place with a non-null location, as
        // onGetPoiResult ensures. Note that area is stored as the district and address as the
        // street.
        cityInfo.setLat(poiInfo.getLocation().latitude);
        cityInfo.setLon(poiInfo.getLocation().longitude);
        return cityInfo;
    }
}
