/*
 * Shows the saved cities in two parts: one location city in its own panel with tomorrow's
 * forecast, and the remaining cities in a RecyclerView list. onViewCreated creates the adapter,
 * wires click listeners that each receive this fragment, registers the two permission launchers
 * and then sets viewCreated. Only after that does becoming visible reload the list from
 * CityStorage through setCityList. setCityList fills the adapter and the location panel, then
 * calls loadWeather, which uses cached data or starts a network request. requestLocation starts a
 * location client, with locating and locationDone tracking that run, and onDestroy stops the
 * client.
 */
package com.solvetix.qing.zhun.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.LocationClient;
import com.solvetix.qing.zhun.adapter.CityListAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.EB_DeleteCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.FragmentAddCityListBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.air.popup.MessageDialog;
import app.weather.client.common.callback.CityActionListener;
import app.weather.main.core.network.NetworkTasks;
import app.ui.home.listeners.AddCityClickListener;
import app.ui.home.listeners.AddCityClickListener2;
import app.ui.home.listeners.AddCityLocationListener;
import app.ui.home.listeners.AddCityLocationPermissionCallback;
import app.ui.home.listeners.AddCityMapPermissionCallback;
import app.ui.home.listeners.AddCityWeatherCallback;
import app.ui.home.listeners.CityEditToggleListener;
import app.ui.home.listeners.CityListItemListener;
import app.ui.home.listeners.CityRefreshClickListener;
import app.ui.home.listeners.LocateClickListener;
import app.ui.home.listeners.LocationButtonClickListener;
import app.ui.home.listeners.RefreshClickListener;
import app.ui.home.listeners.SearchCityClickListener2;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

/**
 * 城市列表页面
 */
public class AddCityListFragment extends Fragment {
    
    /**
     * View binding created in onCreateView; every later method reads it, so none of them may run
     * before the view exists.
     */
    public FragmentAddCityListBinding binding;
    // Activity接口
    public CityActionListener listener;
    // 本地定位的城市
    public MyCityInfo locationCity = null;
    // 定位客户端
    public LocationClient locationClient = null;
    // 适配器
    public CityListAdapter adapter;
    // 定位权限申请
    public ActivityResultLauncher<String[]> locationPermissionLauncher;
    /**
     * Also requests both location permissions, but its result goes to AddCityMapPermissionCallback
     * instead of the location callback.
     */
    public ActivityResultLauncher<String[]> locationSettingsLauncher;
    // 定位中
    public boolean locating = false;
    // 本次定位是否完成
    public boolean locationDone = false;
    // 视图是否创建
    public boolean viewCreated = false;
    
    public static final int FLAG_NONE = 0;
    
    /**
     * 判断是否有定位权限
     */
    public final boolean hasLocationPermission() {
        // Both coarse and fine permissions must be granted; a detached fragment with no activity
        // counts as not permitted.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * 删除城市
     */
    public final void removeCity(MyCityInfo cityInfo) {
        if (cityInfo == null) {
            return;
        }
        // Storage deletion and the EB_DeleteCity post on the default EventBus happen first; the
        // steps below only change what this screen shows.
        CityStorage.deleteCity(getActivity(), cityInfo);
        // 发送删除城市事件
        EventBus.getDefault().post(new EB_DeleteCity(cityInfo));
        // This is an identity comparison, so locationCity is cleared only when the very object
        // stored by setCityList is passed in.
        if (cityInfo == this.locationCity) {
            this.locationCity = null;
        }
        // Removing a location entry swaps its panel for the no-location prompt; otherwise the
        // location panel is marked selected and the list selection is cleared with -1.
        if (cityInfo.isLocation()) {
            binding.layoutLocationCity.setVisibility(View.GONE);
            binding.layoutNoLocation.setVisibility(View.VISIBLE);
        } else {
            binding.layoutLocationCity.setSelected(true);
            adapter.updateSelection(-1);
        }
        // 没有城市时打开添加城市页面
        if (this.locationCity == null && adapter.getItemCount() <= 0) {
            Context context = getContext();
            if (context != null) {
                startActivity(new Intent(context, AddCityActivity.class));
            }
        }
    }
    
    /**
     * The host activity must implement CityActionListener, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 获取Activity接口
        listener = (CityActionListener) context;
    }
    
    @Nullable
    @Override
    public  View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddCityListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭定位客户端
        if (locationClient != null) {
            // locationClient is only assigned once requestLocation has run, hence the null check.
            locationClient.stop();
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 设置适配器
        adapter = new CityListAdapter(requireContext());
        // The adapter is created here, so setCityList and removeCity depend on onViewCreated
        // having run first.
        binding.rvCityList.setAdapter(adapter);
        // 取消条目动画
        binding.rvCityList.setItemAnimator(null);
        
        binding.btnRefresh.setOnClickListener(new RefreshClickListener(this));
        
        // 搜索城市
        binding.btnSearchCity.setOnClickListener(new SearchCityClickListener2(this));
        
        // 添加城市
        binding.btnAddCity.setOnClickListener(new AddCityClickListener2(this));
        
        // 编辑城市列表
        binding.btnEdit.setOnClickListener(new CityEditToggleListener(this));
        
        // 选择城市事件
        adapter.onItemClickListener = new CityListItemListener(this);
        
        // 刷新城市列表
        binding.btnRefreshCity.setOnClickListener(new CityRefreshClickListener(this));
        
        // 定位按钮
        LocationButtonClickListener locationListener = new LocationButtonClickListener(this);
        // The locate button and the no-location prompt share one listener instance, so both start
        // the same action.
        binding.btnLocate.setOnClickListener(locationListener);
        binding.layoutNoLocation.setOnClickListener(locationListener);
        
        binding.btnLocateCity.setOnClickListener(new LocateClickListener(this));
    
        binding.layoutLocationCity.setOnClickListener(new AddCityClickListener(this));
        
        // 注册权限申请事件回调
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new AddCityLocationPermissionCallback(this));
        
        // Both launchers are registered during onViewCreated; locationPermissionLauncher's result
        // goes to AddCityLocationPermissionCallback.
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new AddCityMapPermissionCallback(this)
        );
        
        // 设置视图创建完成标记
        viewCreated = true;
    }
    
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("AddCityListFragment======isVisibleToUser:"+isVisibleToUser);
        
        // viewCreated keeps a visibility change that arrives before onViewCreated from touching
        // the unset binding and adapter; after that, every switch to visible reloads the list from
        // storage.
        if (viewCreated && isVisibleToUser) {
            // 加载城市列表
            Context context = getContext();
            if (context != null) {
                ArrayList<MyCityInfo> cityList = CityStorage.getCityList(context);
                setCityList(cityList);
            }
        }
    }
    
    /**
     *  设置城市列表
     */
    public final void setCityList(ArrayList<MyCityInfo> cityList) {
        // 列表索引和城市对象
        int selectedIndex = -1;
        // Non-location cities go into otherCities in stored order; if several entries are location
        // entries, the last one read stays in locationCity.
        ArrayList<MyCityInfo> otherCities = new ArrayList<>();
        // With a null list the adapter is left as it was, and the panel below shows whatever
        // locationCity already held.
        if (cityList != null) {
            int size = cityList.size();
            for (int i = 0; i < size; i++) {
                MyCityInfo cityInfo = cityList.get(i);
                if (cityInfo.isLocation()) {
                    this.locationCity = cityInfo;
                } else {
                    if (selectedIndex < 0) {
                        selectedIndex = i;
                    }
                    otherCities.add(cityInfo);
                }
            }
            Log.v("mTAG", " => 设置城市列表适配器");
            CityListAdapter adapter = this.adapter;
            adapter.selectedIndex = -1;
            // 清空旧数据
            int oldSize = adapter.cityList.size();
            // oldSize is read before clearing so the removal range is correct; for example, 3 old
            // rows and 2 new cities give a removal of positions 0 to 2, then an insertion of
            // positions 0 to 1.
            if (oldSize > 0) {
                adapter.cityList.clear();
                // weatherList is emptied together with the cities and is not refilled in this
                // method.
                adapter.weatherList.clear();
                adapter.notifyItemRangeRemoved(0, oldSize);
            }
            // 填充新数据
            int newSize = otherCities.size();
            if (newSize > 0) {
                adapter.cityList.addAll(otherCities);
                adapter.cityList.trimToSize();
                adapter.notifyItemRangeInserted(0, newSize);
            }
        }
        
        if (this.locationCity == null) {
            binding.layoutLocationCity.setVisibility(View.GONE);
            binding.layoutNoLocation.setVisibility(View.VISIBLE);
        } else {
            // 设置定位视图数据
            binding.layoutLocationCity.setVisibility(View.VISIBLE);
            binding.layoutNoLocation.setVisibility(View.GONE);
            binding.tvLocationCity.setText(this.locationCity.getAddressName());
            binding.layoutLocationCity.setSelected(true);
            
            // Showing the location panel also loads its forecast.
            loadWeather();
        }
    }
    
    /**
     * 刷新定位城市的天气数据
     */
    public final void loadWeather() {
        if (locationCity == null) {
            return;
        }
        
        // Cached WholeData is shown directly; only a cache miss goes to the network, with
        // AddCityWeatherCallback receiving this fragment.
        if (WeatherUtils.hasCachedWholeData(locationCity)) {
            showTomorrowWeather(WeatherUtils.getCachedWholeData(locationCity));
        } else {
            // 刷新天气数据
            NetworkTasks.getWholeData(locationCity, new AddCityWeatherCallback(this));
        }
    }
    
    /**
     * 显示明日天气
     */
    public final void showTomorrowWeather(WholeData wholeData) {
        DayWeatherInfo dayWeatherInfo;
        // Entry 1 of the daily list is read as tomorrow, so at least two entries are needed; with
        // null data or a shorter list, the views keep their previous content.
        if (wholeData != null
                && wholeData.getDailyList() != null
                && wholeData.getDailyList().size() > 1) {
            dayWeatherInfo = wholeData.getDailyList().get(1);
            binding.ivTomorrowWeather.setImageResource(WeatherUtils.getWeatherAssets(dayWeatherInfo.getSkyconDesc()).iconId);
            // Shows min and max together; for example, min 12 and max 20 are displayed as 12/20°.
            binding.tvTomorrowTemperature.setText(dayWeatherInfo.getMin() + "/" + dayWeatherInfo.getMax() + "°");
        }
    }
    
    /**
     * 请求定位
     */
    public final void requestLocation() {
        // 检查定位开关
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS_PROVIDER is checked. When it is off, a dialog offers the system location
        // settings, but the code below still goes on to start location.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new MessageDialog(this.requireContext(), "打开定位开关以获取位置信息。", new MessageDialog.MessageCallback() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
                
                @Override
                public void onCancel() {
                    
                }
            });
        }
        
        // 已经在定位了，不再请求定位
        if (locating) {
            return;
        }
        // A second call while locating is true returns above; locationDone is reset for this new
        // run.
        locating = true;
        locationDone = false;
        
        // The returned client is kept so onDestroy can stop it.
        locationClient = WeatherUtils.startLocation(new AddCityLocationListener(this));
    }
    
}
