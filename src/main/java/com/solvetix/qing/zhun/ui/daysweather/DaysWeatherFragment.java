/*
 * Shows a day-by-day forecast as a swipeable pager of DaysWeatherChildFragment pages under a strip
 * of custom day tabs. onAttach takes the host activity as the ActivityCallback data source.
 * initView reads the "dateTime" and "city" arguments, falling back to the first stored city, and
 * requests the daily list. The result callback stores the list, tells MainActivity the data has
 * loaded, and calls setupPagerAndTabs. That method builds one page and one tab per day and selects
 * the day whose date text equals selectedDate. The public fields dayWeatherList, childFragments
 * and selectedIndex are shared with DaysPagerAdapter and the tab and page listeners.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherBinding;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherChildBinding;
import com.solvetix.qing.zhun.databinding.TabitemDaysWeatherDateListBinding;
import com.solvetix.qing.zhun.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.time.util.CalendarUtils;
import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.ui.forecast.DaysPageListener;
import app.ui.forecast.DaysTabListener;
import app.weather.util.CityStorage;

public class DaysWeatherFragment extends MvvmFragment<FragmentDaysWeatherBinding, DaysWeatherViewModel> {
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");

    public static final int INITIAL_INDEX = 0;
    //传值跳转过来之后，会自动根据dateTime值定位选中哪一个item
    public int selectedIndex = 0;

    /**
     * Starts empty and is replaced wholesale when the data callback fires, so until then
     * setupPagerAndTabs would build zero pages.
     */
    public ArrayList<DayWeatherInfo> dayWeatherList = new ArrayList<>(); //返回的15天的数据
    /**
     * Stays null until setupPagerAndTabs first runs, so DaysPagerAdapter must not be attached
     * before that.
     */
    public ArrayList<DaysWeatherChildFragment> childFragments;

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement
     * ActivityCallback fails there with a ClassCastException.
     */
    public ActivityCallback dataSource;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather;
    }

    @Override
    public void initData() {

    }

    /**
     * Set at the start of initView; setUserVisibleHint ignores visibility changes until it is
     * true.
     */
    public boolean initialized = false;
    public String selectedDate;
    public MyCityInfo city;

    /**
     * Holds the city seen the last time this fragment became visible after initView; the two are
     * compared by reference, not by value.
     */
    public MyCityInfo lastCity = null;

    @Override
    public void initView(View view) {
        initialized = true;
        if (getArguments() != null) {
            // selectedDate must have the same text form as DayWeatherInfo.getDate(), because
            // setupPagerAndTabs finds the selected day by exact string equality.
            selectedDate = (String) getArguments().get("dateTime");
            city = (MyCityInfo) getArguments().get("city");
            System.out.println("DaysWeatherFragment=====传过来的日期：" + selectedDate);
        }
        /*若没有传过来,取选择列表的第一个*/
        if (city == null) {
            // With no city argument, the first saved city is used; if the saved list is empty or
            // null, city stays null and the title below is left untouched.
            ArrayList<MyCityInfo> selectedCityList = CityStorage.getCityList(getActivity());
            if (selectedCityList != null && selectedCityList.size() > 0) {
                city = selectedCityList.get(0);
            }
        }

        Log.v("mTAG", "DaysWeatherFragment => initView: get15daysData");


        // Each delivery of data rebuilds the whole pager and tab strip from the new list.
        DailyWeatherCallback callback = new DailyWeatherCallback() {
            @Override
            public void onResult(ArrayList<DayWeatherInfo> dayWeatherInfos) {
                dayWeatherList = dayWeatherInfos;
                Context context = getContext();

                if (context instanceof MainActivity) {
                    ((MainActivity) context).onDaysDataLoaded();
                }

                setupPagerAndTabs(DaysWeatherFragment.this);
            }
        };

        // The title and view model below are set right after the request is made, whether or not
        // the callback has already run.
        dataSource.get15DaysData(callback);

        if (city != null) {
            binding.marqueText.setText(city.getAddressName());
            //如果是定位城市，显示定位图标
            binding.imageView.setVisibility(city.isLocation() ? View.VISIBLE : View.GONE);


            // Publishes the city to the view model so that layout bindings on daysWeatherViewModel
            // can use it.
            getViewModel().cityInfo.setValue(city);
        }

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
    public DaysWeatherViewModel getViewModel() {
        return obtainViewModel(DaysWeatherViewModel.class);
    }


    /**
     * Produces today's "yyyy-MM-dd" string when no date was passed in.
     */
    public SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Kept as the tag of each tab's custom view so that getTabHolder can find the tab's binding
     * and its day offset later.
     */
    public static class TabViewHolder {
        public final TabitemDaysWeatherDateListBinding binding;
        /**
         * -1 for a past day, 0 for today and 1 for a future day, as assigned in setupPagerAndTabs.
         */
        public final byte dayOffset;

        private TabViewHolder(TabitemDaysWeatherDateListBinding binding, byte dayOffset, boolean isWeekend) {
            this.binding = binding;
            this.dayOffset = dayOffset;
        }

        /**
         * Selection is shown only by the indicator. It is VISIBLE when selected and INVISIBLE
         * otherwise, so it keeps its space and the tab width does not change. Both branches reset
         * the text size, color, typeface and alpha to the same values.
         */
        public void applySelectedStyle(boolean selected) {
            if (selected) {
                binding.indicator.setVisibility(View.VISIBLE);
                binding.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                binding.tvDay.setTextColor(Color.WHITE);
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDay.setAlpha(1f);
                binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                binding.tvDate.setTextColor(Color.WHITE);
                binding.tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDate.setAlpha(1f);
            } else {
                binding.indicator.setVisibility(View.INVISIBLE);
                binding.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                binding.tvDay.setTextColor(Color.WHITE);
                binding.tvDay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDay.setAlpha(1f);
                binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                binding.tvDate.setTextColor(Color.WHITE);
                binding.tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDate.setAlpha(1f);
            }
        }
    }

    /**
     * Returns null when there is no tab, no custom view, or a tag that is not a TabViewHolder, so
     * callers must check for null.
     */
    public final TabViewHolder getTabHolder(TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        } else {
            final View tabCustomView = tab.getCustomView();
            if (tabCustomView != null) {
                final Object state = tabCustomView.getTag();
                if (state instanceof TabViewHolder) {
                    return (TabViewHolder) state;
                }
            }
            return null;
        }
    }


    /**
     * Static and driven entirely by the passed fragment's fields. Its binding must be inflated and
     * dayWeatherList must be set before this runs, which is why the data callback calls it.
     */
    public static void setupPagerAndTabs(DaysWeatherFragment fragment) {
        if (TextUtils.isEmpty(fragment.selectedDate)) {
            fragment.selectedDate = fragment.dateFormatter.format(new Date());
        }

        // 准备 ViewPager 子 Fragment
        if (fragment.childFragments == null) {
            fragment.childFragments = new ArrayList<>();
        } else {
            fragment.childFragments.clear();
        }
        // If several days share selectedDate, the last match wins. If none matches, selectedIndex
        // keeps its previous value, which is 0 at first.
        for (int i = 0; i < fragment.dayWeatherList.size(); i++) {
            DaysWeatherChildFragment childFragment = new DaysWeatherChildFragment();
            Bundle data = new Bundle();
            // 当前日期
            data.putSerializable("dateTime", fragment.dayWeatherList.get(i).getDate());
            // Every page gets the same city, which may be null when no city could be found.
            data.putSerializable("city", fragment.city);
            childFragment.setArguments(data);

            // 记录当前定位天索引
            if (fragment.dayWeatherList.get(i).getDate().equals(fragment.selectedDate)) {
                fragment.selectedIndex = i;
                System.out.println("DaysWeatherFragment=====匹配到下标：" + fragment.selectedIndex);
            }

            // 添加
            fragment.childFragments.add(childFragment);
        }

        // 主逻辑：设置适配器和指定当前日期
        FragmentPagerAdapter adapter = new DaysPagerAdapter(fragment, fragment.getChildFragmentManager());
        fragment.binding.viewPager.setAdapter(adapter);
        Context context = fragment.getContext();

        // Without a context, which happens after detach, no tabs are built, but the adapter is
        // already set and the listeners below are still added.
        if (context != null) {
            ContextCompat.getDrawable(context, R.drawable.background_tab_selector);
            // Dates are parsed with DayWeatherInfo's own pattern, not with the yyyy-MM-dd
            // formatter used for selectedDate.
            SimpleDateFormat dateFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
            // Today's local midnight is the baseline that dayDiff is measured from.
            final Calendar currentDate = Calendar.getInstance();
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);
            currentDate.set(Calendar.HOUR_OF_DAY, 0);
            final long currentDateTime = currentDate.getTimeInMillis();


            // setupWithViewPager creates plain title tabs from the adapter. The next line removes
            // them, and custom tabs are added in the same order, so tab i still maps to page i.
            fragment.binding.tabLayout.setupWithViewPager(fragment.binding.viewPager);
            // ======= 填充 Tab
            fragment.binding.tabLayout.removeAllTabs();
            for (int i = 0, size = fragment.dayWeatherList.size(); i < size; i++) {
                DayWeatherInfo currWeather = fragment.dayWeatherList.get(i);
                boolean isWeekend = false;
                try {
                    // If a date cannot be parsed, the current time is used instead, so that tab is
                    // labeled as today.
                    currentDate.setTime(dateFormat.parse(currWeather.getDate()));
                } catch (Exception ignore) {
                    currentDate.setTimeInMillis(System.currentTimeMillis());
                }
                // Truncating to midnight makes the difference from the baseline a whole number of
                // days.
                currentDate.set(Calendar.MINUTE, 0);
                currentDate.set(Calendar.SECOND, 0);
                currentDate.set(Calendar.MILLISECOND, 0);
                currentDate.set(Calendar.HOUR_OF_DAY, 0);


                // Calendar months start at 0, so March 5 becomes "3/5".
                String localizedDate = (1 + (currentDate.get(Calendar.MONTH))) + "/" + currentDate.get(Calendar.DAY_OF_MONTH);
                String dayOfWeek = null;
                byte dayOffset = 0;
                // Whole days between the tab's midnight and today's, rounded so that a 23- or
                // 25-hour (daylight-saving) day still counts as one. A tab two days ahead gives 2.
                long dayDiff = Math.round((currentDate.getTimeInMillis() - currentDateTime) / (double) (24 * 60 * 60 * 1000L));
                // For example, dayDiff -1 gives "昨天" (yesterday) with offset -1, and -3 gives
                // offset -1 with a weekday name. 0 gives "今天" (today) with offset 0, 1 gives "明天"
                // (tomorrow) with offset 1, and 2 or more gives offset 1 with a weekday name.
                if (dayDiff < 0) {
                    dayOffset = -1;
                    if (-dayDiff == 1) {
                        dayOfWeek = "昨天";
                    }
                } else if (dayDiff == 0) {
                    dayOfWeek = "今天";
                    isWeekend = CalendarUtils.isWeekend(currentDate);
                } else if (dayDiff == 1) {
                    dayOffset = 1;
                    dayOfWeek = "明天";
                    isWeekend = CalendarUtils.isWeekend(currentDate);
                } else {
                    dayOffset = 1;
                }
                final boolean isSelected = i == fragment.selectedIndex;
                // Any day without a relative label, meaning two or more days before or after
                // today, is shown by its weekday name.
                if (dayOfWeek == null) {
                    dayOfWeek = CalendarUtils.getWeekdayName(currentDate);
                    isWeekend = CalendarUtils.isWeekend(currentDate);
                }

                TabLayout.Tab rawTab = fragment.binding.tabLayout.newTab();
                // The view is inflated with no parent because TabLayout attaches it as the tab's
                // custom view.
                TabitemDaysWeatherDateListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.tabitem_days_weather_date_list, null, false);
                final TabViewHolder tabViewHolder = new TabViewHolder(binding, dayOffset, isWeekend);


                rawTab.setCustomView(binding.getRoot());
                binding.tvDay.setText(dayOfWeek);
                binding.tvDate.setText(localizedDate);

                tabViewHolder.applySelectedStyle(isSelected);

                // The tag must be set before addTab so that tab-selection callbacks fired by
                // adding or selecting tabs can already find the holder.
                binding.getRoot().setTag(tabViewHolder);

                fragment.binding.tabLayout.addTab(rawTab);
            }

        }

        // 事件：滑动切换天
        fragment.binding.tabLayout.addOnTabSelectedListener(new DaysTabListener(fragment));
        fragment.binding.viewPager.addOnPageChangeListener(new DaysPageListener(fragment));
        System.out.println("DaysWeatherFragment=====设置下标：" + fragment.selectedIndex);
        // Moving the pager also moves the linked tab selection to the matched day.
        fragment.binding.viewPager.setCurrentItem(fragment.selectedIndex);

        // 选中的是过去的日期时，隐藏子页面中的对应视图
        TabViewHolder selectedHolder = fragment.getTabHolder(fragment.binding.tabLayout.getTabAt(fragment.selectedIndex));
        if (selectedHolder != null && selectedHolder.dayOffset < 0) {
            ViewDataBinding childBinding = fragment.childFragments.get(fragment.selectedIndex).binding;
            if (childBinding != null) {
                ((FragmentDaysWeatherChildBinding) childBinding).forecastOnlyView.setVisibility(View.GONE);
            }
        }

        // Keeps two pages on each side of the current one alive, so nearby days are not recreated
        // while swiping.
        fragment.binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the current city each time the fragment becomes visible after initView, whenever
        // it differs from the city recorded last.
        if (initialized && isVisibleToUser && lastCity != city) {
            lastCity = city;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dataSource = (ActivityCallback) context;
    }

}
