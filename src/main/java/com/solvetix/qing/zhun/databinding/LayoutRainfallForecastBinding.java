/*
 * Declares the typed handle for the rainfall forecast layout, holding a rain chart view and a tip
 * text view as final fields. A static inflate builds the concrete binding through the library's
 * default component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.MyRainView;

public abstract class LayoutRainfallForecastBinding extends ViewDataBinding {
    @NonNull
    public final MyRainView rainView;

    @NonNull
    public final TextView tvRainTip;

    public LayoutRainfallForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyRainView rainView,
            TextView tvRainTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rainView = rainView;
        this.tvRainTip = tvRainTip;
    }

    @NonNull
    public static LayoutRainfallForecastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.layout_rainfall_forecast against a required parent. With attachToRoot
        // false, the view gets the parent's layout params but is not added to it.
        return ViewDataBinding.<LayoutRainfallForecastBinding>inflateInternal(inflater, R.layout.layout_rainfall_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
