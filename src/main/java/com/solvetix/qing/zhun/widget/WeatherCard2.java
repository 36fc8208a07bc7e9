/*
 * Uses the same card layout as WeatherCard but has no fill method. It exposes the binding and
 * three of its views for the caller to write to.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.databinding.LayoutWeatherCardBinding;

/**
 * 生活指数详情里的天气卡片，由调用方直接填写温度、图标和天气名称
 */
public class WeatherCard2 extends ConstraintLayout {

    public final LayoutWeatherCardBinding binding;

    public final TextView temperatureView;

    public final ImageView iconView;

    public final TextView weatherView;

    public WeatherCard2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        binding = LayoutWeatherCardBinding.inflate(LayoutInflater.from(context), this, true);
        // Shortcuts to three binding views; the day and air-quality views are reachable only
        // through binding.
        temperatureView = binding.temperatureView;
        iconView = binding.iconView;
        weatherView = binding.weatherView;
    }
}
