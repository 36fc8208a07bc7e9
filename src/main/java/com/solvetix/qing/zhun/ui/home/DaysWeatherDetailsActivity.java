/*
 * Shows a swipeable strip of 15 days, from yesterday through 13 days after today, with one child
 * fragment page and one custom tab for each day. initView works in a fixed order. It builds the
 * MyDateBean list first, then one fragment per date carrying that date in its arguments, then the
 * pager adapter, and then the tabs that setupWithViewPager derives from the adapter. The tab loop
 * depends on those tabs already existing. The "position" extra picks the page shown first, and the
 * tab and page listeners are given this activity.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.home.listeners.DaysPageChangeListener;
import app.ui.home.listeners.DaysTabSelectedListener;
import app.weather.util.WeatherUtils;

import com.google.android.material.tabs.TabLayout;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyDateBean;
import com.solvetix.qing.zhun.databinding.ActivityDaysWeatherDetailsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DaysWeatherDetailsActivity extends MvvmActivity {

    /**
     * Index into dates of the page to open, read from the "position" extra. Index 0 is yesterday,
     * so passing 1 opens today.
     */
    public int position = 0;
    /**
     * One prebuilt fragment for each entry of dates, in the same order. The pager adapter returns
     * these exact instances instead of creating new ones.
     */
    public ArrayList<DaysWeatherDetailsChildFragment> fragments;
    public ArrayList<MyDateBean> dates;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");

    @Override
    public int getBindingVariable() {
        return BR.daysWeatherViewModel;
    }

    @Override
    public void initView() {
        if (getIntent().getExtras()!=null){
            position = getIntent().getExtras().getInt("position",0);
        }

        dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int thisDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        // start the day before yesterday; the first add moves it to yesterday
        calendar.add(Calendar.DAY_OF_YEAR,-2);
        // Fifteen days: i=0 is yesterday, i=1 is today and i=14 is thirteen days after today.
        // Calendar.add rolls over month and year ends, for example from 12/31 to 01/01.
        for (int i = 0; i < 15; i++) {
            MyDateBean dateBean = new MyDateBean();
            calendar.add(Calendar.DAY_OF_YEAR,1);
            Date date = calendar.getTime();
            int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            dateBean.setDate(date);
            // Labels are chosen by the loop index, where 0 is yesterday; every day not
            // matched here gets its weekday name.
            if (i==0){
                dateBean.setDayText("昨天");
            }else if (i==1){
                dateBean.setDayText("今天");
            }else if (i==2){
                dateBean.setDayText("明天");
            }else {
                dateBean.setDayText(WeatherUtils.getWeekdayName(date));
            }

            // Month/day text, so March 5 becomes "03/05". It is shown as the second line of the
            // tab.
            dateBean.setMonthDateText(simpleDateFormat.format(date));
            dates.add(dateBean);
        }

        dateFormat.format(new Date());


        fragments = new ArrayList<>();
        for (int i=0;i<dates.size();i++){
            DaysWeatherDetailsChildFragment fragment = new DaysWeatherDetailsChildFragment();
            Bundle bundle = new Bundle();
            // Each page gets its own date bean under "data", which is why MyDateBean must be
            // Serializable.
            bundle.putSerializable("data",dates.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        ((ActivityDaysWeatherDetailsBinding) binding).viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                // Page count follows the fragments list, which always matches dates one to one.
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles reuse the day label. The custom tab views set below show the same label
                // plus the date.
                return dates.get(position).getDayText();
            }
        });

        ActivityDaysWeatherDetailsBinding detailsBinding = (ActivityDaysWeatherDetailsBinding) binding;
        // Creates one tab per adapter page, so it must run after setAdapter and before the loop
        // below, which expects a tab at every index.
        detailsBinding.tabLayout.setupWithViewPager(detailsBinding.viewPager);

        for (int i=0;i<dates.size();i++){
            TabLayout.Tab tabAt = ((ActivityDaysWeatherDetailsBinding) binding).tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_tablayout_history_weather);
            TextView textView0 = tabAt.getCustomView().findViewById(R.id.tvText);
            TextView textView1 = tabAt.getCustomView().findViewById(R.id.tvText1);
            tabAt.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
            // Only the first tab, yesterday, is drawn at half opacity.
            if (i==0){
                textView0.setAlpha(0.5f);
                textView1.setAlpha(0.5f);
            }
            textView0.setText(dates.get(i).getDayText());
            textView1.setText(dates.get(i).getMonthDateText());
        }

        ((ActivityDaysWeatherDetailsBinding) binding).tabLayout.addOnTabSelectedListener(new DaysTabSelectedListener(this));

        ((ActivityDaysWeatherDetailsBinding) binding).viewPager.addOnPageChangeListener(new DaysPageChangeListener(this));

        ((ActivityDaysWeatherDetailsBinding) binding).viewPager.setCurrentItem(position);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_days_weather_details;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Pins fontScale to 1 before wrapping the base context, so the system font-size setting
        // does not enlarge text on this screen.
        Configuration configuration = base.getResources().getConfiguration();
        configuration.fontScale=1;
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model class is fixed here, and createViewModel's result is cast to it.
        return (DaysWeatherDetailsViewModel) createViewModel(DaysWeatherDetailsViewModel.class);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }
}
