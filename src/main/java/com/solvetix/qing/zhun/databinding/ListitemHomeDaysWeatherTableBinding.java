/*
 * Holds the six views of one listitem_home_days_weather_table row, five texts and one weather
 * icon, as final fields set once in the constructor. Callers obtain it through inflate, which
 * builds the layout via ViewDataBinding.inflateInternal with the default binding component, with
 * or without a parent. They can also use bind for a view that is already inflated. The concrete
 * subclass the library creates supplies the views.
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

public abstract class ListitemHomeDaysWeatherTableBinding extends ViewDataBinding {
    @NonNull
    public final TextView aqiText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final TextView weatherText;

    /**
     * The five TextViews come in field-name order. A subclass passing its mapped views must match
     * each one to the right name, since all have the same type and a swap would still compile.
     */
    public ListitemHomeDaysWeatherTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView aqiText,
            TextView dateText,
            TextView dayText,
            TextView temperatureText,
            ImageView weatherIcon,
            TextView weatherText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aqiText = aqiText;
        this.dateText = dateText;
        this.dayText = dayText;
        this.temperatureText = temperatureText;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
    }

    @NonNull
    public static ListitemHomeDaysWeatherTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it to the parent.
        return ViewDataBinding.<ListitemHomeDaysWeatherTableBinding>inflateInternal(inflater, R.layout.listitem_home_days_weather_table, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemHomeDaysWeatherTableBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListitemHomeDaysWeatherTableBinding>inflateInternal(inflater, R.layout.listitem_home_days_weather_table, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemHomeDaysWeatherTableBinding bind(@NonNull View view) {
        return (ListitemHomeDaysWeatherTableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_home_days_weather_table);
    }
}
