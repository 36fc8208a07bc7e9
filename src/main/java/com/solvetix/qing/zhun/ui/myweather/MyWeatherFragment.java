/*
 * Runs the city drawer. It shows today's day, month and weekday plus three short date labels,
 * loads the saved cities with the located city moved first, and gives that list to a display
 * adapter and an edit-mode delete adapter. List and button taps lead to the add, search and map
 * screens or to a location request; a location request needs both coarse and fine permission and
 * goes through launchers registered in initView. Deleting writes storage and posts an event;
 * removeCity then trims cities, refreshes both adapters and re-picks which add-city button shows
 * after layout.
 */
package com.solvetix.qing.zhun.ui.myweather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.LocationClient;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.EB_DeleteCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentMyWeatherBinding;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;
import com.solvetix.qing.zhun.ui.home.SearchCityActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.common.tools.util.CommonUtils;
import app.air.popup.MessageDialog;
import app.weather.main.core.callback.CityActionListener;
import app.weather.myweather.MyWeatherPermissionCallback;
import app.weather.myweather.MyWeatherLocationPermissionCallback;
import app.weather.myweather.MyWeatherLocationListener;
import app.weather.util.WeatherUtils;
import app.weather.util.CityStorage;

public class MyWeatherFragment extends MvvmFragment {
    /**
     * Formats the today, tomorrow and day-after labels as two-digit month and two-digit day.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
    public static final int DEFAULT_INDEX = 0;

    /**
     * The host activity, cast in onAttach; a host that does not implement CityActionListener fails
     * there with a ClassCastException.
     */
    public CityActionListener callback;
    public Calendar calendar;
    public MyWeatherShowAdapter showAdapter;
    public MyWeatherDeleteAdapter deleteAdapter;
    /**
     * Passed to both adapters at construction, and again through setData in removeCity.
     */
    public ArrayList<MyCityInfo> cities = new ArrayList<>();


    @Override
    public BaseViewModel getViewModel() {
        return (MyWeatherViewModel) createViewModel(MyWeatherViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.myWeatherViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_weather;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Both launchers ask for coarse and fine location and differ only in their result
        // callback. They are registered during setup, as AndroidX requires before the fragment is
        // started, and must exist before requestLocation or onLocationClick launches them.
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MyWeatherPermissionCallback(this));
        mapPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MyWeatherLocationPermissionCallback(this));

        calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; the day is padded so that 5 shows as "05".
        int currDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currMonth = calendar.get(Calendar.MONTH) + 1;
        String weekday = WeatherUtils.getWeekdayName(calendar.getTime());
        ((FragmentMyWeatherBinding) binding).tvDay.setText(currDay < 10 ? "0" + currDay : currDay + "");
        ((FragmentMyWeatherBinding) binding).tvMonth.setText(currMonth + "月");
        ((FragmentMyWeatherBinding) binding).tvWeek.setText(weekday);

        ((FragmentMyWeatherBinding) binding).tvDateToday.setText(dateFormat.format(calendar.getTime()));
        // calendar itself is advanced, so after these two adds it points two days past today.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        ((FragmentMyWeatherBinding) binding).tvDateTomorrow.setText(dateFormat.format(calendar.getTime()));
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        ((FragmentMyWeatherBinding) binding).tvDateAfterTomorrow.setText(dateFormat.format(calendar.getTime()));

        //获取本地缓存
        cities = CityStorage.getCityList(getActivity());

        // Moves the first city flagged isLocation to the front and keeps the others in order: [A,
        // B, L, C] becomes [L, A, B, C].
        MyCityInfo fixedCity = null;
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).isLocation()) {
                fixedCity = cities.get(i);
                cities.remove(i);
                break;
            }
        }
        if (fixedCity != null) {
            cities.add(0, fixedCity);
        }
        ((MyWeatherViewModel) createViewModel(MyWeatherViewModel.class)).loading.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Skips updates that arrive while detached; true shows the done label and false
                // the edit label.
                if (getActivity() == null) return;
                Boolean finished = (Boolean) o;
                ((FragmentMyWeatherBinding) binding).tvEdit.setText(finished ? "完成" : "编辑");
            }
        });
        // Passes the adapter the permission state as of this call.
        showAdapter = new MyWeatherShowAdapter(((FragmentMyWeatherBinding) binding).rvShow, cities, hasLocationPermission());
        showAdapter.listener = new MyWeatherShowAdapter.ItemActionListener() {
            @Override
            public void onItemSelected(MyCityInfo city) {
                // A null city is ignored, and so is any selection made before onAttach has set
                // callback.
                if (city == null) return;
                if (callback != null)
                    callback.onCitySelected(city);
            }

            @Override
            public void onLocationClick() {
                // With both permissions, the map chooser opens at once; otherwise
                // mapPermissionLauncher asks, and its callback handles the answer.
                if (hasLocationPermission()) {
                    Intent intent = new Intent(getActivity(), MapChooseAddressActivity.class);
                    startActivity(intent);
                } else {
                    mapPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                    MobclickAgent.onEvent(getContext(), "show_location_dialog");
                }
            }

            @Override
            public void onAddClick() {
                // The list's add action asks for location rather than opening the add-city screen.
                requestLocation(MyWeatherFragment.this);
            }

            @Override
            public void delete(MyCityInfo cityInfo) {
                deleteCity(MyWeatherFragment.this, cityInfo);
            }
        };
        ((FragmentMyWeatherBinding) binding).rvShow.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentMyWeatherBinding) binding).rvShow.setAdapter(showAdapter);

        // Receives the same cities list as showAdapter; its delete taps route to deleteCity, just
        // as the display list's do.
        deleteAdapter = new MyWeatherDeleteAdapter(((FragmentMyWeatherBinding) binding).rvDelete, cities);
        deleteAdapter.deleteListener = new MyWeatherDeleteAdapter.DeleteListener() {
            @Override
            public void delete(MyCityInfo cityInfo) {
                deleteCity(MyWeatherFragment.this, cityInfo);
            }
        };
        ((FragmentMyWeatherBinding) binding).rvDelete.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentMyWeatherBinding) binding).rvDelete.setAdapter(deleteAdapter);

        ((FragmentMyWeatherBinding) binding).layoutLocationTip.setVisibility(hasLocationPermission() ? View.GONE : View.VISIBLE);

        ((FragmentMyWeatherBinding) binding).layoutLocationTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation(MyWeatherFragment.this);
            }
        });
        ((FragmentMyWeatherBinding) binding).tvAddCity.setOnClickListener(new View.OnClickListener() {
            // The top and bottom add buttons open the same screen; updateButtonVisibility shows
            // only one of them.
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddCityActivity.class));
            }
        });
        ((FragmentMyWeatherBinding) binding).tvAddCityBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddCityActivity.class));
            }
        });
        ((FragmentMyWeatherBinding) binding).layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchCityActivity.class));
            }
        });
        ((FragmentMyWeatherBinding) binding).ivClose.setOnClickListener(new View.OnClickListener() {
            // Assumes the host is MainActivity, which owns the drawer.
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).closeDrawer();
            }
        });

        // Runs last so the button choice is made after both lists are filled.
        updateButtonVisibility();
    }

    public ActivityResultLauncher<String[]> locationPermissionLauncher;
    public ActivityResultLauncher<String[]> mapPermissionLauncher;

    // 定位
    public LocationClient locationClient = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = (CityActionListener) context;
    }

    /**
     * locating stops startLocation from creating a second client while one is active; locationDone
     * is reset to false at each new start.
     */
    public boolean locating = false;
    public boolean locationDone = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the client created by startLocation, if there is one, so updates end with the
        // fragment.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * With both permissions, starts locating now and hides the tip bar; otherwise launches the
     * location permission request and logs an analytics event.
     */
    public static void requestLocation(MyWeatherFragment fragment) {
        if (fragment.hasLocationPermission()) {
            fragment.startLocation();
            ((FragmentMyWeatherBinding) fragment.binding).layoutLocationTip.setVisibility(View.GONE);
        } else {
            fragment.locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
            MobclickAgent.onEvent(fragment.getContext(), "show_location_dialog");
        }
    }

    /**
     * A null city does nothing. Otherwise storage is updated first, then EB_DeleteCity is posted
     * through EventBus; MainActivity's handler updates the in-memory lists and adapters.
     */
    public static void deleteCity(MyWeatherFragment fragment, MyCityInfo cityInfo) {
        if (cityInfo != null) {
            CityStorage.deleteCity(fragment.getActivity(), cityInfo);
            EventBus.getDefault().post(new EB_DeleteCity(cityInfo));
        }
    }

    /**
     * Both coarse and fine location must be granted; with no activity attached, the answer is
     * false.
     */
    public final boolean hasLocationPermission() {
        FragmentActivity context = getActivity();
        if (context == null) return false;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Posted so that layoutContent's height is read after layout. Exactly one add-city button
     * shows: the bottom one once top plus the content height reaches CommonUtils.getScreenHeight, the upper one
     * otherwise.
     */
    public final void updateButtonVisibility() {
        ((FragmentMyWeatherBinding) binding).layoutContent.post(new Runnable() {
            @Override
            public void run() {
                // Converts 88dp, the space above the content, to pixels. At density 3 that is 264,
                // so 2100 pixels of content on a 2340-pixel screen gives 2364 and picks the bottom
                // button.
                int top = CommonUtils.dp2px(getActivity(), 88.0f);
                int listHeight = ((FragmentMyWeatherBinding) binding).layoutContent.getHeight();
                if (top + listHeight >= CommonUtils.getScreenHeight(getActivity())) {
                    ((FragmentMyWeatherBinding) binding).tvAddCity.setVisibility(View.GONE);
                    ((FragmentMyWeatherBinding) binding).tvAddCityBottom.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentMyWeatherBinding) binding).tvAddCity.setVisibility(View.VISIBLE);
                    ((FragmentMyWeatherBinding) binding).tvAddCityBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void startLocation() {
        // 定位之前检查GPS服务是否处于开启状态
        LocationManager lm = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        // When the GPS provider is off, a dialog offers the system location settings; the code
        // below still runs either way.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            new MessageDialog(requireContext(), "打开定位开关以获取位置信息。", new MessageDialog.MessageCallback() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

                @Override
                public void onCancel() {

                }
            });
        }

        if (locating) {
            return;
        }
        locating = true;
        locationDone = false;
        // The client is kept so that onDestroy can stop it.
        locationClient = WeatherUtils.startLocation(new MyWeatherLocationListener(this));
    }

    /**
     * Removes only the first city with an equal address name, then refreshes both adapters and the
     * button choice.
     */
    public void removeCity(MyCityInfo cityInfo) {
        if (cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                if (cityInfo.getAddressName().equals(cities.get(i).getAddressName())) {
                    cities.remove(i);
                    break;
                }
            }
        }

        // Both adapters get the trimmed list, so the display and delete views stay equal.
        showAdapter.setData(cities);
        deleteAdapter.setData(cities);
        // Removing the last city sends the user straight to AddCityActivity, once: from the
        // drawer's list, which tab 2's list follows.
        if (cities.size() == 0 && this == ((MainActivity) getActivity()).myWeatherFragment) {
            startActivity(new Intent(getActivity(), AddCityActivity.class));
        }
        updateButtonVisibility();
    }
}
