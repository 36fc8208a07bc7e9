/*
 * Shows one city's weather page. It reads the city from its arguments and passes it to the view
 * model, then starts the daily and hourly forecast loads, and LiveData observers fill the views as
 * results arrive. A non-null daily list triggers the realtime load, so realtime values always
 * follow a daily result. The daily list also builds a spoken summary, broadcasts today's summary
 * locally and picks the today or tomorrow child fragment shown in flContent. Ads and the weather
 * animation depend on viewReady from initView and userVisible from setUserVisibleHint, and
 * whichever of the two comes second starts them once.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.adapter.HomeHoursWeatherAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.databinding.FragmentHomeChild3Binding;
import com.solvetix.qing.zhun.ui.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lib.weather.app.core.ad.DelayedFeedAdTask;
import lib.weather.app.core.ad.ExitAdManager;
import lib.weather.app.core.ad.FeedAdLoadListener;
import lib.weather.app.core.ad.FeedAdLoader;
import app.weather.main.core.callback.CityActionListener;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;
import app.ui.home.listeners.SunUpChecker;

@Deprecated
public class HomeChildFragment3 extends MvvmFragment<FragmentHomeChild3Binding, HomeFragmentChildViewModel> {

    /**
     * Passed to showDayFragment after every daily result, where 0 selects the today fragment.
     */
    public static final int defaultType = 0;
    /**
     * Stays null until startAds runs, and initView and setUserVisibleHint both use that null to
     * start ads only once.
     */
    public ExitAdManager adManager = null;
    public MyCityInfo cityInfo;
    public boolean userVisible = false;// 是否已经显示
    public boolean viewReady = false;// 是否已经创建好
    public CityActionListener hostListener;

    public HomeHoursWeatherAdapter hoursAdapter;

    public ArrayList<DayWeatherInfo> dayWeathers;

    /**
     * Rebuilt from broadcastPrefix on each daily result, with today's and tomorrow's sentences
     * appended in list order.
     */
    public String broadcastText;
    private String broadcastPrefix;
    public HomeDaysWeatherFragment todayFragment;
    public HomeDaysWeatherFragment tomorrowFragment;
    /**
     * The child fragment now in flContent, or null before the first switch; showDayFragment hides
     * it when another day is chosen.
     */
    public HomeDaysWeatherFragment currentFragment;
    public List<FrameLayout> adContainers = new ArrayList<>();
    /**
     * Set once the realtime observer has loaded an animation, so setUserVisibleHint only plays or
     * pauses a loaded animation.
     */
    public boolean lottieReady = false;
    /**
     * Set by startAds, which the realtime observer checks before playing a freshly loaded
     * animation.
     */
    public boolean animationActive = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child_3;
    }

    @Override
    public int getBindingVariable() {
        return BR.homeFragmentChildViewModel;
    }

    @Override
    public void initView(View view) {
        // All three containers go to the feed ad loader or delayed task in startAds, so they must
        // be collected before startAds can run below.
        adContainers.add(binding.adContainer1);
        adContainers.add(binding.adContainer2);
        adContainers.add(binding.adContainer3);

        hoursAdapter = new HomeHoursWeatherAdapter(requireContext());
        binding.rvHours.setAdapter(hoursAdapter);

        // Setting this before the check lets a later setUserVisibleHint(true) start ads if the
        // page is not yet visible.
        viewReady = true;//当界面加载好后 再尝试开启广告
        if (userVisible && adManager == null) {
            startAds();
        }

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        if (getArguments() != null) {
            // When arguments exist they must hold a non-null MyCityInfo under "city", because its
            // address name is read on the next line.
            cityInfo = (MyCityInfo) getArguments().get("city");
            broadcastText = getResources().getString(R.string.app_name) + "为您播报," + cityInfo.getAddressName();
            // Kept so each new daily result can reset broadcastText rather than append to the
            // previous summary.
            broadcastPrefix = broadcastText;

            // Set before the loads at the end of initView are started.
            getViewModel().cityInfo.setValue(cityInfo);
        }
        getViewModel().pageStatus.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The Integer is unboxed when passed to showDayFragment, so a null page status
                // would throw there.
                Integer type = (Integer) o;
                HomeChildFragment3.showDayFragment(HomeChildFragment3.this, type);
            }
        });
        getViewModel().dailyForecast.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ArrayList<DayWeatherInfo> dailyForecast = (ArrayList<DayWeatherInfo>) o;
                // Only a non-null daily list requests the realtime data, which keeps the realtime
                // observer behind a daily result.
                if (dailyForecast != null) {//请求实况
                    getViewModel().loadRealtime();
                }
                dayWeathers = dailyForecast;
                if (dailyForecast != null) {
                    broadcastText = broadcastPrefix;
                    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar dateCalendar = Calendar.getInstance();
                    Date date = new Date();
                    dateCalendar.setTime(date);
                    // Days are compared by DAY_OF_YEAR only, so the year is ignored. On the last
                    // day of a year, the add below makes tomorrowDay 1.
                    int nowDay = dateCalendar.get(Calendar.DAY_OF_YEAR);
                    dateCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    int tomorrowDay = dateCalendar.get(Calendar.DAY_OF_YEAR);
                    for (int i = 0; i < dailyForecast.size(); i++) {
                        Date dayTemp = new Date();
                        try {
                            // If a date fails to parse, dayTemp keeps the current time and the
                            // entry counts as today.
                            dayTemp = day.parse(dailyForecast.get(i).getDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        dateCalendar.setTime(dayTemp);
                        int calDay = dateCalendar.get(Calendar.DAY_OF_YEAR);
                        // Today's entry sets the sun view, the adapter's sun times, the today
                        // label and the local broadcast. If the list holds two entries for today,
                        // the later one wins.
                        if (nowDay == calDay) {//获取今天的数据
                            String aqiLevel = WeatherUtils.getAqiPollutionLevel(dailyForecast.get(i).getChnAqi());
                            broadcastText = broadcastText + ",今天天气" + dailyForecast.get(i).getSkyconDesc() + "气温" + dailyForecast.get(i).getMin() + "到" + dailyForecast.get(i).getMax() + "摄氏度，空气质量" + aqiLevel;

                            String sunrise = dailyForecast.get(i).getSunRise();
                            String sunset = dailyForecast.get(i).getSunset();

                            binding.sunView.setSunTimes(sunrise,sunset);

                            hoursAdapter.setTodaySunTime(sunrise, sunset);

                            DayWeatherInfo info = dailyForecast.get(i);
                            binding.tvTodayTemp.setText("今日" + info.getMin() + "~" + info.getMax() + "°");

                            String skycon = info.getSkyconDesc();
                            String location = cityInfo == null ? "" : cityInfo.getAddressName();
                            // The icon is resolved from the sky description together with a
                            // checker built from today's sunrise and sunset.
                            int iconId = WeatherUtils.resolveWeatherAssets(skycon, new SunUpChecker(sunrise, sunset)).iconId;
                            String weather = "今日" + skycon + " " + info.getMin() + "~" + info.getMax() + "°";
                            String air = "空气" + WeatherUtils.getAqiLevel(info.getChnAqi());
                            Intent intent = new Intent("action_today_weather")
                                    .putExtra("location", location)
                                    .putExtra("icon", iconId)
                                    .putExtra("weather", weather)
                                    .putExtra("air", air);
                            // The broadcast goes through LocalBroadcastManager, so only receivers
                            // registered in this process get the location, icon id, weather text
                            // and air text.
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                        } else if (tomorrowDay == calDay) {//获取明天的数据

                            String sunrise = dailyForecast.get(i).getSunRise();
                            String sunset = dailyForecast.get(i).getSunset();
                            // The hourly adapter gets tomorrow's sun times separately from
                            // today's, which were set in the branch above.
                            hoursAdapter.setTomorrowSunTime(sunrise,sunset);

                            broadcastText = broadcastText + ",明天天气" + dailyForecast.get(i).getSkyconDesc() + "气温" + dailyForecast.get(i).getMin() + "到" + dailyForecast.get(i).getMax() + "摄氏度。播报结束。";

                        }
                    }
                }
                // Runs even when the list is null. In that case showDayFragment returns at once
                // because dayWeathers was just set to null.
                HomeChildFragment3.showDayFragment(HomeChildFragment3.this, defaultType);
            }
        });
        getViewModel().realtimeData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RealtimeResultData realtimeData = (RealtimeResultData) o;
                // The forecast card is bound only when the daily list has entries, and its first
                // entry is passed on its own next to the whole list.
                if (getViewModel().dailyForecast.getValue() != null && getViewModel().dailyForecast.getValue().size() > 0) {
                    binding.forecastCard.bindWeather(getViewModel().dailyForecast.getValue(), getViewModel().dailyForecast.getValue().get(0), cityInfo);
                }

                // A result without realtime data leaves every realtime view, the animation and the
                // exit dialog info unchanged.
                if (realtimeData.getRealtime() != null) {
                    RealtimeWeatherInfo info = realtimeData.getRealtime();

                    WeatherAssets weatherInfo = WeatherUtils.getWeatherAssets(info.getSkyconDesc());
                    String aqiLevel = "空气" + WeatherUtils.getAqiLevel(info.getAirAqi());

                    binding.tvAir.setText(aqiLevel);
                    int temp = info.getTemperature();
                    String tempStr = String.valueOf(temp);
                    binding.tvTemperature.setText(tempStr);
                    binding.tvTemperatureSmall.setText(tempStr + "°");
                    binding.tvWeatherName.setText(weatherInfo.name);
                    binding.tvWeatherNameSmall.setText(weatherInfo.name);

                    Drawable icon = ContextCompat.getDrawable(requireContext(), weatherInfo.iconId);
                    binding.ivWeatherIcon.setImageDrawable(icon);
                    binding.ivWeatherIconSmall.setImageDrawable(icon);
                    binding.tvWind.setText(info.getWindDirection() + info.getWindSpeed());
                    binding.tvWindDirection.setText(info.getWindDirection());
                    binding.tvWindSpeed.setText(info.getWindSpeed());
                    String humidity = WeatherUtils.multiplyScaled(info.getHumidity(), 100.0) + "%";
                    binding.tvHumidityLabel.setText("湿度" + humidity);
                    binding.tvHumidity.setText(humidity);
                    binding.tvFeelsLike.setText(info.getApparentTemperature() + "°");
                    // The int cast truncates. A scaled value of 1013.7 shows as "1013hPa".
                    binding.tvPressure.setText((int) WeatherUtils.divideScaled(info.getPressure(), 100.0) + "hPa");
                    binding.tvUltraviolet.setText(info.getUltraviolet());
                    // String.format uses the default locale with one decimal place, so 8.0 shows
                    // as "8.0km", and some locales put a comma in place of the point.
                    binding.tvVisibility.setText(String.format("%.1f", info.getVisibility()) + "km");

                    // 加载 Lottie 动画
                    binding.lottieWeather.setImageAssetsFolder(weatherInfo.animFolder);
                    binding.lottieWeather.setAnimation(weatherInfo.animJson);

                    // From here on, setUserVisibleHint can play or pause this animation.
                    lottieReady = true;
                    //--- 判断是否可以播放动画
                    if (animationActive) {
                        binding.lottieWeather.playAnimation();
                    }
                    Context context = getContext();
                    // Only a MainActivity host receives the icon, city, temperature and weather
                    // name for its exit dialog.
                    if (context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) context;
                        mainActivity.exitInfo = new MainActivity.ExitDialogInfo(weatherInfo.iconId, cityInfo, temp, weatherInfo.name);
                    }
                }
            }
        });
        getViewModel().hourlyForecast.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ArrayList<HourWeatherInfo> houlyForecast = (ArrayList<HourWeatherInfo>) o;
                // The list is handed to the adapter before the null check, so a null result
                // reaches the adapter as well.
                hoursAdapter.dataList = houlyForecast;
                hoursAdapter.refresh();

                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Calendar dateCalendar = Calendar.getInstance();
                Date date = new Date();
                String dayNowStr = day.format(date);
                dateCalendar.setTime(date);
                int nowHours = dateCalendar.get(Calendar.HOUR_OF_DAY);

                if (houlyForecast != null) {
                    for (int i = 0; i < houlyForecast.size(); i++) {
                        try {
                            Date dayTemp = hour.parse(houlyForecast.get(i).getDateTime());
                            dateCalendar.setTime(dayTemp);
                            int calHours = dateCalendar.get(Calendar.HOUR_OF_DAY);
                            // Every parsed entry with a non-empty description overwrites
                            // tvDescription, so the last such entry in the list is the one shown.
                            // An entry whose time fails to parse is skipped.
                            if (!TextUtils.isEmpty(houlyForecast.get(i).getDescription())) {
                                binding.tvDescription.setText(houlyForecast.get(i).getDescription());
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Both loads start only after every observer is registered. The realtime load is requested
        // later, from the daily observer.
        getViewModel().loadDailyForecast();
        getViewModel().loadHourlyForecast();
    }

    /**
     * Nothing changes until a daily result has been stored. Type 0 reuses or creates the today
     * fragment and type 1 the tomorrow fragment, and the chosen fragment's arguments are reset to
     * the type and city on every call. A different fragment is shown by hiding the current one and
     * then showing the new one, or adding it if it is not yet added. The very first call adds
     * without hiding, and choosing the fragment already shown changes no visibility.
     */
    public static void showDayFragment(HomeChildFragment3 activity, int type) {
        if (activity.dayWeathers == null) {
            return;
        }
        // The previous fragment is read before any switch, because activity.currentFragment is
        // only replaced after a transaction is committed.
        HomeDaysWeatherFragment lastFragment = activity.currentFragment;
        HomeDaysWeatherFragment currentFragment = null;
        FragmentManager fm = activity.getChildFragmentManager();
        switch (type) {
            case 0:
                if (activity.todayFragment == null) {
                    activity.todayFragment = new HomeDaysWeatherFragment();
                }
                currentFragment = activity.todayFragment;
                Bundle b = new Bundle();
                b.putInt("type", type);
                b.putSerializable("city", activity.cityInfo);
                currentFragment.setArguments(b);
                break;
            case 1:
                if (activity.tomorrowFragment == null) {
                    activity.tomorrowFragment = new HomeDaysWeatherFragment();
                }
                currentFragment = activity.tomorrowFragment;
                Bundle b2 = new Bundle();
                b2.putInt("type", type);
                b2.putSerializable("city", activity.cityInfo);
                currentFragment.setArguments(b2);
                break;
            case 2:
                break;
        }
        if (lastFragment != null && lastFragment != currentFragment) {
            FragmentTransaction ft = fm.beginTransaction();
            if (currentFragment.isAdded()) {
                ft.hide(activity.currentFragment).show(currentFragment).commitAllowingStateLoss();
            } else {
                ft.hide(activity.currentFragment)
                        .add(R.id.flContent, currentFragment, currentFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            }
            activity.currentFragment = currentFragment;
        } else if (lastFragment == null) {
            fm
                    .beginTransaction()
                    .add(R.id.flContent, currentFragment, currentFragment.getClass().getSimpleName())
                    .commit();
            activity.currentFragment = currentFragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement CityActionListener, or this cast throws a
        // ClassCastException while attaching.
        hostListener = (CityActionListener) context;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            // Only an ad manager created by startAds is destroyed. If the page never became
            // visible after its view was built, no ad manager exists.
            adManager.destroy();//-- 销毁广告
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public HomeFragmentChildViewModel getViewModel() {
        // ViewModelProvider keeps one instance per owner, so repeated calls return the same view
        // model for this fragment. getActivity() must be non-null, so this only works while the
        // fragment is attached.
        return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(HomeFragmentChildViewModel.class);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /** The one-time ad start that initView and setUserVisibleHint share. */
    private void startAds() {
        // Created before the config check, so adManager is non-null even when no feed ad is
        // loaded, and the one-time guard still holds.
        adManager = new ExitAdManager(getActivity());//-- 开启广告
        if (CityStorage.getAppConfig(MyApplication.getAppContext()).canShowFeedAd() && WeatherUtils.isFirstLaunchToday()) {
            // A delay of zero loads the feed ad at once. Any other value is handed to postDelayed
            // in milliseconds, on a Handler tied to the calling thread's looper.
            if (CityStorage.getAppConfig(adManager.context).getDelayTime() == 0L) {
                adManager.feedAdLoader = new FeedAdLoader((Activity) adManager.context, "YOUR_FEED_AD_CODE_ID",
                        new FeedAdLoadListener(adManager, adContainers));
                adManager.feedAdLoader.loadAd("YOUR_FEED_AD_CODE_ID", 3, 1);
            } else {
                //延迟加载信息流广告
                new Handler().postDelayed(new DelayedFeedAdTask(adManager, adContainers, "YOUR_FEED_AD_CODE_ID"),
                        CityStorage.getAppConfig(adManager.context).getDelayTime());
            }
        }
        // Set whether or not a feed ad was loaded, so the animation can play as soon as realtime
        // data arrives.
        animationActive = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("子HomeFragment:" + isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // The same one-time start, for the case where the view was built before the page became
        // visible.
        if (isVisibleToUser && viewReady && adManager == null) {
            startAds();
        }
        // Before the first realtime result there is no loaded animation, so visibility changes
        // only update the flags.
        if (lottieReady) {
            if (isVisibleToUser) {
                System.out.println("Lottie动画播放");
                binding.lottieWeather.playAnimation();
            } else {
                System.out.println("Lottie动画暂停");
                binding.lottieWeather.pauseAnimation();
            }
        }
    }
}
