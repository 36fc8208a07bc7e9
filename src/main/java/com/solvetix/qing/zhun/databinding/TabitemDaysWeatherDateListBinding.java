/*
 * Holds the three views of one date tab on the 15-day screen: the day name, the date and the
 * selection bar. Its static methods produce a binding. The two inflate methods inflate the tab
 * layout with the default binding component. bind wraps a view that is already inflated, and the
 * layout id picks the matching binding class. A subclass supplies the found views through the
 * constructor.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Custom view of one date tab of the 15-day screen: day name, date and the selection bar.
 */
public abstract class TabitemDaysWeatherDateListBinding extends ViewDataBinding {
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0 because it
     * observes no fields.
     */
    public TabitemDaysWeatherDateListBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicator, TextView tvDate, TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
    }

    @NonNull
    public static TabitemDaysWeatherDateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the returned root itself.
        return ViewDataBinding.<TabitemDaysWeatherDateListBinding>inflateInternal(inflater, R.layout.tabitem_days_weather_date_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabitemDaysWeatherDateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the XML are not applied
        // until it is added to a container.
        return ViewDataBinding.<TabitemDaysWeatherDateListBinding>inflateInternal(inflater, R.layout.tabitem_days_weather_date_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabitemDaysWeatherDateListBinding bind(@NonNull View view) {
        // The layout id tells the data-binding lookup which binding class to build for this view.
        return (TabitemDaysWeatherDateListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tabitem_days_weather_date_list);
    }
}
