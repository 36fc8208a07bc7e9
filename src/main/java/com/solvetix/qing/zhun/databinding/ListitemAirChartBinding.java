/*
 * Declares the handle for one row of the air chart list: the chart view, the item container, a
 * container of lines and two texts, all stored as final fields. A row can be inflated into an
 * optional parent or with none. bind wraps a row already inflated from
 * R.layout.listitem_air_chart, using the default component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.MyAirChartView;

/**
 * One column of the AQI chart: grid lines, the curve piece, the value label and the time label.
 */
public abstract class ListitemAirChartBinding extends ViewDataBinding {
    @NonNull
    public final MyAirChartView chartView;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final LinearLayout lineLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView valueText;

    /**
     * Fields are assigned by argument position, so chart, item layout, line layout, time and value
     * must be passed in that order.
     */
    public ListitemAirChartBinding(Object _bindingComponent, View _root, int _localFieldCount, MyAirChartView chartView, ConstraintLayout itemLayout, LinearLayout lineLayout, TextView timeText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.itemLayout = itemLayout;
        this.lineLayout = lineLayout;
        this.timeText = timeText;
        this.valueText = valueText;
    }

    @NonNull
    public static ListitemAirChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed here. With a null root, attachToRoot has no parent to add the row
        // to.
        return ViewDataBinding.<ListitemAirChartBinding>inflateInternal(inflater, R.layout.listitem_air_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemAirChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false, so the row gets no parent layout
        // params.
        return ViewDataBinding.<ListitemAirChartBinding>inflateInternal(inflater, R.layout.listitem_air_chart, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemAirChartBinding bind(@NonNull View view) {
        // The view should be the root of R.layout.listitem_air_chart. The result is cast to this
        // type.
        return (ListitemAirChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_air_chart);
    }
}
