/*
 * Deprecated earlier version of the day-by-day forecast screen. It follows the same flow: the host
 * activity supplies the daily list, and the result callback builds one DaysWeatherChildFragment
 * page and one tab per day. Unlike DaysWeatherFragment, the callback builds the tabs inline from a
 * second tab layout, marks the selected day with setSelected, and colors labels by weekday. After
 * selecting a day it plays the sky animation for that day. Days2PagerAdapter and the Days2
 * listeners read the public lists and selectedIndex.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeather2Binding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.ui.forecast.Days2PageListener;
import app.ui.forecast.Days2TabListener;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

/**
 * 天气15天(弃用)
 */
@Deprecated
public class DaysWeatherFragment2 extends MvvmFragment {
    /**
     * shortDateFormat turns each parsed "yyyy-MM-dd" date into the "MM/dd" text shown under the
     * day label.
     */
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    /**
     * Parses the list dates and also produces today's date when none was passed in.
     */
    public SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static final int INITIAL_INDEX = 0;
    //传值跳转过来之后，会自动根据dateTime值定位选中哪一个item
    public int selectedIndex = 0;

    public ArrayList<DayWeatherInfo> dayWeatherList = new ArrayList<>(); //返回的15天的数据
    public ArrayList<DaysWeatherChildFragment> childFragments;

    public MyCityInfo city;
    public String selectedDate;

    public ActivityCallback dataSource;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather_2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            city = (MyCityInfo) getArguments().get("city");
            selectedDate = (String) getArguments().get("dateTime");
        }

        if (city == null) {
            ArrayList<MyCityInfo> selectedCityList = CityStorage.getCityList(getActivity());
            if (selectedCityList != null && selectedCityList.size() > 0) {
                city = selectedCityList.get(0);
            }
        }

        Log.v("mTAG", "DaysWeatherFragment => initView: get15daysData");

        DailyWeatherCallback callback = new DailyWeatherCallback() {
            @Override
            public void onResult(ArrayList<DayWeatherInfo> dayWeatherInfos) {
                dayWeatherList = dayWeatherInfos;
                // A local copy keeps the selectedDate field exactly as it was passed in, while
                // today is used for matching when it is empty.
                String tempShowDate = selectedDate;
                if (TextUtils.isEmpty(selectedDate)) {
                    tempShowDate = fullDateFormat.format(new Date());
                }

                if (childFragments == null) {
                    childFragments = new ArrayList<>();
                } else {
                    childFragments.clear();
                }
                // Pages are built in list order, so page ii is day ii and selection later works
                // through setCurrentItem.
                for (int ii = 0; ii < dayWeatherList.size(); ii++) {//setCurrentItem来指定显示
                    DaysWeatherChildFragment childFragment = new DaysWeatherChildFragment();
                    Bundle data = new Bundle();
                    data.putSerializable("dateTime", dayWeatherList.get(ii).getDate());
                    data.putSerializable("city", city);
                    childFragment.setArguments(data);
                    childFragments.add(childFragment);
                }
                ((FragmentDaysWeather2Binding) binding).weatherPager.setAdapter(new Days2PagerAdapter(DaysWeatherFragment2.this, getChildFragmentManager()));

                ((FragmentDaysWeather2Binding) binding).tabLayout.removeAllTabs();

                // colorWeek is used for the Saturday and Sunday labels, and colorToday for the
                // today label.
                int colorWeek = Color.parseColor("#FFFAB300");
                int colorToday = Color.parseColor("#FF32A3FF");

                for (int ii = 0; ii < dayWeatherList.size(); ii++) {
                    TabLayout.Tab newTab = ((FragmentDaysWeather2Binding) binding).tabLayout.newTab();
                    newTab.setCustomView(R.layout.tabitem_days_weather_date_list2);

                    TextView tvDay15 = newTab.getCustomView().findViewById(R.id.tv_15day);
                    TextView tvMonthDate = newTab.getCustomView().findViewById(R.id.tv_month_date);
                    View indicaterView = newTab.getCustomView().findViewById(R.id.indicater);
                    // The matching tab and its children are put in the selected state and
                    // selectedIndex is set. If no date matches, selectedIndex keeps its previous
                    // value.
                    if (tempShowDate.equals(dayWeatherList.get(ii).getDate())) {
                        tvDay15.setSelected(true);
                        tvMonthDate.setSelected(true);
                        indicaterView.setSelected(true);
                        selectedIndex = ii;
                    } else {
                        tvDay15.setSelected(false);
                        tvMonthDate.setSelected(false);
                        indicaterView.setSelected(false);
                    }

                    //昨天字体颜色透明度调整为0.5
                    if ("昨天".equals(WeatherUtils.getRelativeDayName(dayWeatherList.get(ii).getDate()))) {
                        tvDay15.setAlpha(0.5f);
                        tvMonthDate.setAlpha(0.5f);
                    }

                    // The label from WeatherUtils is shown as is, and its color is chosen by
                    // comparing the text against "周六" (Saturday), "周日" (Sunday) and "今天" (today);
                    // any other label is white.
                    String toSplitDate = WeatherUtils.getRelativeDayName(dayWeatherList.get(ii).getDate());
                    tvDay15.setText(toSplitDate);
                    if ("周六".equals(toSplitDate) || "周日".equals(toSplitDate)) {
                        tvDay15.setTextColor(colorWeek);
                    } else if ("今天".equals(toSplitDate)) {
                        tvDay15.setTextColor(colorToday);
                    } else {
                        tvDay15.setTextColor(Color.WHITE);
                    }


                    // If a date cannot be parsed, the month/day text is left unset and only a
                    // stack trace is printed.
                    try {
                        tvMonthDate.setText(shortDateFormat.format(fullDateFormat.parse(dayWeatherList.get(ii).getDate())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    ((FragmentDaysWeather2Binding) binding).tabLayout.addTab(newTab);
                }

                ((FragmentDaysWeather2Binding) binding).tabLayout.addOnTabSelectedListener(new Days2TabListener(DaysWeatherFragment2.this));
                ((FragmentDaysWeather2Binding) binding).weatherPager.addOnPageChangeListener(new Days2PageListener(DaysWeatherFragment2.this));

                ((FragmentDaysWeather2Binding) binding).weatherPager.setCurrentItem(selectedIndex);
                // Starts the animation for the selected day once the pager has moved to it.
                updateSkyAnimation();


            }
        };

        dataSource.get15DaysData(callback);

        if (city != null) {
            ((FragmentDaysWeather2Binding) binding).titleText.setText("" + city.getAddressName());
            ((DaysWeatherViewModel) obtainViewModel(DaysWeatherViewModel.class)).cityInfo.setValue(city);
        }

        ((FragmentDaysWeather2Binding) binding).titleText.setSelected(true); //setSelected,setEllipsize

    }

    public final void updateSkyAnimation() {
        // Does nothing when selectedIndex is past the end of the list, for example when the list
        // is empty.
        if (dayWeatherList != null && selectedIndex < dayWeatherList.size()) {
            // The selected day's sky description picks the animation folder and JSON that the
            // loading view plays.
            WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(dayWeatherList.get(selectedIndex).getSkyconDesc());
            ((FragmentDaysWeather2Binding) binding).loadingView.setImageAssetsFolder(weatherAssets.animFolder);
            ((FragmentDaysWeather2Binding) binding).loadingView.setAnimation(weatherAssets.animJson);
            ((FragmentDaysWeather2Binding) binding).loadingView.playAnimation();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ActivityCallback, or this cast throws.
        dataSource = (ActivityCallback) context;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return BR.daysWeatherViewModel;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model comes from obtainViewModel with DaysWeatherViewModel as the class, the
        // same class initView uses for cityInfo.
        return (DaysWeatherViewModel) obtainViewModel(DaysWeatherViewModel.class);
    }

}
