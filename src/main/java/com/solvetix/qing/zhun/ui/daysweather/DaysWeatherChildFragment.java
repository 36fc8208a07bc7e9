/*
 * Shows one day's weather for a city. The fragment reads a date string and a city from its
 * arguments and makes sure whole-city weather data is cached. It then asks the host activity,
 * through the ActivityCallback stored in onAttach, for daily and hourly forecasts. The daily
 * callback finds the entry whose date equals dateTime and fills the summary views, the detail grid
 * and the sunrise and sunset state. The hourly request depends on whether dateTime is today.
 * dayWeatherInfo is shared by both callbacks, so a non-today hour list can only be matched after
 * the daily result has set it, and onAttach must run before initData because fetchWeatherData uses
 * dataCallback.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Size;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealTimeTypeValue;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherChildBinding;
import com.solvetix.qing.zhun.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import app.text.StringUtils;
import lib.weather.app.core.ad.ExitAdManager;
import app.weather.main.core.adapter.RealTimeTypeAdapter;
import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.weather.main.core.callback.HourWeatherCallback;
import app.weather.main.core.callback.HourlyForecastCallback;
import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;
import app.ui.forecast.CacheExpiryCondition;
import app.weather.util.WeatherUtils;

public class DaysWeatherChildFragment extends MvvmFragment<FragmentDaysWeatherChildBinding, DaysWeatherChildFragmentViewModel> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Hour entries shown in the horizontal chart; set by either the today-only hourly forecast or
     * the matching day of the multi-day hourly data.
     */
    public ArrayList<HourWeatherInfo> hourWeatherList;
    public DaysWeatherHourChartAdapter hourChartAdapter;

    /**
     * Taken from the "city" argument and used as the cache key when checking for and storing whole
     * weather data.
     */
    public MyCityInfo cityInfo;
    /**
     * Daily entry whose date equals dateTime; stays null until the daily callback finds a match,
     * and the hourly matching reads it.
     */
    public DayWeatherInfo dayWeatherInfo;
    /**
     * Date string from the "dateTime" argument in DayWeatherInfo's date format; compared with
     * daily entry dates and with today's "yyyy-MM-dd" string.
     */
    public String dateTime;
    /**
     * Host activity cast in onAttach; every forecast request goes through it.
     */
    public ActivityCallback dataCallback;
    public ExitAdManager adHelper = null;
    /**
     * Sunrise then sunset time from DayWeatherInfo.getSunTime, or null when those times could not
     * be built; a null value stops the animation key step.
     */
    @Size(2)
    public long[] sunTimes = null;
    public String assetsName = null;
    /**
     * Last assets name plus path suffix, kept so an unchanged key leads to an early return.
     */
    public String animKey = null;

    @Override
    public int getVariableId() {
        return BR.daysWeatherChildViewModel;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather_child;
    }

    @Override
    public void initView(View inflateView) {
        // Marks the shared days view as used outside the home screen.
        binding.daysView.setFromHome(false);
        if (getArguments() != null) {
            this.dateTime = (String) getArguments().get("dateTime");
            this.cityInfo = (MyCityInfo) getArguments().get("city");

            getViewModel().cityLiveData.setValue(this.cityInfo);
            getViewModel().dayWeatherLiveData.setValue(this.dayWeatherInfo);
        }

        // A missing or badly formatted dateTime throws here, and the exception is swallowed, so
        // the days view keeps its default date.
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
            Date date = sf.parse(dateTime);
            calendar.setTime(date);
            binding.daysView.updateDate(calendar);
        } catch (Exception ignored) {
        }

        Log.v("mTAG", "get15daysData - datetime: " + this.dateTime);
        Log.v("mTAG", "DaysWeatherChildFragment => initView: get15daysData");
        // The ad is created and loaded only once per fragment instance, and onDestroy releases it.
        if (adHelper == null) {
            adHelper = new ExitAdManager(getActivity());
            adHelper.loadAd(binding.adContainer, "YOUR_AD_SLOT_ID", 5);
        }
    }

    @Override
    public void initData() {
        fetchWeatherData();
    }

    /**
     * Cache first: with no whole data cached, it fetches that data, stores it, and calls itself
     * again so the forecast requests run. A null result or an error ends the chain with nothing
     * shown and no retry.
     */
    public final void fetchWeatherData() {
        if (!WeatherUtils.hasCachedWholeData(this.cityInfo)) {
            NetworkTasks.getWholeData(this.cityInfo, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    WholeData data = (WholeData) result;
                    if (data != null) {
                        WeatherUtils.putWholeData(cityInfo, data);
                        fetchWeatherData();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage, String action) {

                }
            });
        } else {
            // The daily request is made whenever the cache check passes, before the hourly branch
            // below and independent of it.
            dataCallback.requestDailyWeather(new DailyWeatherCallback() {
                @Override
                public void onDailyForecast(ArrayList<DayWeatherInfo> arrayList) {
                    Log.v("mTAG", "get15DaysWeather - datetime: " + dateTime);
                    Context parent = getContext();
                    if (parent instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) parent;
                        mainActivity.onPreLoad();
                    }
                    if (arrayList != null) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            DayWeatherInfo info = arrayList.get(i);
                            // The first entry whose date equals dateTime wins. With no match,
                            // dayWeatherInfo keeps its earlier value, which is null on first load,
                            // and nothing is bound.
                            if (dateTime.equals(info.getDate())) {
                                dayWeatherInfo = arrayList.get(i);
                                break;
                            }
                        }
                        if (dayWeatherInfo != null) {
                            if (arrayList.size() > 0) {
                                binding.daysView.bindWeather(arrayList, dayWeatherInfo, getViewModel().cityLiveData.getValue());
                            }
                            // Shows a range such as "12~20°" for a minimum of 12 and a maximum of
                            // 20.
                            binding.temperatureText.setText(dayWeatherInfo.getMin() + "~" + dayWeatherInfo.getMax() + "°");
                            // The pair's first element is the condition code used to look up icon
                            // and animation assets; the second is the display text.
                            Pair descIcon = dayWeatherInfo.getWeatherDesc();
                            binding.weatherDescText.setText((CharSequence) descIcon.second);
                            binding.weatherIcon.setImageResource(WeatherUtils.getWeatherAssets((String) descIcon.first).iconId);
                            binding.aqiText.setText(WeatherUtils.getAqiLevel(dayWeatherInfo.getChnAqi()));
                            String dayTimes = dayWeatherInfo.getSunRise();
                            String dayTimeSet = dayWeatherInfo.getSunset();
                            binding.sunView.setSunTimes(dayTimes, dayTimeSet);
                            // The combined sunrise and sunset label is set only when both strings
                            // are non-empty; the sun view still receives them either way.
                            if (!TextUtils.isEmpty(dayTimes) && !TextUtils.isEmpty(dayTimeSet)) {
                                binding.sunTimeText.setText("日出：" + dayTimes + " | 日落：" + dayTimeSet);
                            }
                            //日出 | 日落
                            Log.v("mTAG", "  => " + dayWeatherInfo);

                            double visibleF;
                            // An unparsable or missing average visibility falls back to a random
                            // value between 3 and 8, shown with one decimal place.
                            try {
                                String visibility = dayWeatherInfo.getVisibilityAvg();
                                visibleF = Double.parseDouble(visibility);
                            } catch (Exception e) {
                                //3 - 8
                                visibleF = 3 + new Random().nextDouble() * 5;
                            }
                            ArrayList<RealTimeTypeValue> list = new ArrayList<>();
                            list.add(new RealTimeTypeValue("风", dayWeatherInfo.getAvgWindDirection() + dayWeatherInfo.getAvgWindLevel()));
                            // Humidity is multiplied by 100 for display, and pressure below is
                            // divided by 100 and truncated to int, so a raw 101325 reading shows
                            // as 1013.
                            list.add(new RealTimeTypeValue("湿度", WeatherUtils.multiplyScaled(dayWeatherInfo.getHumidityAvg(), 100.0) + ""));
                            list.add(new RealTimeTypeValue("大气压", StringUtils.appendValue(new StringBuilder(), (int) WeatherUtils.divideScaled(dayWeatherInfo.getAvgPressure(), 100.0), "")));
                            list.add(new RealTimeTypeValue("紫外线", dayWeatherInfo.getUltravioletDesc() + ""));
                            list.add(new RealTimeTypeValue("能见度", String.format("%.1f", visibleF)));
                            list.add(new RealTimeTypeValue("气温", dayWeatherInfo.getTemperature() + ""));
                            RealTimeTypeAdapter adapter = new RealTimeTypeAdapter(getActivity(), list);
                            binding.realTimeList.setAdapter(adapter);
                            Pair timer = DayWeatherInfo.getSunTime(dayTimes, dayWeatherInfo.getSunset());
                            if (timer != null) {
                                sunTimes = new long[]{((DayWeatherInfo.SunTimeInfo) timer.first).time, ((DayWeatherInfo.SunTimeInfo) timer.second).time};
                                Log.v("mTAG_Anim", "日出: " + sunTimes[0] + " | 日落: " + sunTimes[1] + " | 现在: " + System.currentTimeMillis());
                            }
                            WeatherAssets animAssets = WeatherUtils.getWeatherAssets((String) descIcon.first);
                            DaysWeatherChildFragment.this.assetsName = animAssets.name;
                            // Without both sun times and an asset name, no animation key is built.
                            if (sunTimes == null || assetsName == null) {
                                return;
                            }

                            //获取路径后缀
                            final String[] animPathPrex = {""};
                            WeatherUtils.resolveWeatherAssets(assetsName, new CacheExpiryCondition(DaysWeatherChildFragment.this, animPathPrex));
                            String key = DaysWeatherChildFragment.this.assetsName + animPathPrex[0];
                            Log.v("mTAG_Anim", "oldKey: " + animKey + " | key: " + key);
                            // The key joins the asset name and the suffix, so a new condition or a
                            // new suffix counts as a change; an equal key returns early.
                            if (Objects.equals(animKey, key)) {
                                Log.v("mTAG_Anim"," => 未变更");
                                return;
                            } else {
                                animKey = key;
                            }
                        }
                    }
                }
            });
            Log.v("mTAG", new StringBuilder().append("datetime: ").append(dateTime).toString());
            // The hourly source depends on whether dateTime is today's date in "yyyy-MM-dd" form:
            // today uses the hourly forecast list directly, and any other day is looked up in the
            // multi-day hourly data.
            if (StringUtils.formatDate(new SimpleDateFormat("yyyy-MM-dd")).equals(this.dateTime)) {
                Log.v("mTAG", "Api => caiyun/manyHours");
                dataCallback.requestHourlyForecast(new HourlyForecastCallback() {
                    @Override
                    public void onHourlyForecast(ArrayList<HourWeatherInfo> arrayList) {
                        Log.v("mTAG", "get24HoursWeather - datetime: " + dateTime);
                        if (arrayList != null) {
                            // The forecast list is used as a whole, with no date filtering,
                            // because this branch runs only for today.
                            hourWeatherList = arrayList;
                            if (!hourWeatherList.isEmpty()) {
                                Log.v("mTAG", " => hourWeatherInfo: " + hourWeatherList.get(0));
                            }
                            int semeHourSize = hourWeatherList != null ? hourWeatherList.size() : 0;

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            //设置为横向排列
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            binding.hourChartList.setLayoutManager(linearLayoutManager);
                            hourChartAdapter = new DaysWeatherHourChartAdapter(getActivity(), hourWeatherList, null);
                            binding.hourChartList.setAdapter(hourChartAdapter);
                        }
                    }
                });
            } else {
                Log.v("mTAG", "Api => caiyun/fifteenDaily");
                dataCallback.requestHourlyWeather(new HourWeatherCallback() {
                    @Override
                    public void onDaysAndHoursLoaded(ArrayList<DayHourWeatherData> arrayList) {
                        Log.v("mTAG", "get15DaysAndHoursWeatherInfo - datetime: " + dateTime);
                        // If the daily callback has not yet set dayWeatherInfo, matching waits 500
                        // ms once on the main thread; if it is still null then, date stays null
                        // and no chart is bound.
                        if (dayWeatherInfo == null) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> applyHourWeather(arrayList), 500);
                        } else {
                            applyHourWeather(arrayList);
                        }
                    }

                    public final void applyHourWeather(ArrayList<DayHourWeatherData> arrayList) {
                        String date = null;
                        if (dayWeatherInfo != null && !TextUtils.isEmpty(dayWeatherInfo.getDate())) {
                            date = dayWeatherInfo.getDate();
                        }

                        Log.v("mTAG", " => date: " + date + " | dayWeatherInfo isNull: " + (dayWeatherInfo == null));

                        // Finds the day whose getDayTime equals the chosen daily date and takes
                        // its hourly list; with no match, hourWeatherList keeps its previous
                        // value.
                        if (date != null && arrayList != null) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                DayHourWeatherData data = arrayList.get(i);
                                if (date.equals(data.getDayTime())) {
                                    hourWeatherList = arrayList.get(i).getHourlyList();
                                    break;
                                }
                            }

                            if (hourWeatherList != null) {
                                if (hourWeatherList.size() > 0) {
                                    Log.v("mTAG", " => hourWeatherInfo: " + hourWeatherList.get(0));
                                }
                            }

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            //设置为横向排列
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            binding.hourChartList.setLayoutManager(linearLayoutManager);
                            hourChartAdapter = new DaysWeatherHourChartAdapter(getActivity(), hourWeatherList, null);
                            binding.hourChartList.setAdapter(hourChartAdapter);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ActivityCallback; any other host causes a
        // ClassCastException here.
        this.dataCallback = (ActivityCallback) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adHelper != null) {
            adHelper.destroy();
        }
    }

    @Override
    public DaysWeatherChildFragmentViewModel getViewModel() {
        return createViewModel(DaysWeatherChildFragmentViewModel.class);
    }


    @Override
    public void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
    }

}
