/*
 * Declares the handle for a weather card layout: day, temperature, weather and air-quality texts
 * plus an icon image, each stored as a final field. inflate builds the concrete binding for
 * R.layout.layout_weather_card into a required parent.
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

public abstract class LayoutWeatherCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView aqiView;

    @NonNull
    public final TextView dayView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView temperatureView;

    @NonNull
    public final TextView weatherView;

    public LayoutWeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aqiView,
            TextView dayView,
            ImageView iconView,
            TextView temperatureView,
            TextView weatherView) {
        // The constructor only stores the views. Nothing is read from or written to them here.
        super(_bindingComponent, _root, _localFieldCount);
        this.aqiView = aqiView;
        this.dayView = dayView;
        this.iconView = iconView;
        this.temperatureView = temperatureView;
        this.weatherView = weatherView;
    }

    @NonNull
    public static LayoutWeatherCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the card is added to root immediately.
        return ViewDataBinding.<LayoutWeatherCardBinding>inflateInternal(inflater, R.layout.layout_weather_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
