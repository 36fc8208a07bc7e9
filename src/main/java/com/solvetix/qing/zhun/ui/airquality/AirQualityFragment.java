/*
 * Shows the air quality screen for one city: a title, a horizontal chart list, and day and hour
 * tabs that swap which data series the chart adapter displays. The city comes from the "city"
 * argument or from updateCity and is kept in the view model. refreshData either asks the host
 * ActivityCallback for cached realtime and daily data and starts the view model's hourly load, or
 * fetches everything from the network when nothing is cached. Hourly results arrive through the
 * view model's hourlyForecast observer, which rebuilds hourChartData and shows it only while the
 * hour tab is selected.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AirChartData;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentAirQualityBinding;
import com.solvetix.qing.zhun.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.network.NetworkTasks;
import k.p.a.a.g.airquality.AirChartListCallback;
import k.p.a.a.g.airquality.AirQualityDataCallback;
import k.p.a.a.g.airquality.AirQualityRealtimeCallback;
import app.weather.util.WeatherUtils;

public class AirQualityFragment extends MvvmFragment<FragmentAirQualityBinding, AirQualityViewModel> {
    public ActivityCallback detailsListener;
    public static final int DEFAULT_POSITION = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Series for the two tabs. hourChartData is rebuilt in place by the hourly observer, and each
     * tab click hands its list to chartAdapter.
     */
    public ArrayList<AirChartData> hourChartData = new ArrayList<>(), dayChartData = new ArrayList<>();
    public AirChatAdapter chartAdapter;
    /**
     * Set once initView runs; setUserVisibleHint ignores calls that arrive before that.
     */
    public boolean viewCreated = false;
    /**
     * Last city recorded by setUserVisibleHint, compared by reference with the view model's city.
     */
    public MyCityInfo selectedCity = null;

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_quality;
    }

    @Override
    public int getBindingVariable() {
        return BR.airQualityViewModel;
    }

    @Override
    public AirQualityViewModel getViewModel() {
        return obtainViewModel(AirQualityViewModel.class);
    }

    @Override
    public void initView(View view) {
        viewCreated = true;
        if (getArguments() != null) {
            MyCityInfo cityInfo = (MyCityInfo) getArguments().get("city");
            if (cityInfo != null) {
                // A missing or null argument leaves the view model's city as it was; refreshData
                // checks that value before setting the title.
                getViewModel().cityInfo.setValue(cityInfo);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.chartRecycler.setLayoutManager(linearLayoutManager);
        chartAdapter = new AirChatAdapter();
        binding.chartRecycler.setAdapter(chartAdapter);

        new AirQuality48HoursAdapter(getActivity(), null);
        new LinearLayoutManager(getActivity()).setOrientation(LinearLayoutManager.HORIZONTAL);

        //15天列表的示例数据
        FragmentActivity activity = getActivity();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Starting two days back and adding one day before each item makes the 15 dates run from
        // yesterday to 13 days ahead.
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        ArrayList<DayWeatherInfo> days = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            DayWeatherInfo info = new DayWeatherInfo();
            info.setDate(format.format(calendar.getTime()));
            // Maxima fall in 10..29 and minima in 0..9, each drawn from a new Random.
            info.setMax("" + (new Random().nextInt(20) + 10));
            info.setMin("" + new Random().nextInt(10));
            String[] skycons = WeatherUtils.WEATHER_TYPES;
            info.setDaySkycon(skycons[new Random().nextInt(skycons.length)]);
            days.add(info);
        }
        new AirQuality15DaysAdapter(activity, days, null);

        getViewModel().sites.observe(getActivity(), new Observer<ArrayList>(){

            @Override
            public void onChanged(@Nullable ArrayList siteInfos) {

            }
        });

        //监听逐小时空气质量数据的变化
        getViewModel().hourlyForecast.observe(getActivity(), new Observer<ArrayList<HourWeatherInfo>>() {
            @Override
            public void onChanged(@Nullable ArrayList<HourWeatherInfo> airRealTimeResultBean) {
                Context context = getContext();
                // The host is told that loading finished before the data is checked, so this also
                // happens for a null list.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).onPostLoad();
                }
                ArrayList<HourWeatherInfo> hourlyForecast = airRealTimeResultBean;
                if (hourlyForecast != null) {
                    if (hourChartData != null) {
                        hourChartData.clear();
                    }
                    // Each hour becomes one chart point made of its air quality value and time, in
                    // list order.
                    for (int i = 0; i < hourlyForecast.size(); i++) {
                        hourChartData.add(new AirChartData(hourlyForecast.get(i).getAirQualityApiValue(), hourlyForecast.get(i).getDateTime()));
                    }
                    // Pushes the hour data to the chart while the hour tab is selected.
                    if (binding.hourTab.isSelected()) chartAdapter.setData(hourChartData, true);
                }
            }
        });

        binding.dayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected does nothing. Otherwise the tabs swap
                // selection and the chart gets the day series with false; the hour tab passes
                // true.
                if (binding.dayTab.isSelected()) {
                    return;
                }
                binding.dayTab.setSelected(true);
                binding.hourTab.setSelected(false);
                chartAdapter.setData(dayChartData, false);
            }
        });
        binding.hourTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.hourTab.isSelected()) {
                    return;
                }
                binding.hourTab.setSelected(true);
                binding.dayTab.setSelected(false);
                chartAdapter.setData(hourChartData, true);
            }
        });
        // The hour tab starts selected, so the first hourly result goes straight to the chart,
        // while the day series shows only after a click.
        binding.hourTab.setSelected(true);
    }

    /**
     * 更新所选城市，并刷新当前页面
     *
     * @param addressCode
     */
    public void updateCity(MyCityInfo addressCode) {
        // The city is set first so that refreshData reads the new value.
        getViewModel().cityInfo.setValue(addressCode);
        refreshData();
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActivityCallback or this cast throws; refreshData calls through
        // this reference.
        detailsListener = (ActivityCallback) context;
    }

    public void refreshData() {
        // The title is set only for a city with a non-empty name; otherwise it keeps its previous
        // text.
        if (getViewModel().cityInfo.getValue() != null && !TextUtils.isEmpty(getViewModel().cityInfo.getValue().getAddressName())) {
            binding.titleText.setText(getViewModel().cityInfo.getValue().getAddressName() + "空气质量");
            binding.titleText.setSelected(true);
        }

        // With a cache, realtime and daily data come from the host and hourly data from the view
        // model. Without one, a single network call loads everything into AirQualityDataCallback.
        if (WeatherUtils.hasCachedWholeData(getViewModel().cityInfo.getValue())) {
            //如果有缓存，则从缓存取
            detailsListener.requestRealtimeWeather(new AirQualityRealtimeCallback(this));
            detailsListener.requestDailyWeather(new AirChartListCallback(this));
            getViewModel().loadHourlyForecast();
        } else {
            //如果没有缓存，则从网络把所有数据下载下来
            NetworkTasks.getWholeData(getViewModel().cityInfo.getValue(),new AirQualityDataCallback(this));
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("AirQualityFragment======isVisibleToUser:" + isVisibleToUser);
        // != compares the city objects by reference, so an equal but distinct city object is still
        // recorded.
        if (viewCreated && isVisibleToUser && selectedCity != getViewModel().cityInfo.getValue()) {
            selectedCity = getViewModel().cityInfo.getValue();
        }
    }

}
