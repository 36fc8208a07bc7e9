/*
 * Lists the cities of one province passed in the extras. start writes the extras, initView reads
 * them and sets up the list, and initData runs a single place search over the province name. The
 * search listener filters the results into the shared cities list and refreshes the adapter. A row
 * tap calls onCityClick, which stores the city, posts EB_AddCity and closes the screen, or shows a
 * toast when CityStorage.addCity returns false. onDestroy releases the search object.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solvetix.qing.zhun.databinding.ActivityChooseCityBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.common.tools.util.CommonUtils;
import app.weather.util.CityStorage;

/**
 * The cities of one province (extras "provinceId", "provinceName"), found with the place search;
 * a tapped city is stored, EB_AddCity is posted and the screen closes ("该地址已添加！" when stored
 * already).
 */
public class ChooseCityActivity extends MvvmActivity<ActivityChooseCityBinding, ChooseCityViewModel> {

    /**
     * Filled by initView from the intent; initData searches with it and the filter compares each
     * result's province against it.
     */
    public String provinceId;
    public String provinceName;
    public PoiSearch poiSearch;
    /**
     * Shared by the search listener, which refills it, and CityAdapter, which reads it directly.
     */
    public final ArrayList<MyCityInfo> cities = new ArrayList<>();
    public CityAdapter cityAdapter;

    /**
     * The extra keys must match the ones initView reads, or the title and the search get null.
     */
    public static void start(Context context, String provinceId, String provinceName) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public int getBindingVariable() {
        return BR.chooseCityViewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(ChooseCityViewModel.class);
    }

    @Override
    public void initView() {
        provinceId = getIntent().getStringExtra("provinceId");
        provinceName = getIntent().getStringExtra("provinceName");
        // A missing extra leaves the title empty, and initData then skips the search.
        binding.titleText.setText(provinceName);
        cityAdapter = new CityAdapter();
        binding.cityList.setAdapter(cityAdapter);
    }

    @Override
    public void initData() {
        // With no province name no search runs, and the list stays empty.
        if (TextUtils.isEmpty(provinceName)) {
            return;
        }
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Cleared first, so a repeated result replaces the list instead of adding to it.
                cities.clear();
                List<PoiInfo> allPoi = poiResult.getAllPoi();
                if (allPoi != null) {
                    // A result is kept only if it has a location and a province, its province
                    // starts with provinceName, and its name ends in 市 or 特别行政区. For example, with
                    // provinceName X, a place named 某某市 in province X省 is kept, but 某某区 is
                    // dropped.
                    for (PoiInfo info : allPoi) {
                        // Only whole cities of this province.
                        if (info.getLocation() == null || info.getProvince() == null || !info.getProvince().startsWith(provinceName)
                                || !(info.getName().endsWith("市") || info.getName().endsWith("特别行政区"))) {
                            continue;
                        }
                        // Converted with MapChooseAddressActivity.toCityInfo, so these entries
                        // have the same shape as map-chosen addresses.
                        cities.add(MapChooseAddressActivity.toCityInfo(info));
                    }
                }
                // The adapter reads cities directly, so it must be told about every change of the
                // list.
                cityAdapter.notifyDataSetChanged();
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
        });
        // cityLimit(false) lets results come from outside the named area, which is why the
        // listener filters by province. Only page 0 of up to 100 results is requested, so any
        // further cities are never fetched.
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city(provinceName)
                .keyword("市$特别行政区")
                .cityLimit(false)
                .pageCapacity(100)
                .pageNum(0));
    }

    public void onCityClick(MyCityInfo city) {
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
        // poiSearch stays null when initData returned early for a missing province name.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // The count comes from the activity's list, so it changes as soon as the listener
            // clears or fills it.
            return cities.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_city_list, parent, false);
            // A plain holder is enough, because the name view is looked up on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final MyCityInfo city = cities.get(position);
            ((TextView) holder.itemView.findViewById(R.id.item_in_city_name_tv)).setText(city.getAddressName());
            // The listener captures the city bound at this position, not the position, so a tap
            // uses the row's own data.
            holder.itemView.setOnClickListener(v -> onCityClick(city));
        }
    }
}
