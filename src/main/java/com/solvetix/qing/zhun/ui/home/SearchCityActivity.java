/*
 * Searches places by name and adds a chosen one to the stored cities. onCreate wires the back,
 * search and keyboard actions and starts location, and SearchCityLocateListener takes the located
 * position. searchCity creates one PoiSearch on first use and reuses it. Its ResultListener fills
 * the shared results list and hands it to SearchCityResultAdapter. A tapped row goes to addCity.
 * onDestroy stops location and releases the search.
 */
package com.solvetix.qing.zhun.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ActivitySearchCityBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.common.tools.util.CommonUtils;
import app.ui.home.listeners.SearchCityLocateListener;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

/**
 * Search a city by name. On open the own position is located and its city searched; a typed name
 * is searched on "搜索" / the keyboard's search key. A tapped result is stored, EB_AddCity posted
 * and the screen closes ("该地址已添加！" when stored already).
 */
public class SearchCityActivity extends AppCompatActivity {

    public ActivitySearchCityBinding binding;
    public LocationClient locationClient;
    public String currentCity;
    public PoiSearch poiSearch;
    /**
     * Shared with the adapter and the tap callback; ResultListener refills it on each search
     * response.
     */
    public final ArrayList<MyCityInfo> results = new ArrayList<>();
    public SearchCityResultAdapter resultAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_city);
        binding.backButton.setOnClickListener(v -> finish());
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        // The tap passes a position, which is looked up in results at tap time, so it reflects the
        // latest search.
        resultAdapter = new SearchCityResultAdapter(binding.resultList, results, pos -> addCity(results.get(pos)));
        binding.resultList.setAdapter(resultAdapter);
        // The text is trimmed, so a blank entry becomes empty and searchCity ignores it.
        binding.searchButton.setOnClickListener(v -> searchCity(this, binding.searchEdit.getText().toString().trim()));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key is consumed; returning false lets other editor actions run as
            // usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCity(this, binding.searchEdit.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The client is kept so onDestroy can stop location updates.
        locationClient = WeatherUtils.startLocation(new SearchCityLocateListener(this));
    }

    /** Searches places named like cityName (that city first); empty names are ignored. */
    public static void searchCity(SearchCityActivity activity, String cityName) {
        // Empty names return before any search object is created.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        // Created on the first search and reused afterwards, so a single listener handles every
        // response.
        if (activity.poiSearch == null) {
            activity.poiSearch = PoiSearch.newInstance();
            activity.poiSearch.setOnGetPoiSearchResultListener(activity.new ResultListener());
        }
        // The name serves as both area and keyword, and cityLimit(false) allows matches outside
        // that area. Only the first page of up to 20 results is asked for.
        activity.poiSearch.searchInCity(new PoiCitySearchOption()
                .city(cityName)
                .keyword(cityName)
                .cityLimit(false)
                .pageCapacity(20)
                .pageNum(0));
    }

    public void addCity(MyCityInfo city) {
        // When addCity returns false, only the toast shows and the screen stays open.
        if (CityStorage.addCity(this, city)) {
            EventBus.getDefault().post(new EB_AddCity(city));
            finish();
        } else {
            CommonUtils.showToast(this, "该地址已添加！");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationClient is null if startLocation returned null.
        if (locationClient != null) {
            locationClient.stop();
        }
        // Null when the user never ran a search.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    public class ResultListener implements OnGetPoiSearchResultListener {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Cleared per response, so results from an earlier search do not mix with new ones.
            results.clear();
            List<PoiInfo> allPoi = poiResult.getAllPoi();
            if (allPoi != null) {
                for (PoiInfo info : allPoi) {
                    // Places without coordinates are skipped.
                    if (info.getLocation() == null) {
                        continue;
                    }
                    results.add(MapChooseAddressActivity.toCityInfo(info));
                }
            }
            // An empty result still goes to the adapter below, so the old rows are removed as well
            // as the toast showing.
            if (results.isEmpty()) {
                CommonUtils.showToast(SearchCityActivity.this, "未找到该城市");
            }
            resultAdapter.setResults(results);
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
    }
}
