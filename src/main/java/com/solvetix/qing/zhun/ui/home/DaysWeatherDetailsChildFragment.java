/*
 * Renders one day's page as a horizontally scrolling list of hourly chart items.
 * DaysWeatherDetailsActivity creates each instance and passes a MyDateBean under the "data"
 * argument. initView only sets the horizontal layout manager and an adapter built with null for
 * both data arguments, and loadData is empty.
 */
package com.solvetix.qing.zhun.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherDetailsChildBinding;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherHourChartAdapter;

public class DaysWeatherDetailsChildFragment extends MvvmFragment {

    /**
     * Null until initView runs.
     */
    public DaysWeatherHourChartAdapter hourChartAdapter;

    /**
     * Kept empty and public because Android recreates fragments through the no-argument
     * constructor. The day arrives through setArguments instead.
     */
    public DaysWeatherDetailsChildFragment() {
    }

    @Override
    public void initView(View v) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lets the hour items scroll sideways.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((FragmentDaysWeatherDetailsChildBinding) binding).recyclerView.setLayoutManager(layoutManager);
        hourChartAdapter = new DaysWeatherHourChartAdapter(getActivity(),null,null);
        ((FragmentDaysWeatherDetailsChildBinding) binding).recyclerView.setAdapter(hourChartAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getBindingVariable() {
        return BR.daysWeatherDetailsChildViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather_details_child;
    }

    @Override
    public boolean isLazyLoad() {
        // Returns false, so the base fragment is told not to load lazily.
        return false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (DaysWeatherDetailsChildViewModel) createViewModel(DaysWeatherDetailsChildViewModel.class);
    }
}
