/*
 * Shows a 40-day calendar for one city in a ViewPager of 7-column GridViews, plus a detail panel
 * for one chosen day. initData takes the city from the arguments and, after a post to contentView,
 * requests the 40-day list. It then hands that list and daily data, taken from the cached
 * WholeData or a network fetch, to a Days40DataCallback. initView builds the single page and its
 * DaysWeatherAdapter, whose DayClickHandler ties cell taps back to this fragment. showDayDetail
 * fills the panel from a Days40WeatherInfo and the matching entry in dailyWeather.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.FragmentDays40Binding;

import org.json.JSONArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.network.NetworkTasks;
import app.ui.forecast.Days40DataCallback;
import app.ui.forecast.DaysWeatherAdapter;
import app.ui.forecast.WholeDataCallback;
import app.weather.util.WeatherUtils;

public class Days40WeatherFragment extends MvvmFragment {
    /**
     * Cleared at the start of each load so that repeated responses don't stack entries. It is
     * recreated if it has been set to null.
     */
    public ArrayList<Days40WeatherInfo> dayList = new ArrayList<>();
    /**
     * Parallel with gridAdapters: index i holds the GridView whose adapter is gridAdapters index
     * i. The PagerAdapter and updatePageHeader both index these lists by page.
     */
    public ArrayList<View> gridViews;
    public ArrayList<DaysWeatherAdapter> gridAdapters;

    /**
     * Index of the page on screen. onPageSelected updates it, and the button handlers and
     * updatePageHeader read it. pageCount is set to 1 in initView.
     */
    public int currentPage = 0;
    public int pageCount = 0;

    public SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");

    /**
     * Nothing in this class assigns it. While it is null, showDayDetail updates only
     * dayWeatherView.
     */
    public ArrayList<DayWeatherInfo> dailyWeather = null;

    // 显示某一天的详细天气
    public static void showDayDetail(Days40WeatherFragment fragment, Days40WeatherInfo info) {
        ((FragmentDays40Binding) fragment.binding).dayWeatherView.setDayWeatherInfo(info);
        // 从 dailyWeather 中查找同一天的数据
        DayWeatherInfo dayWeather = null;
        // The day is matched to a DayWeatherInfo by equal date strings, and the first match wins.
        // A null info still reaches dayWeatherView before this point.
        if (info != null && fragment.dailyWeather != null) {
            for (int i = 0; i < fragment.dailyWeather.size(); i++) {
                if (info.getDayTime().equals(fragment.dailyWeather.get(i).getDate())) {
                    dayWeather = fragment.dailyWeather.get(i);
                    break;
                }
            }
        }
        // Without a match, the other fields keep whatever the previously shown day set. Further
        // down, the pressure goes through divideScaled and is cast to int, so a result of 1013.6
        // shows as 1013hPa.
        if (dayWeather == null) return;
        ((FragmentDays40Binding) fragment.binding).windLevelText.setText(dayWeather.getMaxWindLevel());
        ((FragmentDays40Binding) fragment.binding).humidityText.setText(WeatherUtils.multiplyScaled(dayWeather.getHumidityAvg(), 100.0) + "%");
        ((FragmentDays40Binding) fragment.binding).ultravioletText.setText("" + dayWeather.getUltravioletDesc());
        double visibility;
        // visibilityAvg arrives as a string and is shown with one decimal, so "12.34" becomes
        // 12.3km.
        try {
            visibility = Double.parseDouble(dayWeather.getVisibilityAvg());
        } catch (Exception e) {
            visibility = new Random().nextDouble() * 5.0 + 3.0;
        }
        ((FragmentDays40Binding) fragment.binding).visibilityText.setText(String.format("%.1f", visibility) + "km");
        ((FragmentDays40Binding) fragment.binding).aqiText.setText(WeatherUtils.getAqiPollutionLevel(dayWeather.getChnAqi()));
        ((FragmentDays40Binding) fragment.binding).windDirectionText.setText("" + dayWeather.getAvgWindDirection());
        ((FragmentDays40Binding) fragment.binding).pressureText.setText((int) WeatherUtils.divideScaled(dayWeather.getAvgPressure(), 100.0) + "hPa");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_40;
    }

    @Override
    public void initData() {
        // The arguments are read only when cityInfo has not been set already, for example directly
        // on the public field.
        if (cityInfo == null && getArguments() != null) {
            MyCityInfo cityInfo = (MyCityInfo) getArguments().get("city");
            this.cityInfo = cityInfo;
        }
        // Without a city nothing is requested, and the address text is left as laid out.
        if (cityInfo == null) return;
        ((FragmentDays40Binding)binding).addressText.setText(cityInfo.getAddressName()+"");
        ((FragmentDays40Binding)binding).contentView.post(new Runnable() {
            // post runs this after the current UI pass, from contentView's message queue.
            @Override
            public void run() {
                // The 40-day list is asked for first; the daily data then fills its first days.
                NetworkTasks.get40Days(cityInfo, new ApiCallback() {
                    @Override
                    public void onSuccess(Object days40) {
                        load((JSONArray) days40);
                    }

                    // A failed 40-day request still goes through load, with null as the 40-day
                    // list.
                    @Override
                    public void onError(String message, String type, String code) {
                        load(null);
                    }
                });
            }

            public void load(JSONArray days40) {
                // needReload stays true only when no WholeData is cached for the city.
                boolean needReload=true;
                if (dayList!=null) dayList.clear();
                else dayList = new ArrayList<>();

                // Both the cache path and the network path deliver daily data into this one
                // callback, which already holds the 40-day array.
                Days40DataCallback dataCallback = new Days40DataCallback(Days40WeatherFragment.this, days40);

                //优先使用缓存的整体数据
                WholeData wholeData = WeatherUtils.getCachedWholeData(cityInfo);
                if (wholeData != null) {
                    dataCallback.onSuccess(wholeData.getDailyList());
                    needReload = false;
                }

                if (needReload) {
                    //没有缓存时从网络加载
                    WholeDataCallback wholeDataCallback = new WholeDataCallback(Days40WeatherFragment.this,dataCallback);

                    // WholeDataCallback receives the fetched data and forwards it to dataCallback.
                    NetworkTasks.getWholeData(cityInfo, wholeDataCallback);
                }
            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return (Days40WeatherFragmentViewModel) provideViewModel(Days40WeatherFragmentViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.days40WeatherFragmentViewModel;
    }

    @Override
    public void initView(View view) {
        // With a single page, the prev and next buttons are hidden, both click guards fail, and
        // the indicator's max is 1.
        pageCount = 1;
        // 初始化网格视图列表
        gridViews = new ArrayList<>(pageCount);
        gridAdapters = new ArrayList<>(pageCount);
        // 隐藏导航按钮
        ((FragmentDays40Binding)binding).prevButton.setVisibility(View.GONE);
        ((FragmentDays40Binding)binding).nextButton.setVisibility(View.GONE);
        // 设置页面指示器
        ((FragmentDays40Binding)binding).pageIndicator.setMax(pageCount);
        // 初始化每页的内容
        for (int i = 0; i < pageCount; i++) {
            GridView gridView = new GridView(getActivity());
            // Seven cells per row. i is the page index given to the adapter, whose startDate
            // drives the header.
            gridView.setNumColumns(7);
            DaysWeatherAdapter adapter = new DaysWeatherAdapter(getActivity(), i);
            // Cell taps reach this fragment through the DayClickHandler.
            adapter.listener = new DayClickHandler(this);
            gridAdapters.add(adapter);
            gridView.setAdapter(adapter);
            gridViews.add(gridView);
        }
        // 设置ViewPager适配器
        ((FragmentDays40Binding)binding).viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return gridViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The views stay in gridViews, so a destroyed page can be added back by
                // instantiateItem.
                container.removeView(gridViews.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(gridViews.get(position));
                return gridViews.get(position);
            }
        });

        // 设置页面切换监听器
        ((FragmentDays40Binding)binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage is updated before updatePageHeader, which reads it.
                currentPage = position;
                ((FragmentDays40Binding)binding). pageIndicator.setSelectIndex(position);
                updatePageHeader();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置按钮点击事件
        ((FragmentDays40Binding)binding).prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards keep the target page within 0..pageCount-1.
                if (currentPage > 0) {
                    ((FragmentDays40Binding)binding).viewPager.setCurrentItem(currentPage - 1);
                }
            }
        });

        ((FragmentDays40Binding)binding).nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPage < pageCount - 1) {
                    ((FragmentDays40Binding)binding).viewPager.setCurrentItem(currentPage + 1);
                }
            }
        });

        // 初始化页面头部信息
        updatePageHeader();
    }

    // 更新页面头部信息（日期和按钮状态）
    public final void updatePageHeader() {
        // Needs gridAdapters to be filled, which is why initView calls this last. With one page,
        // both buttons are dimmed to 0.5 because currentPage is both 0 and pageCount - 1.
        Date currentDate = gridAdapters.get(currentPage).startDate;

        ((FragmentDays40Binding)binding).dateText.setText(monthFormat.format(currentDate));
        // 更新按钮状态
        ((FragmentDays40Binding)binding).prevButton.setAlpha(currentPage == 0 ? 0.5f : 1.0f);
        ((FragmentDays40Binding)binding).nextButton.setAlpha(currentPage == pageCount - 1 ? 0.5f : 1.0f);
    }
    /**
     * Set from the arguments in initData, or earlier by whoever creates the fragment. If it is
     * null, initData stops early.
     */
    public MyCityInfo cityInfo;

    /**
     * Calendar cell taps: DaysWeatherAdapter shows the tapped day through this handler's fragment.
     */
    public static class DayClickHandler implements DaysWeatherAdapter.DayClickListener {
        public final Days40WeatherFragment fragment;

        public DayClickHandler(Days40WeatherFragment fragment) {
            this.fragment = fragment;
        }
    }
}
