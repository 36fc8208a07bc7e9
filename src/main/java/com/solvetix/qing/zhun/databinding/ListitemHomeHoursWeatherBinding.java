/*
 * Holds the time text, weather icon and temperature text of one listitem_home_hours_weather row in
 * final fields set once by the constructor. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind attaches to a view
 * that is already inflated. The library's concrete subclass provides the actual views.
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

public abstract class ListitemHomeHoursWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView weatherIcon;

    /**
     * temperatureText and timeText share a type, so a subclass that swaps them still compiles; the
     * subclass shown passes slot 3 and then slot 1.
     */
    public ListitemHomeHoursWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView temperatureText,
            TextView timeText,
            ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.temperatureText = temperatureText;
        this.timeText = timeText;
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public static ListitemHomeHoursWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListitemHomeHoursWeatherBinding>inflateInternal(inflater, R.layout.listitem_home_hours_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemHomeHoursWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListitemHomeHoursWeatherBinding>inflateInternal(inflater, R.layout.listitem_home_hours_weather, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemHomeHoursWeatherBinding bind(@NonNull View view) {
        // The cast expects view to be the root of listitem_home_hours_weather.
        return (ListitemHomeHoursWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_home_hours_weather);
    }
}
