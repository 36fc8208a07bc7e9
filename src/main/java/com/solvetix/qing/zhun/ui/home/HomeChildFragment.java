/*
 * Shows one city's weather page inside the home screen. Forecast data comes from cache or network
 * and arrives through the view model's LiveData streams, which fill the today and tomorrow cards,
 * realtime and air views, the hourly list and two embedded forecast fragments. A Lottie sky
 * animation is picked from two inputs: sunTimes from the daily result and skyName from the
 * realtime result. Scrolling drives lazy loading of four banner slots and the parent
 * HomeFragment's header alpha. Each daily result also rebuilds a spoken broadcast text and sends a
 * local broadcast with today's summary.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.adapter.HomeHoursWeatherAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.databinding.FragmentHomeChildBinding;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.widget.SwitchOption;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import app.common.tools.util.CommonUtils;
import lib.weather.app.core.ad.ExitAdManager;
import app.weather.main.core.callback.CityActionListener;
import app.weather.main.core.network.NetworkTasks;
import app.ui.home.listeners.AirQualityClickListener;
import app.ui.home.listeners.DayWeatherClickListener;
import app.ui.home.listeners.DayWeatherClickListener2;
import app.ui.home.listeners.DaysForecastClickListener;
import app.ui.home.listeners.HomeChildFlagCondition;
import app.ui.home.listeners.HomeChildRefreshClickListener;
import app.ui.home.listeners.HomeChildRefreshObserver;
import app.ui.home.listeners.HomeChildTimeCondition;
import app.ui.home.listeners.HomeChildTimeStringCondition;
import app.ui.home.listeners.HomeDataCallback;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

/**
 * Fields are public so the static helpers and the listener classes handed `this` can read and
 * write fragment state directly.
 */
public class HomeChildFragment extends MvvmFragment<FragmentHomeChildBinding, HomeFragmentChildViewModel> {
  public static final int DEFAULT_INDEX = 0;

  /** Day/night flag of the animation preview button (tvAnimSwitch), read by HomeChildFlagCondition. */
  public abstract static class DayNightState implements View.OnClickListener {
    /**
     * Starts false, so the first preview click plays the day variant of a weather type.
     */
    public boolean night = false;
  }

  //广告加载
  public ExitAdManager adLoader1 = null;
  /**
   * One loader per slot, matched to flAd1..flAd4 by index; updateAdExposure destroys the old
   * loader before storing a new one, and onDestroy destroys any that are non-null.
   */
  public ExitAdManager adLoader2 = null;
  public ExitAdManager adLoader3 = null;
  public ExitAdManager adLoader4 = null;

  /**
   * 开始滚动
   */
  public boolean scrollStarted = false;

  /**
   * Assigned in onAttach by casting the host context, so a host that does not implement
   * CityActionListener fails with ClassCastException.
   */
  public CityActionListener activityCallback;
  /**
   * Created in initView; the hourly observer replaces its dataList and refreshes it on each
   * result.
   */
  public HomeHoursWeatherAdapter hoursAdapter;
  //当前的城市
  public MyCityInfo cityInfo;
  //播报的内容
  public String broadcastText;
  /**
   * Stays null until the first non-null daily result; switchPageView and addForecastFragment do
   * nothing while it is null.
   */
  public ArrayList<DayWeatherInfo> dayWeathers;//天气数据

  /**
   * Created lazily by addForecastFragment, at most once each per fragment instance, then reused
   * across later daily results.
   */
  public HomeDaysWeatherFragment todayFragment;
  public HomeDaysWeatherFragment weekFragment;

  /**
   * 这个页面是否可见
   */
  public boolean isVisible = false;
  /**
   * Set in both initView and onViewCreated; setUserVisibleHint only raises isRefreshAd once this
   * is true.
   */
  public boolean isViewCreated = false;
  /**
   * Raised when slot 1 loads in initView or when the page becomes visible after its view exists.
   */
  public boolean isRefreshAd = false;


  /**
   * Reused between animation updates when it is still playing; onDestroy clears its composition.
   */
  public LottieDrawable animationTask = null;

  /**
   * 每个广告占位的控件
   */
  public List<FrameLayout> adViews = new ArrayList<>();

  /**
   * 是否展示过广告
   */
  public boolean isShowAd1 = false;
  /**
   * A shown flag is true while its slot counts as in view and has been loaded; it drops to false
   * when the slot leaves its band, so the next entry loads a fresh ad.
   */
  public boolean isShowAd2 = false;
  public boolean isShowAd3 = false;
  public boolean isShowAd4 = false;

  @Override
  public boolean isFullScreen() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_child;
  }

  @Override
  public int getVariableId() {
    return BR.homeFragmentChildViewModel;
  }


  /**
   * Status 0 shows the today layout and status 1 the week layout; any other value hides both
   * layouts.
   */
  public static void switchPageView(HomeChildFragment fragment, int newStatus) {
    //未加载数据的情况，不出现视图
    if (fragment.dayWeathers == null) return;

    fragment.binding.layoutWeekForecast.setVisibility(newStatus == 1 ? View.VISIBLE : View.GONE);
    fragment.binding.layoutTodayForecast.setVisibility(newStatus == 0 ? View.VISIBLE : View.GONE);

    //切换开关的状态与当前页一致
    SwitchOption switchOption = fragment.binding.switchOption;
    boolean selectFirst = newStatus == 0;
    boolean checked = switchOption.checked;
    // checked true stands for the first (today) option. Example: status 1 with checked true makes
    // selectFirst false, so the animator starts forward and checked becomes false; a repeat call
    // with status 1 then changes nothing.
    if (selectFirst != checked) {
      if (checked) {
        switchOption.animator.start();
      } else {
        switchOption.animator.reverse();
      }
      switchOption.checked ^= true;
    }
  }

  /**
   * 广告曝光信息处理
   */
  public static void updateAdExposure(HomeChildFragment fragment, int index, int exposureY) {
    // Selects the container, loader and shown flag for slot 1 to 4; any other index leaves them
    // null and false and matches no band below.
    ExitAdManager adLoader = null;

    FrameLayout bannerParent = null;
    boolean isShowAd = false;
    switch (index) {
      case 1:
        bannerParent = fragment.binding.flAd1;
        adLoader = fragment.adLoader1;
        isShowAd = fragment.isShowAd1;
        break;
      case 2:
        bannerParent = fragment.binding.flAd2;
        adLoader = fragment.adLoader2;
        isShowAd = fragment.isShowAd2;
        break;
      case 3:
        bannerParent = fragment.binding.flAd3;
        adLoader = fragment.adLoader3;
        isShowAd = fragment.isShowAd3;
        break;
      case 4:
        bannerParent = fragment.binding.flAd4;
        adLoader = fragment.adLoader4;
        isShowAd = fragment.isShowAd4;
        break;
    }
    // Measured heights are used as scroll-Y band sizes; an unmeasured (zero-height) slot 2 or 3
    // falls back to 400dp, and slot 1 falls back to 300dp in its own case.
    int yPosition = fragment.binding.flAd1.getHeight();//广告1
    int yPosition2;
    if (fragment.binding.flAd2.getHeight() == 0) {
      yPosition2 = CommonUtils.dp2px(fragment.getActivity(), 400);
    } else {
      yPosition2 = fragment.binding.flAd2.getHeight();//广告2
    }
    int yPosition3;
    if (fragment.binding.flAd3.getHeight() == 0) {
      yPosition3 = CommonUtils.dp2px(fragment.getActivity(), 400);
    } else {
      yPosition3 = fragment.binding.flAd3.getHeight();//广告3
    }

    int yPosition4 = fragment.binding.flAd4.getHeight();//广告4

    //广告是在可视范围内才显示广告
    boolean isInView = false;
    // Bands in scroll Y: slot 1 spans [0, h1]; slot 2 spans [h1, h1+h2+middleCard]; slot 3 spans
    // from h1+h2+middleCard+info to that plus h3; slot 4 is anything beyond. Example with h1=300,
    // h2=400, middle=200, info=500, h3=400: slot 2 is 300..900, slot 3 is 1400..1800, slot 4 is
    // above 1800.
    switch (index) {
      case 1:
        int widthScreen = yPosition;

        if (yPosition == 0) {
          widthScreen = CommonUtils.dp2px(fragment.getActivity(), 300);
        }

        if (exposureY >= 0 && exposureY <= widthScreen) {
          isInView = true;
        } else {
          isInView = false;
        }
        break;
      case 2:
        if (exposureY >= yPosition && exposureY <= yPosition + yPosition2 + fragment.binding.layoutMiddleCard.getHeight()) {
          isInView = true;
        } else {
          isInView = false;
        }
        break;
      case 3:
        if (exposureY < yPosition + yPosition2 + fragment.binding.layoutMiddleCard.getHeight() + fragment.binding.weatherInfoView.getHeight()) {
          isInView = false;
        } else if (exposureY > yPosition + yPosition2 + fragment.binding.layoutMiddleCard.getHeight() + fragment.binding.weatherInfoView.getHeight() + yPosition3) {
          isInView = false;
        } else {
          isInView = true;
        }

        break;
      case 4:
        if (exposureY > yPosition + yPosition2 + fragment.binding.layoutMiddleCard.getHeight() + fragment.binding.weatherInfoView.getHeight() + yPosition3) {
          isInView = true;
        } else {
          isInView = false;
        }
        break;
    }
    //需要展示
    if (isInView) {
      // Loads only on the transition into view; while the flag stays true, further scroll events
      // inside the band do nothing.
      if (!isShowAd) {

        switch (index) {
          case 1:
            fragment.isShowAd1 = true;
            break;
          case 2:
            fragment.isShowAd2 = true;
            break;
          case 3:
            fragment.isShowAd3 = true;
            break;
          case 4:
            fragment.isShowAd4 = true;
            break;
        }

        //加载信息流广告
        if (adLoader != null) {
          // The previous loader for this slot is destroyed first so two loaders never fill the
          // same container.
          adLoader.destroy();
        }
        adLoader = new ExitAdManager(fragment.requireActivity());
        adLoader.loadAd(bannerParent, "YOUR_AD_SLOT_ID", index);
        // The new loader is written back to its field, because the local variable was only a copy
        // of the field reference.
        switch (index) {
          case 1:
            fragment.adLoader1 = adLoader;
            break;
          case 2:
            fragment.adLoader2 = adLoader;
            break;
          case 3:
            fragment.adLoader3 = adLoader;
            break;
          case 4:
            fragment.adLoader4 = adLoader;
            break;
        }

        System.out.println("展示信息流位置：" + index);
      }
    } else {
      // Leaving the band clears the flag, so re-entering it triggers a new load.
      switch (index) {
        case 1:
          fragment.isShowAd1 = false;
          break;
        case 2:
          fragment.isShowAd2 = false;
          break;
        case 3:
          fragment.isShowAd3 = false;
          break;
        case 4:
          fragment.isShowAd4 = false;
          break;
      }
    }


  }

  /**
   * Cached data goes straight to the view model's daily and hourly loaders; otherwise a full
   * network fetch reports back through HomeDataCallback.
   */
  @Override
  public void initData() {
    if (WeatherUtils.hasCachedWholeData(cityInfo)) {
      getViewModel().loadDailyForecast();
      getViewModel().loadHourlyForecast();
    } else {
      NetworkTasks.getWholeData(cityInfo, new HomeDataCallback(this));
    }
  }

  @Override
  public void initListeners() {
    // Preview button cycling through WEATHER_TYPES: each type plays day, then night, and the index
    // advances only after the night variant. Clicks give type0 day, type0 night, type1 day, and so
    // on. HomeChildFlagCondition receives this listener, so it reads `night` before the toggle.
    binding.tvAnimSwitch.setOnClickListener(new DayNightState() {
      public int index = 0;

      @Override
      public void onClick(View v) {
        // Wraps back to the first type after the last one, and also guards against an out-of-range
        // index.
        if (index < 0 || index >= WeatherUtils.WEATHER_TYPES.length) index = 0;
        String skyName = WeatherUtils.WEATHER_TYPES[index];
        WeatherAssets animAssets = WeatherUtils.resolveWeatherAssets(skyName, new HomeChildFlagCondition(this));

        //播放动画
        binding.lottieWeather.setImageAssetsFolder(animAssets.animFolder);
        binding.lottieWeather.setAnimation(animAssets.animJson);
        binding.lottieWeather.playAnimation();

        // The label describes the variant just played; `night` is flipped afterwards for the next
        // click.
        binding.tvAnimSwitch.setText("当前: " + animAssets.name + "-" + (night ? "夜晚" : "白天") + " | 下一个");
        if (night) {
          index++;
        }
        night = !night;

      }
    });
    binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

      /**
       * 需要滚动的距离
       */
      public int cardHeight = 0;

      {
        // Computed once when the listener is created, which needs an attached activity for the dp
        // conversion.
        cardHeight = CommonUtils.dp2px(getActivity(), 400);
      }

      // Each scroll event re-checks all four ad slots against the new scroll Y, then handles the
      // one-time analytics event and the header fade.
      @Override
      public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int exposureY, int oldScrollX, int oldScrollY) {
        //不同广告曝光情况处理
        updateAdExposure(HomeChildFragment.this, 1, exposureY);
        updateAdExposure(HomeChildFragment.this, 2, exposureY);
        updateAdExposure(HomeChildFragment.this, 3, exposureY);
        updateAdExposure(HomeChildFragment.this, 4, exposureY);

        // scrollStarted is set only inside the user-days branch, so the event fires at most once
        // per instance and only for users with at most one day of use; for other users the storage
        // lookup repeats on every scroll.
        if (!scrollStarted) {
          long newUser = CityStorage.getUseDays(getActivity());
          if (newUser <= 1) {
            scrollStarted = true;
            MobclickAgent.onEvent(getActivity(), "new_user_scroll_page_start");
          }
        }

        //透明度变化
        if (cardHeight > 0) {
          // Alpha is scrollY divided by 400dp and is passed on as is: at 200dp of scroll it is
          // 0.5, and past 400dp it exceeds 1.
          Fragment fragment = getParentFragment();
          if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).applyHeaderAlpha(exposureY / (float) cardHeight);
          }
        }
      }
    });

    binding.realtimeView.setClickPlayLister(new HomeChildRefreshClickListener(this));
    // Pull-to-refresh goes through refreshData, the same path as initData plus the updating state
    // and the pendingRequests reset.
    binding.swipeRefresh.setOnRefreshListener(this::refreshData);
  }

  @Override
  public void initView(View rootView) {
    // adViews collects flAd1 to flAd3.
    adViews.add(binding.flAd1);//广告1
    adViews.add(binding.flAd2);//广告2
    adViews.add(binding.flAd3);//广告3

    //配置不为0时不展示广告
    if (CityStorage.getAppConfig(getActivity()).getValue() != 0) {
      // Any app config value other than 0 hides all four slot containers.
      binding.flAd1.setVisibility(View.GONE);//广告1
      binding.flAd2.setVisibility(View.GONE);//广告2
      binding.flAd3.setVisibility(View.GONE);//广告3
      binding.flAd4.setVisibility(View.GONE);//广告4
    }

    binding.lifeIndexView.setFromHome(true);
    hoursAdapter = new HomeHoursWeatherAdapter(requireContext());
    binding.rvHours.setAdapter(hoursAdapter);

    // Set before the visibility-gated loads below, so a later setUserVisibleHint(true) can raise
    // isRefreshAd.
    isViewCreated = true;

    //第一条广告
    if (isVisible && adLoader1 == null) {
      // Slot 1 loads immediately only if the page is already visible and has no loader; marking it
      // shown stops updateAdExposure from reloading it while it stays in view.
      adLoader1 = new ExitAdManager(getActivity());
      adLoader1.loadAd(binding.flAd1, "YOUR_AD_SLOT_ID", 1);

      isRefreshAd = true;
      isShowAd1 = true;
    }

    //第二条广告
    if (isVisible && CityStorage.getAppConfig(getActivity()).getInfoStreamAd1() == 1) {
      // Slot 2 preloads when the page is visible and the config's InfoStreamAd1 value is 1.
      adLoader2 = new ExitAdManager(getActivity());
      adLoader2.loadAd(binding.flAd2, "YOUR_AD_SLOT_ID", 2);
      isShowAd2 = true;
    }

    //城市信息获取
    if (getArguments() != null) {
      // The "city" argument is cast to MyCityInfo and dereferenced right away, so a passed Bundle
      // must contain it.
      cityInfo = (MyCityInfo) getArguments().get("city");

      broadcastText = getResources().getString(com.solvetix.qing.zhun.R.string.app_name) + "，为您播报，" + cityInfo.getAddressName();

      getViewModel().cityInfo.setValue(cityInfo);
    }


    // Clears both animation inputs so updateWeatherAnimation waits for fresh sun times and a fresh
    // sky name; pendingRequests starts again at 0 for HomeChildRefreshObserver.
    sunTimes = null;
    skyName = null;
    getViewModel().pendingRequests.setValue(0);

    // The parent is told to show its updating state before any data arrives.
    Fragment fragment = getParentFragment();
    if (fragment instanceof HomeFragment) {
      ((HomeFragment) fragment).showUpdating();
    }

    // These observers are tied to the view's lifecycle. The getActivity
    // check skips callbacks that arrive after the fragment is detached.
    getViewModel().pageStatus.observe(getViewLifecycleOwner(), new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        if (getActivity() == null) {
          return;
        }
        switchPageView(HomeChildFragment.this, integer);
      }
    });
    getViewModel().dailyForecast.observe(getViewLifecycleOwner(), new Observer<ArrayList<DayWeatherInfo>>() {
      @Override
      public void onChanged(ArrayList<DayWeatherInfo> dayWeatherInfos) {
        // Null lists are ignored; a non-null list starts the realtime load and becomes
        // dayWeathers.
        if (dayWeatherInfos == null || getActivity() == null) {
          return;
        }
        //实时的展示
        getViewModel().loadRealtime();

        //每日预报
        HomeChildFragment thisFragment = HomeChildFragment.this;
        thisFragment.dayWeathers = dayWeatherInfos;

        Date sdate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(sdate);
        // Days are matched by DAY_OF_YEAR only, with no year check; tomorrowIndex comes from
        // adding one day, so on the last day of a year tomorrow's index is 1.
        int todayIndex = c.get(Calendar.DAY_OF_YEAR) + 0;
        c.add(Calendar.DAY_OF_YEAR, 1);
        int tomorrowIndex = c.get(Calendar.DAY_OF_YEAR);
        for (int i = 0; i < dayWeatherInfos.size(); i++) {
          Date da = new Date();
          try {
            // If a date fails to parse, `da` keeps the current time, so that entry is matched as
            // today.
            da = sdf.parse(dayWeatherInfos.get(i).getDate());
          } catch (ParseException e) {
            e.printStackTrace();
          }
          c.setTime(da);
          int todayIndex2 = c.get(Calendar.DAY_OF_YEAR);
          if (todayIndex == todayIndex2) {

            String AirLevel = WeatherUtils.getAqiPollutionLevel(dayWeatherInfos.get(i).getChnAqi());


            thisFragment.broadcastText = getResources().getString(R.string.app_name) + "，为您播报，" + thisFragment.cityInfo.getAddressName();
            final StringBuilder broadcast = new StringBuilder();
            // The daily sentence follows the prefix, rebuilt just above on each daily result; the
            // today and tomorrow parts appear in list order.
            broadcast.append(thisFragment.broadcastText).append("，今天天气")
              .append(dayWeatherInfos.get(i).getSkyconDesc())
              .append("，气温")
              .append(dayWeatherInfos.get(i).getMin()).append("到")
              .append(dayWeatherInfos.get(i).getMax()).append("摄氏度，空气质量" + AirLevel)
              .append("")
            ;
            thisFragment.broadcastText = broadcast.toString();

            DayWeatherInfo item = dayWeatherInfos.get(i);
            binding.todayWeatherView.setData(item);
            binding.todayWeatherView.setOnClickListener(new DayWeatherClickListener(thisFragment, item));
            String sunRise = dayWeatherInfos.get(i).getSunRise();
            String sunset = dayWeatherInfos.get(i).getSunset();

            // sunTimes is set only when getSunTime returns a pair; until then
            // updateWeatherAnimation returns early.
            Pair<DayWeatherInfo.SunTimeInfo, DayWeatherInfo.SunTimeInfo> sunTime = DayWeatherInfo.getSunTime(sunRise, sunset);
            if (sunTime != null) {
              long sunRiseTime = sunTime.first.time;
              long sunSetTime = sunTime.second.time;
              thisFragment.sunTimes = new long[]{sunRiseTime, sunSetTime};

              Log.v("mTAG_Anim", "日出: " + thisFragment.sunTimes[0] + " | 日落: " +
                thisFragment.sunTimes[1] + " | 现在: " + System.currentTimeMillis());
            }
            // May still return early if the realtime observer has not set skyName yet; that
            // observer calls it again once it has.
            thisFragment.updateWeatherAnimation();
            binding.sunView.setSunTimes(sunRise, sunset);

            //时刻表进行计算
            thisFragment.hoursAdapter.setTodaySunTime(sunRise, sunset);

            //广播今天的天气
            final DayWeatherInfo todayForecast = dayWeatherInfos.get(i);
            String skyDescription = todayForecast.getSkyconDesc();
            // A null city gives an empty location extra.
            String locationName = thisFragment.cityInfo != null ? thisFragment.cityInfo.getNotifyName() : "";

            int iconRsId = WeatherUtils.resolveWeatherAssets(skyDescription, new HomeChildTimeCondition(thisFragment)).iconId;

            String weatherDescription = "今日" + skyDescription + " " + todayForecast.getMin() + "~" + todayForecast.getMax() + "°";

            String airDescription = WeatherUtils.getAqiLevel(todayForecast.getChnAqi());

            // A local broadcast with action "action_today_weather" carries the location, an icon
            // resource id, the text from the line above (for example min 20 and max 28 end in
            // "20~28°") and the AQI level text.
            Intent intent = new Intent("action_today_weather")
              .putExtra("location", locationName)
              .putExtra("icon", iconRsId)
              .putExtra("weather", weatherDescription)
              .putExtra("air", airDescription);
            LocalBroadcastManager.getInstance(thisFragment.requireContext()).sendBroadcast(intent);
          } else if (tomorrowIndex == todayIndex2) {
            String sunRise = dayWeatherInfos.get(i).getSunRise();
            String sunset = dayWeatherInfos.get(i).getSunset();


            //时刻表进行计算
            thisFragment.hoursAdapter.setTomorrowSunTime(sunRise, sunset);

            final StringBuilder broadcast = new StringBuilder();
            // Appends to whatever broadcastText holds at this point, so tomorrow's sentence
            // follows today's only when today's entry was handled earlier.
            broadcast.append(thisFragment.broadcastText).append("，明天天气")
              .append(dayWeatherInfos.get(i).getSkyconDesc())
              .append("气温")
              .append(dayWeatherInfos.get(i).getMin()).append("到")
              .append(dayWeatherInfos.get(i).getMax()).append("摄氏度。播报结束。")
            ;

            thisFragment.broadcastText = broadcast.toString();

            DayWeatherInfo item = dayWeatherInfos.get(i);
            binding.tomorrowWeatherView.setData(item);
            binding.tomorrowWeatherView.setOnClickListener(new DayWeatherClickListener2(thisFragment, item));

          }
        }
        //分别添加两个Fragment
        HomeChildFragment childThis = HomeChildFragment.this;
        // Each forecast fragment is added once; afterwards switchPageView(…, 1) shows the week
        // layout and syncs the switch.
        if (childThis.todayFragment == null) {
          addForecastFragment(childThis, 0);
        }
        if (childThis.weekFragment == null) {
          addForecastFragment(childThis, 1);
        }

        //展示界面
        switchPageView(HomeChildFragment.this, 1);
      }
    });

    //实时天气数据
    getViewModel().realtimeData.observe(getViewLifecycleOwner(), new Observer<RealtimeResultData>() {
      @Override
      public void onChanged(RealtimeResultData realtimeResultData) {
        if (getActivity() == null) {
          return;
        }
        HomeChildFragment thisFragment = HomeChildFragment.this;

        // The life index needs the daily list. Today's entry is found by DAY_OF_YEAR using
        // DayWeatherInfo's date format, unparsable dates are skipped, and the first entry is used
        // when none matches.
        if (getViewModel().dailyForecast.getValue() != null && getViewModel().dailyForecast.getValue().size() > 0) {
          DayWeatherInfo today = null;
          SimpleDateFormat sdf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
          Calendar c = Calendar.getInstance();
          int todayIndex = c.get(Calendar.DAY_OF_YEAR) + 0;
          for (DayWeatherInfo day : getViewModel().dailyForecast.getValue()) {
            try {
              Date da = sdf.parse(day.getDate());
              c.setTime(da);
              int todayIndex2 = c.get(Calendar.DAY_OF_YEAR);
              if (todayIndex == todayIndex2) {
                today = day;
                break;
              }
            } catch (Exception ex) {
            }
          }

          //如果今日的没有，取一个第一天的
          if (today == null) {
            today = getViewModel().dailyForecast.getValue().get(0);
          }
          binding.lifeIndexView.bindWeather(getViewModel().dailyForecast.getValue(),
            today,
            cityInfo
          );

          //穿衣指数
          DayWeatherInfo todayData = today;
          // viewModel.cityCode receives the clothing advice text derived from today's dressing
          // value.
          thisFragment.viewModel.cityCode = (WeatherUtils.getClothingAdvice(todayData.getDressing()));
        }

        // realtimeResultData itself is dereferenced here, so the view model must not post null to
        // this stream.
        if (realtimeResultData.getRealtime() != null) {
          RealtimeWeatherInfo realtime = realtimeResultData.getRealtime();

          WeatherAssets assets = WeatherUtils.getWeatherAssets(realtime.getSkyconDesc());
          thisFragment.binding.realtimeView.setRealtimeData(realtime);

          thisFragment.binding.weatherInfoView.fillInfo(realtime);
          thisFragment.binding.weatherInfoView.setGoListener(new DaysForecastClickListener(new HomeChildFragmentHolder(thisFragment)));

          int aqi = (realtime.getAirAqi());
          int lv = WeatherUtils.getAqiLevelCode(aqi);
          int color;
          boolean knownLevel = true;
          // Only AQI levels 1 to 3 count as known; any other level leaves the air quality view
          // without new data or a click handler.
          switch (lv) {
            case 1: {
              color = ContextCompat.getColor(thisFragment.requireContext(), R.color.aqi_you);
              break;
            }

            case 2: {
              color = ContextCompat.getColor(thisFragment.requireContext(), R.color.aqi_liang);
              break;
            }

            case 3: {
              color = ContextCompat.getColor(thisFragment.requireContext(), R.color.aqi_cha);
              break;
            }
            default: {
              knownLevel = false;
              break;
            }

          }
          //只有已知的空气质量等级才展示
          if (knownLevel) {
            binding.airQualityView.setAirQuality(aqi);

            binding.airQualityView.setOnClickListener(new AirQualityClickListener(new HomeChildFragmentHolder(thisFragment)));
          }
          int temp = realtime.getTemperature();
          String.valueOf(temp);
          String shidu = (WeatherUtils.multiplyScaled(realtime.getHumidity(), 100.0)) + "%";
          boolean refreshAd = thisFragment.isRefreshAd;

          // The realtime sky name is the second animation input, so this call plays the animation
          // if sun times already exist.
          thisFragment.skyName = (assets.name);
          thisFragment.updateWeatherAnimation();

          Context context = getContext();
          if (context instanceof MainActivity) {

            MainActivity mainActivity = (MainActivity) context;
            // Stores icon, city, temperature and sky name on MainActivity for its exit dialog.
            mainActivity.exitInfo = new MainActivity.ExitDialogInfo(assets.iconId, cityInfo, temp, assets.name);
          }
        }
      }
    });

    //小时级别数据
    getViewModel().hourlyForecast.observe(getViewLifecycleOwner(), new Observer<ArrayList<HourWeatherInfo>>() {
      // Each entry whose dateTime parses and whose description is non-empty overwrites
      // viewModel.cityKey and tvHourDescription, so the last such entry in the list wins; entries
      // that fail to parse are skipped.
      @Override
      public void onChanged(ArrayList<HourWeatherInfo> hourWeatherInfos) {
        if (getActivity() == null) {
          return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfHour = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date sdate = new Date();
        String todayDate = sdf.format(sdate);


        Calendar c = Calendar.getInstance();
        c.setTime(sdate);
        int nowHour = c.get(Calendar.HOUR_OF_DAY);

        if (hourWeatherInfos != null) {
          for (int i = 0; i < hourWeatherInfos.size(); i++) {

            try {
              Date da = sdfHour.parse(hourWeatherInfos.get(i).getDateTime());
              c.setTime(da);
              int todayHour = c.get(Calendar.HOUR_OF_DAY);


              if (!TextUtils.isEmpty(hourWeatherInfos.get(i).getDescription())) {
                String description = hourWeatherInfos.get(i).getDescription();
                viewModel.cityKey = description;

                if (!TextUtils.isEmpty(hourWeatherInfos.get(i).getDescription())) {
                  binding.tvHourDescription.setText(hourWeatherInfos.get(i).getDescription());
                }

              }
            } catch (ParseException e) {
              e.printStackTrace();
            }
          }

        }

        Context context = getContext();
        if (context instanceof MainActivity) {
          MainActivity mainActivity = (MainActivity) context;

          // Called on every hourly result, including a null list.
          mainActivity.onPostLoad();
        }

        // The adapter takes the list as delivered, even when it is null.
        hoursAdapter.dataList = hourWeatherInfos;
        hoursAdapter.refresh();
      }
    });
    // HomeChildRefreshObserver receives this fragment and reacts to every pendingRequests value,
    // including the resets to 0.
    getViewModel().pendingRequests.observe(getViewLifecycleOwner(), new HomeChildRefreshObserver(this));

    //刷新
    binding.swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    // Opaque ARGB color for the refresh spinner.
    binding.swipeRefresh.setColorSchemeColors(0xff548fe4);
  }

  /**
   * Type 0 adds the today fragment into fl_content_today and type 1 adds the week fragment into
   * flContent, each with "type" and "city" arguments. Both use the simple class name as tag, so
   * they share one tag. Nothing happens before daily data exists, and commit() applies the change
   * asynchronously.
   */
  public static void addForecastFragment(HomeChildFragment thisFragment, int daysType) {
    if (thisFragment.dayWeathers == null) return;

    FragmentTransaction ft = thisFragment.getChildFragmentManager().beginTransaction();
    switch (daysType) {
      case 0: {
        if (thisFragment.todayFragment == null) {
          thisFragment.todayFragment = new HomeDaysWeatherFragment();
        }
        Bundle b = new Bundle();
        b.putInt("type", daysType);
        b.putSerializable("city", thisFragment.cityInfo);
        thisFragment.todayFragment.setArguments(b);
        ft.add(R.id.fl_content_today, thisFragment.todayFragment,
          thisFragment.todayFragment.getClass().getSimpleName()).commit();
        break;
      }
      case 1: {
        if (thisFragment.weekFragment == null) {
          thisFragment.weekFragment = new HomeDaysWeatherFragment();
        }
        Bundle b = new Bundle();
        b.putInt("type", daysType);
        b.putSerializable("city", thisFragment.cityInfo);
        thisFragment.weekFragment.setArguments(b);
        ft.add(R.id.flContent, thisFragment.weekFragment,
          thisFragment.weekFragment.getClass().getSimpleName()).commit();
        break;
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activityCallback = (CityActionListener) context;
  }

  /**
   * Releases the animation composition and every loader that was created.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    if (animationTask != null) {
      animationTask.clearComposition();
    }

    if (adLoader1 != null) {
      adLoader1.destroy();
    }
    if (adLoader2 != null) {
      adLoader2.destroy();
    }
    if (adLoader3 != null) {
      adLoader3.destroy();
    }
    if (adLoader4 != null) {
      adLoader4.destroy();
    }

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Also set here so the flag holds even if the base class creates views without initView.
    isViewCreated = true;
  }

  @Override
  public HomeFragmentChildViewModel getViewModel() {
    // Resolved on every call, scoped to this fragment, so all callers share one instance; it needs
    // an attached activity for the application.
    return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(HomeFragmentChildViewModel.class);
  }

  /**
   * Does nothing when detached; otherwise it shows the parent's updating state, resets
   * pendingRequests to 0, and picks cache or network as initData does.
   */
  public final void refreshData() {
    if (getActivity() == null) {
      return;
    }
    Fragment fragment = getParentFragment();
    if (fragment instanceof HomeFragment) {
      ((HomeFragment) fragment).showUpdating();
    }
    getViewModel().pendingRequests.setValue(0);
    if (WeatherUtils.hasCachedWholeData(cityInfo)) {
      getViewModel().loadDailyForecast();
      getViewModel().loadHourlyForecast();
    } else {
      NetworkTasks.getWholeData(cityInfo, new HomeDataCallback(this));
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Records visibility for the slot 1 and 2 preloads in initView; isRefreshAd is raised only
    // when the view already exists.
    super.setUserVisibleHint(isVisibleToUser);
    System.out.println("子HomeFragment:" + isVisibleToUser);
    isVisible = isVisibleToUser;
    if (isVisibleToUser && isViewCreated) {
      isRefreshAd = true;
    }
  }

  /**
   * 保存的当日太阳日出日落数据
   */
  @Size(value = 2)
  public long[] sunTimes = null;
  /**
   * 天气名称
   */
  public String skyName = null;
  /**
   * Only logged; the key is recomputed on every call and nothing compares against it.
   */
  public String previousKey = null;

  /** Minute tick from HomeFragment: re-picks the day/night animation. */
  public void playSunAnimation() {
    // Delegates directly, so both inputs must already be set for anything to play.
    updateWeatherAnimation();
  }

  /**
   * 设置天气动画
   */
  public void updateWeatherAnimation() {
    // Both inputs are required; whichever of the daily or realtime observers delivers the second
    // one triggers the first real play.
    if (sunTimes == null) return;
    if (skyName == null) return;

    //根据时间，判断设置的动画
    final String[] timeName = {""};
    // HomeChildTimeStringCondition writes the day or night label into the one-element array, which
    // makes the log key skyName plus that label.
    WeatherAssets currentAssets = WeatherUtils.resolveWeatherAssets(skyName, new HomeChildTimeStringCondition(this, timeName));
    String key = skyName + timeName[0];

    Log.v("mTAG_Anim", "oldKey: " + previousKey + " | key: " + key);
    previousKey = key;

    //正在播放时取消，否则重新创建
    if (animationTask != null && animationTask.isAnimating()) {
      // A playing drawable is cancelled and reused; otherwise a new one is created. In both cases
      // its composition is cleared, while the view lottieWeather is what actually plays.
      animationTask.cancelAnimation();
    } else {
      animationTask = new LottieDrawable();
    }

    animationTask.clearComposition();
    Context context = getActivity();
    String url = currentAssets.animJson;

    //动画切换
    LottieListener lottieListener = new LottieListener() {
      @Override
      public void onResult(Object composition) {
        // Only LottieComposition results are applied to the view; anything else is ignored.
        if (composition instanceof LottieComposition) {
          binding.lottieWeather.setComposition((LottieComposition) composition);
          binding.lottieWeather.playAnimation();
        }
      }
    };

    // Loads the composition from assets asynchronously with the application context; the listener
    // then sets it on lottieWeather and plays it. getActivity must be non-null when this runs.
    LottieCompositionFactory.fromAsset(context.getApplicationContext(), url).addListener(lottieListener);
  }
}
