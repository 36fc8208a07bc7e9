/*
 * Deprecated city list screen built on the MvvmFragment base, which takes its layout, data-binding
 * variable and AddCityListViewModel from the overrides below. initView reads the stored cities,
 * splits off the location city and builds CityListAdapter2 over the rest. It then requests weather
 * for both groups through NetworkTasks.fetchWeatherList and wires buttons that call either the
 * host CityActionListener or the static helpers. The helpers hasLocationPermission,
 * requestLocation and removeCity take the fragment as a parameter and work on its public fields.
 * Location and map-picker clicks go through two permission launchers registered at the end of
 * initView.
 */
package com.solvetix.qing.zhun.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.LocationClient;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.EB_DeleteCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentAddCityList2Binding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.air.popup.MessageDialog;
import app.weather.client.common.callback.CityActionListener;
import app.weather.main.core.network.NetworkTasks;
import app.ui.home.listeners.AddCityListCallback;
import app.ui.home.listeners.CityWeatherCallback;
import app.ui.home.listeners.CityManageClickListener;
import app.ui.home.listeners.CityListAdapter2;
import app.ui.home.listeners.LocationListener;
import app.ui.home.listeners.LocationSettingsListener;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;
import app.common.tools.util.CommonUtils;

@Deprecated
public class AddCityListFragment2 extends MvvmFragment {
    public static final int FLAG_NONE = 0;
    public CityActionListener listener;
    public CityListAdapter2 adapter;
    /**
     * Holds every stored city, including any location entry; removeCity edits this list in place.
     */
    public ArrayList<com.solvetix.qing.zhun.bean.MyCityInfo> cityList;
    public MyCityInfo locationCity;
    /**
     * Non-location subset of cityList; the adapter receives it at construction and again after a
     * removal.
     */
    public ArrayList<MyCityInfo> otherCities = new ArrayList<>();
    public boolean loaded = false;
    public DayWeatherInfo tomorrowWeather = null;
    public ArrayList<DayWeatherInfo> dailyWeatherList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_city_list_2;
    }

    @Override
    public boolean useEventBus() {
        // Returns false, while removeCity still posts through EventBus.getDefault(); posting does
        // not require this fragment to be registered.
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getViewModelVariableId() {
        return BR.addCityListViewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The result of obtainViewModel is cast to AddCityListViewModel, the model bound through
        // BR.addCityListViewModel.
        return (AddCityListViewModel) obtainViewModel(AddCityListViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CityActionListener; the button handlers null-check
        // listener before use.
        listener = (CityActionListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭定位客户端
        if (locationClient!=null) {
            locationClient.stop();
        }

    }

    // 定位客户端
    public LocationClient locationClient = null;
    // 定位权限申请
    public ActivityResultLauncher<String[]> locationPermissionLauncher;
    // 地图选点权限申请
    private ActivityResultLauncher<String[]> mapPermissionLauncher;
    // 定位中
    public boolean locating = false;
    // 本次定位是否完成
    public boolean locationDone = false;


    @Override
    public void initView(View view) {
        // CityStorage may return null, so an empty list is substituted, which makes the cityList
        // != null check below always true.
        cityList = CityStorage.getCityList(getActivity());
        if (cityList == null) {
            cityList = new ArrayList<com.solvetix.qing.zhun.bean.MyCityInfo>();
        }

        //拆分本地保存的城市
        otherCities.clear();
        int selectedIndex = -1;
        if (cityList != null) {
            for (int i = 0; i < cityList.size(); i++) {
                // Non-location cities keep their stored order in otherCities; the last location
                // entry found becomes locationCity.
                if (!cityList.get(i).isLocation()) {
                    if (selectedIndex == -1) {
                        selectedIndex = i;
                    }
                    otherCities.add(cityList.get(i));
                } else {
                    locationCity = cityList.get(i);
                }
            }
            Log.v("mTAG", " => 设置城市列表适配器");
            // The adapter is built over otherCities, and AddCityListCallback routes item actions
            // back to this fragment.
            adapter = new CityListAdapter2(getActivity(), otherCities, new AddCityListCallback(AddCityListFragment2.this));
            ((FragmentAddCityList2Binding) binding).rvCityList.setAdapter(adapter);

            // One batch weather request covers the list; the true flag separates it from the
            // location-city request below, which passes false.
            NetworkTasks.fetchWeatherList(otherCities, new CityWeatherCallback(AddCityListFragment2.this, true));
        }

        if (locationCity != null) {
            ((FragmentAddCityList2Binding) binding).layoutNoLocation.setVisibility(View.GONE);
            ((FragmentAddCityList2Binding) binding).layoutLocationCity.setVisibility(View.VISIBLE);
            ((FragmentAddCityList2Binding) binding).tvLocationCity.setText(locationCity.getAddressName());
            ((FragmentAddCityList2Binding) binding).layoutLocationCity.setSelected(true);

            // The location city is wrapped in a one-element list so the same list-based fetch can
            // be used.
            ArrayList<MyCityInfo> slist = new ArrayList<>(Arrays.asList(locationCity));
            NetworkTasks.fetchWeatherList(slist, new CityWeatherCallback(AddCityListFragment2.this , false));

        } else {
            ((FragmentAddCityList2Binding) binding).layoutNoLocation.setVisibility(View.VISIBLE);
            ((FragmentAddCityList2Binding) binding).layoutLocationCity.setVisibility(View.GONE);
            // With no location entry, selectedIndex is also the position in otherCities: 0 if any
            // city is stored, -1 otherwise. The adapter index is only set in this branch.
            adapter.index = selectedIndex;
            adapter.notifyDataSetChanged();
        }

        //添加城市
        ((FragmentAddCityList2Binding) binding).btnAddCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAddCityClick();
            }
        });
        //搜索
        ((FragmentAddCityList2Binding) binding).btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSearchClick();
            }
        });

        // 定位点击：有权限则定位，否则申请权限
        View.OnClickListener locationClicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location starts directly when both permissions are held; otherwise the launcher
                // asks for both, and its callback starts location once they are granted.
                if (hasLocationPermission(AddCityListFragment2.this)) {
                    // 开始定位
                    requestLocation(AddCityListFragment2.this);
                } else {
                    locationPermissionLauncher.launch(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
                }
            }
        };

        ((FragmentAddCityList2Binding) binding).btnLocate.setOnClickListener(locationClicker);
        ((FragmentAddCityList2Binding) binding).layoutNoLocation.setOnClickListener(locationClicker);

        //手动选择
        ((FragmentAddCityList2Binding) binding).btnChooseOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same permission gate as location, but a grant opens
                // MapChooseAddressActivity, directly or through mapPermissionLauncher.
                if (hasLocationPermission(AddCityListFragment2.this)) {
                    Intent intent = new Intent(getActivity(), MapChooseAddressActivity.class);
                    startActivity(intent);
                } else {
                    mapPermissionLauncher.launch(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    });
                }
            }
        });


        //管理城市
        CityManageClickListener manageClickListener = new CityManageClickListener(AddCityListFragment2.this);
        ((FragmentAddCityList2Binding) binding).btnManage.setOnClickListener(manageClickListener);
        ((FragmentAddCityList2Binding) binding).tvManage.setOnClickListener(manageClickListener);

        ((FragmentAddCityList2Binding) binding).btnDeleteLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the location city; removeCity does nothing when locationCity is null.
                removeCity(AddCityListFragment2.this, locationCity);
            }
        });

        ((FragmentAddCityList2Binding) binding).layoutLocationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCityClick(locationCity);
            }
        });

        // 注册定位权限申请回调
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // 申请结果
                        if (hasLocationPermission(AddCityListFragment2.this)) {
                            requestLocation(AddCityListFragment2.this);
                        } else {
                            CommonUtils.showToast(getActivity(), "请打开应用定位权限！");
                        }
                    }
                });

        // Handled like the location launcher, except that a grant opens the map picker.
        mapPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // 申请结果
                        if (hasLocationPermission(AddCityListFragment2.this)) {
                            Intent intent = new Intent(getActivity(), MapChooseAddressActivity.class);
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast(getActivity(), "请打开应用定位权限！");
                        }
                    }
                }
        );
    }

    /**
     * 判断是否有定位权限
     */
    public static boolean hasLocationPermission(AddCityListFragment2 fragment) {
        // Both coarse and fine permissions are required; a fragment without an activity counts as
        // not permitted.
        FragmentActivity act = fragment.getActivity();
        if (act == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求定位
     */
    public static void requestLocation(AddCityListFragment2 fragment) {
        // 检查定位开关
        LocationManager locationManager = (LocationManager) fragment.requireContext().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS_PROVIDER is checked. The settings dialog appears when it is off, yet location
        // still starts below if it is not already running.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new MessageDialog(fragment.requireContext(), "打开定位开关以获取位置信息。", new LocationSettingsListener(fragment));

        }
        // 已经在定位了，不再请求定位
        if (!fragment.locating) {
            // locating blocks overlapping requests, locationDone is reset for the new run, and the
            // client is stored so onDestroy can stop it.
            fragment.locating = true;
            fragment.locationDone = false;

            // 启动定位
            fragment.locationClient = WeatherUtils.startLocation(new LocationListener(fragment));
        }
    }


    /**
     *  删除当前城市
     */
    public static void removeCity(AddCityListFragment2 fragment, MyCityInfo cityInfo) {
        // Null is ignored. Storage deletion and the EB_DeleteCity post happen before the in-memory
        // lists change.
        if (cityInfo != null) {
            CityStorage.deleteCity(fragment.getActivity(), cityInfo);
            //发送eventbus通知
            EventBus.getDefault().post(new EB_DeleteCity(cityInfo));
            //删除城市列表中item
            fragment.otherCities.clear();
            // Entries are matched by equal latitude and longitude, so every entry at that point is
            // removed, not only the given object. After a removal, i-- re-reads the shifted slot:
            // with [A, B, C] and B removed at i=1, i drops to 0 and the loop's i++ lands on C at
            // index 1.
            for (int i = 0; i < fragment.cityList.size(); i++) {
                MyCityInfo newCity   = fragment.cityList.get(i);
                if (newCity.getLat()==cityInfo.getLat()&&newCity.getLon()==cityInfo.getLon()){
                    fragment.cityList.remove(i);
                    i--;
                }else {
                    // Remaining entries that are not location entries rebuild otherCities in
                    // order.
                    if (!fragment.cityList.get(i).isLocation()) {
                        fragment.otherCities.add(fragment.cityList.get(i));
                    }
                }
            }

            // Removing a location entry only swaps the panels; otherwise the rebuilt otherCities
            // goes to the adapter and its selection is cleared to -1.
            if (cityInfo.isLocation()) {
                ((FragmentAddCityList2Binding) fragment.binding).layoutLocationCity.setVisibility(View.GONE);
                ((FragmentAddCityList2Binding) fragment.binding).layoutNoLocation.setVisibility(View.VISIBLE);
            } else {
                ((FragmentAddCityList2Binding) fragment.binding).layoutLocationCity.setSelected(true);
                fragment.adapter.cities = fragment.otherCities;
                fragment.adapter.notifyDataSetChanged();
                fragment.adapter.index = -1;
                fragment.adapter.notifyDataSetChanged();
            }
            // 城市列表为空时打开添加城市页面
            if (fragment.cityList.size() == 0) {
                // Runs only when no city of either kind remains, because cityList also holds
                // location entries.
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), com.solvetix.qing.zhun.ui.home.AddCityActivity.class));
            }

        }
    }




}
