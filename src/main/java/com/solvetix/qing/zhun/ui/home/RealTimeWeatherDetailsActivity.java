/*
 * Fills the real-time weather details screen once, from the launching intent's extras: the city,
 * today's DayWeatherInfo, the realtime result, the hourly list and two tip strings. The current
 * icon and temperature come from the realtime data. Wind, humidity, UV, visibility, AQI, pressure
 * and sunrise/sunset come from the day record. The background animation is chosen by
 * WeatherUtils.resolveWeatherAssets from the sky condition name plus a flag, and is loaded only
 * when that combined key differs from animKey.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Size;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.databinding.ActivityRealTimeDetailsBinding;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.ui.home.listeners.RealTimeDetailsFlagCondition;
import app.weather.util.WeatherUtils;

/**
 * 实时天气详情页
 */
public class RealTimeWeatherDetailsActivity extends MvvmActivity<ActivityRealTimeDetailsBinding, RealTimeWeatherDetailsViewModel> {


    public MyCityInfo cityInfo;
    public DayWeatherInfo dayWeather;
    public RealtimeResultData realtimeResult;
    public ArrayList<HourWeatherInfo> hourWeatherList;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // With no extras nothing is read, the fields stay null, and every view keeps its layout
        // defaults.
        if (extras == null) {
            return;
        }
        // Each extra is cast to its expected type, so a value of another type under the same key
        // throws ClassCastException; a missing key just gives null.
        cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
        dayWeather = (DayWeatherInfo) getIntent().getExtras().get("todayWeatherInfo");
        realtimeResult = (RealtimeResultData) getIntent().getExtras().get("realtime");
        hourWeatherList = (ArrayList<HourWeatherInfo>) getIntent().getExtras().get("hourWeatherInfos");
        String tip = getIntent().getExtras().getString("weatherTip");
        String dressing = getIntent().getExtras().getString("dressingTip");

        if (cityInfo != null) {
            binding.addressText.setText(cityInfo.getAddressName());
            binding.locationIcon.setVisibility(cityInfo.isLocation() ? View.VISIBLE : View.GONE);
        }
        // Declared outside the block because the animation step further down needs it. It stays
        // null when the realtime data is missing.
        RealtimeWeatherInfo info = null;
        if (realtimeResult != null) {
            info = realtimeResult.getRealtime();
            if (info != null) {
                WeatherAssets assets = WeatherUtils.getWeatherAssets(info.getSkyconDesc());
                binding.weatherIcon.setImageResource(assets.iconId);
                binding.temperatureText.setText(assets.name + " " + info.getTemperature() + "°");
            }
        }
        binding.weatherTipText.setText(tip);
        binding.dressingTipText.setText(dressing);
        // 每小时天气列表
        binding.hourWeatherView.setData(hourWeatherList);
        binding.realtimeView.setData(realtimeResult);

        if (dayWeather != null) {

            binding.windLevelText.setText(dayWeather.getMaxWindLevel());
            binding.humidityText.setText(WeatherUtils.multiplyScaled(dayWeather.getHumidityAvg(), 100D) + "%");
            binding.uvText.setText("" + dayWeather.getUltravioletDesc());
            double visibility;
            try {
                visibility = Double.parseDouble(dayWeather.getVisibilityAvg());
            } catch (Exception e) {
                visibility = 3D + new Random().nextDouble() * 5D;
            }
            // Formatted to one decimal place, so 4.26 becomes 4.3km.
            binding.visibilityText.setText(String.format("%.1f", visibility) + "km");
            binding.aqiText.setText(WeatherUtils.getAqiLevel(dayWeather.getChnAqi()));
            binding.windDirectionText.setText("" + dayWeather.getAvgWindDirection());
            // The divided pressure is cast to int, which truncates: a result of 1013.7 shows as
            // 1013hPa.
            binding.pressureText.setText((int) WeatherUtils.divideScaled(dayWeather.getAvgPressure(), 100D) + "hPa");

            // 日出日落
            Pair<DayWeatherInfo.SunTimeInfo, DayWeatherInfo.SunTimeInfo> sunTime = DayWeatherInfo.getSunTime(dayWeather.getSunRise(), dayWeather.getSunset());
            // Without both sun times, sunTimes stays null and the animation block below is
            // skipped.
            if (sunTime != null) {
                sunTimes = new long[]{sunTime.first.time, sunTime.second.time};
                Log.v("mTAG_Anim", "日出: " + sunTimes[0] + " | 日落: " + sunTimes[1] + " | 现在: " + System.currentTimeMillis());
            }
            // 时间+天气名 绑定一个背景
            String skyconName = info == null ? null : WeatherUtils.getWeatherAssets(info.getSkyconDesc()).name;
            this.skyconName = skyconName;
            if (sunTimes != null && skyconName != null) {
                // 根据天气刷新动画背景
                final String[] flag = {""};
                WeatherAssets weatherAssets = WeatherUtils.resolveWeatherAssets(skyconName, new RealTimeDetailsFlagCondition(this, flag));
                // 取得标识
                String key = this.skyconName + flag[0];
                Log.v("mTAG_Anim", "oldKey: " + animKey + " | key: " + key);

                // The animation is replayed only when the key changes. Because animKey starts
                // null, the first pass always loads and plays.
                if (Objects.equals(animKey, key)) {
                    Log.v("mTAG_Anim", " => 未变更");
                } else {
                    animKey = key;
                    binding.animationView.setImageAssetsFolder(weatherAssets.animFolder);
                    binding.animationView.setAnimation(weatherAssets.animJson);
                    binding.animationView.playAnimation();
                }
            }

        }

    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_details;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(RealTimeWeatherDetailsViewModel.class);
    }

    /**
     * Sunrise then sunset, taken from getSunTime's first and second entries. It is null until a
     * day record with both times is read.
     */
    @Size(value = 2)
    public long[] sunTimes = null;
    public String skyconName = null;
    public String animKey = null;

    // 数据绑定变量 id
    @Override
    public int getVariableId() {
        return BR.realTimeWeatherDetailsViewModel;
    }

    // 禁止字体跟随系统控制大小
    @Override
    public void attachBaseContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
