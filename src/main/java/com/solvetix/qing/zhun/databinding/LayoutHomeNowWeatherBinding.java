/*
 * Declares the ten views of layout_home_now_weather: temperature, icon, condition, apparent label
 * and value, humidity, air, play button, voice icon and voice tip. It offers only an inflate that
 * takes a non-null parent and no bind factory. The constructor stores each view once in a final
 * field.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

public abstract class LayoutHomeNowWeatherBinding extends ViewDataBinding {
    /**
     * btnPlay and voiceTip are plain Views, so any widget type fits there but only View methods
     * are reachable.
     */
    @NonNull
    public final View btnPlay;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TextView tvAir;

    @NonNull
    public final TextView tvApparentLabel;

    @NonNull
    public final TextView tvApparentTemperature;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final View voiceTip;

    public LayoutHomeNowWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnPlay,
            ImageView ivWeather,
            TextView tvAir,
            TextView tvApparentLabel,
            TextView tvApparentTemperature,
            TextView tvHumidity,
            TextView tvTemperature,
            TextView tvWeather,
            ImageView voiceIcon,
            View voiceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.ivWeather = ivWeather;
        this.tvAir = tvAir;
        this.tvApparentLabel = tvApparentLabel;
        this.tvApparentTemperature = tvApparentTemperature;
        this.tvHumidity = tvHumidity;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.voiceIcon = voiceIcon;
        this.voiceTip = voiceTip;
    }

    /**
     * root is required; with attachToRoot true, the views are added to it, and with false, it only
     * supplies their layout parameters.
     */
    @NonNull
    public static LayoutHomeNowWeatherBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutHomeNowWeatherBinding>inflateInternal(inflater, R.layout.layout_home_now_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
