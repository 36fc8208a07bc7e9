/*
 * Lets the user add a city in three ways. Tapping a hot-city name runs a POI search in that city
 * and saves the first result that has a location. Tapping a province opens ChooseCityActivity.
 * Tapping the search area locates the device after a location-permission check. A successful save
 * posts EB_AddCity on EventBus, and this activity, subscribed since initView, finishes when any
 * such event arrives. While no city is stored, the back layout is hidden and the back key is
 * swallowed, so the user cannot leave before adding one.
 */
package com.solvetix.qing.zhun.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ActivityAddCityBinding;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.tools.util.CommonUtils;
import app.air.popup.LocationPermissionPopup;
import app.ui.home.listeners.AddCityPermissionCallback;
import app.ui.home.listeners.AddCityActivityCallback;
import app.ui.home.listeners.AddCityCheckRunnable;
import app.ui.home.listeners.CityNameListAdapter;
import app.ui.home.listeners.LocationTipRunnable;
import app.ui.home.listeners.ProvinceListAdapter;
import app.weather.util.ActivityDelegate;
import app.weather.util.CityStorage;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCityActivity extends MvvmActivity {


    @Override
    public int getBindingVariable() {
        // Names the layout variable that the base MVVM activity binds the view model to.
        return BR.addCityViewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is obtained through the base class as an AddCityViewModel.
        return getViewModel(AddCityViewModel.class);
    }

    @Override
    public void initListener() {
        // Location results from locationHelper go to an AddCityActivityCallback that holds this
        // activity.
        locationHelper.locationCallback = new AddCityActivityCallback(self);
    }

    public static final int DEFAULT_INDEX;

    static {
        // The constant is set to 0 in a static block rather than at its declaration.
        DEFAULT_INDEX = 0;
    }

    /**
     * Hot-city names; a grid click reads the name at the clicked position from this list.
     */
    public ArrayList<String> cityNames;
    public CityNameListAdapter cityAdapter;

    /**
     * Its provinces JSONArray supplies the id and name when a province is clicked.
     */
    public ProvinceListAdapter poiAdapter;

    /**
     * Lets anonymous listeners refer to the activity without qualifying this.
     */
    public final AddCityActivity self = this;


    /**
     * 权限申请回调
     */
    public ActivityResultLauncher<String[]> permissionLauncher = null;

    /**
     * 提示语弹窗
     */
    public LocationPermissionPopup permissionDialog = null;

    public final boolean hasLocationPermission() {
        // True only when both coarse and fine location are granted; with coarse alone the request
        // runs again.
        return ContextCompat.checkSelfPermission(self, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(self, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestLocationPermission() {
        // Does nothing when both permissions are already granted. Otherwise it dismisses any
        // previous popup and creates a new one on the root view. It posts LocationTipRunnable to
        // the main looper after 500 ms, launches the system request for both permissions and logs
        // the show_location_dialog analytics event. permissionLauncher is only set in onCreate, so
        // this must run after onCreate.
        if (!hasLocationPermission()) {
            if (permissionDialog != null) permissionDialog.dismiss();
            permissionDialog = new LocationPermissionPopup(self, ((ActivityAddCityBinding) mBinding).getRoot());
            new Handler(Looper.getMainLooper()).postDelayed(new LocationTipRunnable(this), 500);
            permissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
            MobclickAgent.onEvent(self, "show_location_dialog");
        }
    }

    /**
     * Drives device location: started from the search-area click and destroyed in onDestroy.
     */
    public final ActivityDelegate locationHelper = new ActivityDelegate(this);

    @Override
    public void attachBaseContext(Context newBase) {
        Configuration config = newBase.getResources().getConfiguration();
        config.fontScale = 1.0f; // 固定字体大小为标准大小
        // Builds the activity's context from the modified configuration, so every resource it
        // loads uses the fixed scale.
        Context newContext = newBase.createConfigurationContext(config);
        super.attachBaseContext(newContext);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AndroidX requires launchers to be registered before the activity starts, so this happens
        // in onCreate; results go to AddCityPermissionCallback.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new AddCityPermissionCallback(this)
        );
    }


    @Override
    public void initView() {
        // Needed for onEventMainThread to receive EB_AddCity; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        cityNames = new ArrayList<>(Arrays.asList("北京", "上海", "广州", "深圳", "武汉", "南京", "杭州"));
        // With no stored city the back layout is hidden, matching onKeyDown, which swallows back
        // in the same case.
        if (CityStorage.getCityList(self).isEmpty()) {
            ((ActivityAddCityBinding) mBinding).backLayout.setVisibility(View.GONE);
        }

        //热门城市
        cityAdapter = new CityNameListAdapter(this, cityNames);
        ((ActivityAddCityBinding) mBinding).cityGrid.setAdapter(cityAdapter);
        ((ActivityAddCityBinding) mBinding).cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String cityName = cityNames.get(position);
                // The searching flag allows one POI search at a time; a tap during a search only
                // shows a toast. The PoiSearch is created and given its listener on first use, and
                // each search is limited to the tapped city with the city name as keyword, first
                // page.
                if (searching) {
                    CommonUtils.showToast(self, "正在查询中");
                } else {
                    searching = true;
                    selectedCityName = cityName;
                    if (poiSearch == null) {
                        poiSearch = PoiSearch.newInstance();
                        poiSearch.setOnGetPoiSearchResultListener(poiResultListener);
                    }
                    poiSearch.searchInCity(new PoiCitySearchOption()
                            .city(cityName)
                            .keyword(cityName)
                            .cityLimit(true)
                            .pageNum(0)
                    );
                }
            }
        });

        MyCityInfo locationCity = null;
        ArrayList<MyCityInfo> dataList = CityStorage.getCityList(self);
        if (dataList != null && dataList.size() > 0) {
            // If several stored cities are flagged as location, the last one wins; its address
            // name becomes the title when non-empty.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isLocation()) {
                    locationCity = dataList.get(i);
                }
            }
        }

        if (null != locationCity && !TextUtils.isEmpty(locationCity.getAddressName())) {
            ((ActivityAddCityBinding) mBinding).titleText.setText(locationCity.getAddressName());
        }

        ((ActivityAddCityBinding) mBinding).searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts locating directly when both permissions are held, otherwise asks for them
                // first.
                if (hasLocationPermission()) {
                    locationHelper.startLocation();
                } else {
                    requestLocationPermission();
                }
            }
        });

        ((ActivityAddCityBinding) mBinding).getRoot().post(new AddCityCheckRunnable(self));


        //热门省份
        poiAdapter = new ProvinceListAdapter(this);
        ((ActivityAddCityBinding) mBinding).hotCityGrid.setAdapter(poiAdapter);
        ((ActivityAddCityBinding) mBinding).hotCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the JSON object at the clicked position and opens ChooseCityActivity with
                // its id and name. A JSONException, such as an index out of range or a missing
                // key, is printed and the click is ignored.
                if (null != poiAdapter.provinces) {
                    try {
                        JSONArray data = poiAdapter.provinces;
                        JSONObject selCity = null;
                        if (data != null) {
                            selCity = (JSONObject) data.get(position);
                            if (selCity != null) {
                                ChooseCityActivity.start(AddCityActivity.this, selCity.getString("id"), selCity.getString("name"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }


    /**
     * Remembers the tapped name so the asynchronous result can label the saved city; searching is
     * cleared on every exit from onGetPoiResult.
     */
    public String selectedCityName;
    public PoiSearch poiSearch;
    public boolean searching = false;

    public OnGetPoiSearchResultListener poiResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            // A null POI list shows an error toast and ends the search so another tap is accepted.
            if (allPoi == null) {
                CommonUtils.showToast(AddCityActivity.this, "该城市经纬度获取有误");
                searching = false;
                return;
            }
            // POIs without a location are skipped, and the method returns after the first one that
            // has one, so at most one city is saved per search; if none has a location, the search
            // ends silently.
            for (PoiInfo info : allPoi) {
                if (info.getLocation() == null) {
                    continue;
                }
                System.out.println("搜索到地址====info.getAddress()" + info.getAddress());
                System.out.println("搜索到地址====setAddressName" + info.getCity());
                System.out.println("搜索到地址====info.getProvince()" + info.getProvince());
                System.out.println("搜索到地址====info.getDirection()" + info.getDirection());
                System.out.println("搜索到地址====info.getStreetId()" + info.getStreetId());

                MyCityInfo myCityInfo = new MyCityInfo();
                // The address name is always the tapped name; the city falls back to it when the
                // POI has no city, while the province is set only when present.
                myCityInfo.setAddressName(selectedCityName);
                if (!TextUtils.isEmpty(info.getProvince())) {
                    myCityInfo.setProvince(info.getProvince());
                }
                if (!TextUtils.isEmpty(info.getCity())) {
                    myCityInfo.setCity(info.getCity());
                } else {
                    myCityInfo.setCity(selectedCityName);
                }
                myCityInfo.setDistrict(info.getArea());
                myCityInfo.setStreet(info.getAddress());
                myCityInfo.setLat(info.getLocation().latitude);
                myCityInfo.setLon(info.getLocation().longitude);
                // addCity returning false is treated as a duplicate and shown as already added. On
                // success the posted EB_AddCity reaches onEventMainThread, which finishes this
                // activity.
                boolean status = CityStorage.addCity(self, myCityInfo);
                if (status) {
                    EventBus.getDefault().post(new EB_AddCity(myCityInfo));
                } else {
                    CommonUtils.showToast(self, "该地址已添加！");
                }
                searching = false;
                return;
            }
            searching = false;
        }

        // Only city searches are issued, so the detail and indoor callbacks have nothing to
        // handle.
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
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_city;
    }

    @Override
    public void initData() {

    }

    /**
     * Delivered on the main thread; any EB_AddCity ends this screen, including one posted by its
     * own POI handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity evAddCity) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            ArrayList<MyCityInfo> dataList = CityStorage.getCityList(this);
            // Returning true consumes back while no city is stored, so the user must add one
            // first; otherwise default handling applies.
            if (dataList == null || dataList.size() == 0) {
                return true;
            }
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what this activity created: the EventBus registration, the location helper and
        // the PoiSearch, which is also nulled.
        EventBus.getDefault().unregister(this);
        locationHelper.destroy();
        if (poiSearch != null) {
            poiSearch.destroy();
            poiSearch = null;
        }

    }
}
