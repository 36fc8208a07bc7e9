/*
 * Shows the multi-day panel of one home city page, as a table or a chart chosen by the arguments.
 * onViewCreated reads the arguments, sets up the chosen view, observes daysData for the view's
 * lifetime and calls refreshData. refreshData posts the city's cached daily list into daysData, or
 * starts a network fetch when the cache lacks it. DaysDataObserver stores each new list in dayList
 * and runs HomeDaysWeatherSetupTask to lay it out. Taps from either view reach openDay, which
 * opens the 15-day screen at the tapped date.
 */
package com.solvetix.qing.zhun.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.adapter.HomeDaysWeatherTableAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.FragmentHomeDaysWeatherBinding;
import com.solvetix.qing.zhun.ui.daysweather.Days15Activity;

import java.util.ArrayList;

import app.ui.home.listeners.DaysWeatherDataCallback;
import app.ui.home.listeners.DaysWeatherLayoutManager;
import app.ui.home.listeners.HomeDaysTableToggleListener;
import app.ui.home.listeners.HomeDaysWeatherListener;
import app.ui.home.listeners.HomeDaysWeatherSetupTask;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.WeatherUtils;

/**
 * The multi-day panel of a home city page. Argument "type": 0 = table (five rows, expandable),
 * 1 = horizontal chart; "city": the page's MyCityInfo. Data: the city's cached WholeData daily
 * list, fetched when not cached. A tapped day opens the 15-day screen at that date.
 */
public class HomeDaysWeatherFragment extends Fragment {

    /**
     * Set in onCreateView. refreshData checks it for null before use.
     */
    public FragmentHomeDaysWeatherBinding binding;
    public MyCityInfo cityInfo;
    /** 0 table, else chart. */
    public int displayMode = 0;
    /**
     * Replaced by DaysDataObserver on each new list, before the setup task lays it out.
     */
    public ArrayList<DayWeatherInfo> dayList = new ArrayList<>();
    public HomeDaysWeatherTableAdapter tableAdapter;
    public HomeDaysWeatherChartAdapter chartAdapter;
    /**
     * Holds the latest day list. The observer is tied to the view lifecycle, so updates stop once
     * the view is destroyed.
     */
    public final MutableLiveData<ArrayList<DayWeatherInfo>> daysData = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeDaysWeatherBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the mode stays 0 and cityInfo stays null, so refreshData returns
        // without loading anything.
        if (getArguments() != null) {
            displayMode = getArguments().getInt("type", 0);
            cityInfo = (MyCityInfo) getArguments().getSerializable("city");
        }
        if (displayMode == 0) {
            binding.titleView.setText("15日天气预报");
            tableAdapter = new HomeDaysWeatherTableAdapter(getActivity(), new HomeDaysWeatherListener(this));
            // The layout manager gets the fragment as well as the context.
            binding.chartView.setLayoutManager(new DaysWeatherLayoutManager(this, getActivity(), RecyclerView.VERTICAL, false));
            binding.chartView.setAdapter(tableAdapter);
            // Only table mode gets the container click that toggles expansion.
            binding.container.setOnClickListener(new HomeDaysTableToggleListener(this));
            // The argument means collapsed, so the table starts collapsed with the arrow pointing
            // down.
            setTableExpanded(true);
        } else {
            binding.titleView.setText("15日天气趋势");
            // Chart mode hides the arrow icon, because it has nothing to expand.
            binding.iconView.setVisibility(View.GONE);
        }
        // The observer is registered before refreshData, so a cached list set in the same pass
        // reaches it.
        daysData.observe(getViewLifecycleOwner(), new DaysDataObserver(this));
        refreshData();
    }

    /** Shows the cached daily list of the city, or fetches the city's data first. */
    public void refreshData() {
        // Guards against a call after the view is gone or when no city argument was given.
        if (binding == null || cityInfo == null) {
            return;
        }
        WholeData data = WeatherUtils.getCachedWholeData(cityInfo);
        // With no cache, or a cache without a daily list, the data is fetched and
        // DaysWeatherDataCallback takes over delivery.
        if (data == null || data.getDailyList() == null) {
            NetworkTasks.getWholeData(cityInfo, new DaysWeatherDataCallback(this));
            return;
        }
        // setValue delivers synchronously and must run on the main thread.
        daysData.setValue(data.getDailyList());
    }

    /** collapsed = only five rows show: arrow down, "展开"; else arrow up. */
    public void setTableExpanded(boolean collapsed) {
        // Collapsed gives 0° (arrow down, "展开"); expanded gives 180° (arrow up, "收起").
        binding.iconView.setRotation(collapsed ? 0f : 180f);
        binding.iconView.setContentDescription(collapsed ? "展开" : "收起");
    }

    public void openDay(DayWeatherInfo day) {
        // A tap after the fragment has detached, or with no day, is ignored.
        if (getActivity() != null && day != null) {
            Days15Activity.start(getActivity(), cityInfo, day.getDate());
        }
    }

    /** A table row's tap (wrapped by HomeDaysWeatherListener). */
    public class TableCallback implements HomeDaysWeatherTableAdapter.Callback {
        /**
         * The argument is ignored; the class works through the enclosing fragment.
         */
        public TableCallback(Object unused) {
        }

        @Override
        public void onDayClick(DayWeatherInfo day) {
            openDay(day);
        }
    }

    /** A chart column's tap. */
    public class ChartItemListener {
        /**
         * The argument is ignored, as in TableCallback.
         */
        public ChartItemListener(Object unused) {
        }

        public void onDayClick(DayWeatherInfo day) {
            openDay(day);
        }
    }

    /** Takes each new day list and lays out the table or chart (HomeDaysWeatherSetupTask). */
    public static class DaysDataObserver implements Observer<ArrayList<DayWeatherInfo>> {
        public final HomeDaysWeatherFragment fragment;

        public DaysDataObserver(HomeDaysWeatherFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(ArrayList<DayWeatherInfo> days) {
            // A null list is ignored, so the previous list stays on screen.
            if (days == null) {
                return;
            }
            // Stored first because the setup task reads the list from the fragment.
            fragment.dayList = days;
            new HomeDaysWeatherSetupTask(this).run();
        }
    }
}
