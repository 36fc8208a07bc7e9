/*
 * Lists the stored cities with today's weather and lets the user pick a push city, or add cities
 * by search, map or location. On each resume it shows the push city from the saved user info, then
 * reloads the list. The reload reads cities from CityStorage and fetches their weather as a JSON
 * array through NetworkTasks. It then posts a NotifyCityUpdateTask to the main thread to apply the
 * result. The listener classes built in onViewCreated all hold this fragment and work through its
 * public fields and methods. The host activity receives the final choice through Listener.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.adapter.NotifyCityListAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.UserPushInfo;
import com.solvetix.qing.zhun.databinding.FragmentChooseNotifyCityBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import java.util.ArrayList;

import app.common.tools.util.CommonUtils;
import app.ui.mine.listeners.AddCityClickListener;
import app.ui.mine.listeners.ChangePushCityClickListener;
import app.ui.mine.listeners.CityLocationListener;
import app.ui.mine.listeners.CloseClickListener;
import app.ui.mine.listeners.LocationPermissionClickListener;
import app.ui.mine.listeners.LocationPermissionResultCallback;
import app.ui.mine.listeners.MapChooseClickListener;
import app.ui.mine.listeners.MapPermissionResultCallback;
import app.ui.mine.listeners.NotifyCityItemListener;
import app.ui.mine.listeners.NotifyCityUpdateTask;
import app.ui.mine.listeners.SearchCityClickListener;
import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

/**
 * 推送城市选择: the stored cities with today's weather. A tapped row is picked; tapping the push-city
 * bar then makes it the push city.
 */
public class ChooseNotifyCityListFragment extends Fragment {

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        /**
         * In NotifyChooseCityActivity this sends the city to the server together with the saved
         * push times.
         */
        void onPushCityChanged(MyCityInfo city);

        void onClose();
    }

    /**
     * The weather list of one load, handed to NotifyCityUpdateTask.
     */
    public static class NotifyCityData {
        public ChooseNotifyCityListFragment fragment;
        /**
         * Holds one parsed entry per element of the fetched array, in array order.
         */
        public ArrayList<DayWeatherInfo> cityList;
    }

    /**
     * Null until onCreateView. showPushCity and onCitySelected use it directly, so they work only
     * while the view exists.
     */
    public FragmentChooseNotifyCityBinding binding;
    /**
     * Stays null if the host context does not implement Listener.
     */
    public Listener listener;
    public NotifyCityListAdapter adapter;
    // -1: no row picked
    public int selectedIndex = -1;
    /**
     * The city at selectedIndex. Null until a row is tapped.
     */
    public MyCityInfo selectedCity;
    /**
     * Created by requestLocation and stopped in onDestroy.
     */
    public LocationClient locationClient = null;
    public ActivityResultLauncher<String[]> locationPermissionLauncher;
    public ActivityResultLauncher<String[]> mapPermissionLauncher;
    /**
     * True from the start of a location request. requestLocation ignores calls while it is set.
     */
    public boolean locating = false;
    /**
     * Reset to false each time a request starts.
     */
    public boolean locationDone = false;

    /**
     * Both coarse and fine location must be granted. A detached fragment reports false.
     */
    public final boolean hasLocationPermission() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement Listener leaves listener null.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChooseNotifyCityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NotifyCityListAdapter(requireContext());
        adapter.listener = new NotifyCityItemListener(this);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, rows change in place without animation when the list reloads.
        binding.recyclerView.setItemAnimator(null);

        binding.pushCityView.setOnClickListener(new ChangePushCityClickListener(this));
        view.findViewById(R.id.tv_notify_close).setOnClickListener(new CloseClickListener(this));
        view.findViewById(R.id.tv_notify_search).setOnClickListener(new SearchCityClickListener(this));
        view.findViewById(R.id.tv_notify_add).setOnClickListener(new AddCityClickListener(this));
        view.findViewById(R.id.tv_notify_map).setOnClickListener(new MapChooseClickListener(this));
        view.findViewById(R.id.tv_notify_locate).setOnClickListener(new LocationPermissionClickListener(this));

        // Both launchers are registered here, before the fragment starts, as the Activity Result
        // API requires. Their results go to the two callback classes.
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new LocationPermissionResultCallback(this));
        mapPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new MapPermissionResultCallback(this));
        // Registered for each view and unregistered in onDestroyView. EB_AddCity events therefore
        // arrive only while the binding exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null means use the saved push info. This replaces any '设为推送城市' text left by an earlier
        // pick, but selectedIndex and selectedCity are kept.
        showPushCity(null);
        // Runs on every resume, so cities stored on the search or map screens show up when the
        // user comes back.
        loadCities();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if requestLocation has run.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * A located city was stored: reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity event) {
        loadCities();
    }

    /**
     * Stored cities and their weather of today, both in stored order.
     */
    public final void loadCities() {
        // A detached fragment has nothing to load.
        Context context = getContext();
        if (context == null) {
            return;
        }
        ArrayList<MyCityInfo> cities = CityStorage.getCityList(context);
        // With no stored cities, the adapter keeps its previous contents.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        NetworkTasks.fetchWeatherList(cities, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // The result is cast to JSONArray. Each element is parsed into a DayWeatherInfo
                // through its JSON string.
                JSONArray array = (JSONArray) data;
                NotifyCityData cityData = new NotifyCityData();
                cityData.fragment = ChooseNotifyCityListFragment.this;
                cityData.cityList = new ArrayList<>();
                try {
                    for (int i = 0; i < array.length(); i++) {
                        cityData.cityList.add(CommonUtils.fromJson(array.get(i).toString(), DayWeatherInfo.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                adapter.cityList.clear();
                // Cities are cut to the number of weather entries so the two lists line up by
                // index. For example, 5 stored cities and 3 entries keep the first 3 cities.
                adapter.cityList.addAll(cities.subList(0, Math.min(cities.size(), cityData.cityList.size())));
                // The UI update is posted to the main looper. Whether the binding exists is
                // checked now, in the callback, and passed to the task.
                new Handler(Looper.getMainLooper()).post(new NotifyCityUpdateTask(cityData, binding != null));
            }

            // Failures are ignored and the list keeps its previous contents.
            @Override
            public void onError(String code, String type, String message) {
            }
        });
    }

    /**
     * A row was tapped: the push-city bar offers it.
     */
    public final void onCitySelected(int index, MyCityInfo city) {
        // Kept so the pick can be read later, when the push-city bar is tapped.
        selectedIndex = index;
        selectedCity = city;
        // The bar changes from showing the current push city to offering to set this one.
        binding.pushCityView.setText("设为推送城市：" + city.getAddressName());
    }

    /**
     * The current push city: the one just chosen, else the server's push info.
     */
    public final void showPushCity(MyCityInfo city) {
        // The result of getUserInfo is used directly, so user info must already be saved before
        // this runs.
        UserPushInfo info = MyApplication.getUserInfo().getPushInfo();
        if (city != null) {
            binding.pushCityView.setText("当前推送城市：" + city.getAddressName());
        } else if (info != null && info.getCity() != null) {
            // Shows the city alone when the district is null or equals the city, otherwise city
            // followed by district. For example, 杭州市 with 西湖区 gives 杭州市西湖区, and 北京市 with 北京市 gives
            // 北京市.
            String name = info.getCity().equals(info.getDistrict()) || info.getDistrict() == null ? info.getCity() : info.getCity() + info.getDistrict();
            binding.pushCityView.setText("当前推送城市：" + name);
        } else {
            binding.pushCityView.setText("当前推送城市：未设置");
        }
    }

    /**
     * 请求定位
     */
    public final void requestLocation() {
        // Ignored while an earlier request is still marked as running.
        if (locating) {
            return;
        }
        locating = true;
        locationDone = false;
        // The returned client is kept so onDestroy can stop it.
        locationClient = WeatherUtils.startLocation(new CityLocationListener(this));
    }
}
