/*
 * Fills the current-weather header with an icon, a description, the temperature, the feels-like
 * temperature, humidity and an air label. setRealtimeData writes all of these from one
 * RealtimeWeatherInfo, and setClickPlayLister gives a listener to the play button.
 */
package com.solvetix.qing.zhun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.databinding.LayoutHomeNowWeatherBinding;

import app.weather.util.WeatherUtils;

/**
 * 实况天气
 */
public class RealtimeView extends ConstraintLayout {

    public LayoutHomeNowWeatherBinding binding;
    public AnimationDrawable animation;

    public RealtimeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutHomeNowWeatherBinding.inflate(inflater, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @SuppressLint("SetTextI18n")
    public void setRealtimeData(RealtimeWeatherInfo realtime) {
        // realtime must not be null. An empty sky description returns before any view is touched,
        // so the header keeps its previous contents.
        String skyconDesc = realtime.getSkyconDesc();
        if (TextUtils.isEmpty(skyconDesc)) {
            return;
        }
        // The icon comes from the assets WeatherUtils matches to the description text.
        binding.ivWeather.setImageResource(WeatherUtils.getWeatherAssets(skyconDesc).iconId);
        binding.tvWeather.setText(skyconDesc);

        //摄氏度
        binding.tvTemperature.setText(realtime.getTemperature() + "°");
        binding.tvApparentLabel.setText("体感温度");
        binding.tvApparentTemperature.setText(String.valueOf(realtime.getApparentTemperature()) + "°");
        // Humidity is scaled by 100 through WeatherUtils before the percent sign is added.
        binding.tvHumidity.setText(WeatherUtils.multiplyScaled(realtime.getHumidity(), 100.0) + "%");
        //AQI
        int aqi = realtime.getAirAqi();
        // The label is 空气 followed by the pollution level WeatherUtils derives from the AQI.
        binding.tvAir.setText("空气" + WeatherUtils.getAqiPollutionLevel(aqi));

    }

    public void setClickPlayLister(OnClickListener onClickLister) {
        binding.btnPlay.setOnClickListener(onClickLister);
    }
}
