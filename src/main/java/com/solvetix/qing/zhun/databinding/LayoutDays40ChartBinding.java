/*
 * Declares the views of layout_days_40_chart and the factories that inflate or bind it through
 * DataBindingUtil's default component. The constructor receives nineteen located views and stores
 * them in twenty final fields. The chart and tip aliases are each filled from a single argument.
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
import com.solvetix.qing.zhun.widget.MyDays40ChartView;

/**
 * The 40-day temperature trend: rise / fall / rain-snow day counts with a details link, the tip over
 * the selected day, the temperature axis, the chart and five date labels. Callers name the chart
 * chartView or days40Chart, and the tip tipText, tvSelectedDay or dateWeatherMaxTemperature;
 * each pair of names holds one view.
 */
public abstract class LayoutDays40ChartBinding extends ViewDataBinding {
    /**
     * The details link beside the day counts; the binding attaches no listener to it.
     */
    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final MyDays40ChartView chartView;
    @NonNull
    public final MyDays40ChartView days40Chart;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tvSelectedDay;
    @NonNull
    public final TextView dateWeatherMaxTemperature;
    /**
     * The five date labels are plain TextViews; nothing here ties their text to the chart's data.
     */
    @NonNull
    public final TextView tvDate1;
    @NonNull
    public final TextView tvDate2;
    @NonNull
    public final TextView tvDate3;
    @NonNull
    public final TextView tvDate4;
    @NonNull
    public final TextView tvDate5;
    /**
     * Each count has its own label TextView, so a count and its caption can be set independently.
     */
    @NonNull
    public final TextView tvFallDays;
    @NonNull
    public final TextView tvFallLabel;
    @NonNull
    public final TextView tvRainDays;
    @NonNull
    public final TextView tvRainLabel;
    @NonNull
    public final TextView tvRiseDays;
    @NonNull
    public final TextView tvRiseLabel;
    /**
     * The constructor takes these three in the order high, low, mid, so positional callers must
     * keep that order.
     */
    @NonNull
    public final TextView tvTempHigh;
    @NonNull
    public final TextView tvTempLow;
    @NonNull
    public final TextView tvTempMid;

    /**
     * Because chartView and tipText each feed several fields, a null passed for either leaves
     * every one of its aliases null.
     */
    public LayoutDays40ChartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDetail, MyDays40ChartView chartView, LinearLayout summaryRow, LinearLayout tempAxis, TextView tipText, TextView tvDate1, TextView tvDate2, TextView tvDate3, TextView tvDate4, TextView tvDate5, TextView tvFallDays, TextView tvFallLabel, TextView tvRainDays, TextView tvRainLabel, TextView tvRiseDays, TextView tvRiseLabel, TextView tvTempHigh, TextView tvTempLow, TextView tvTempMid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.chartView = chartView;
        this.days40Chart = chartView;
        this.tipText = tipText;
        this.tvSelectedDay = tipText;
        this.dateWeatherMaxTemperature = tipText;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvDate4 = tvDate4;
        this.tvDate5 = tvDate5;
        this.tvFallDays = tvFallDays;
        this.tvFallLabel = tvFallLabel;
        this.tvRainDays = tvRainDays;
        this.tvRainLabel = tvRainLabel;
        this.tvRiseDays = tvRiseDays;
        this.tvRiseLabel = tvRiseLabel;
        this.tvTempHigh = tvTempHigh;
        this.tvTempLow = tvTempLow;
        this.tvTempMid = tvTempMid;
    }

    /**
     * Inflates the layout and creates its binding in one step; with attachToRoot false, the parent
     * only provides layout parameters.
     */
    @NonNull
    public static LayoutDays40ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutDays40ChartBinding>inflateInternal(inflater, R.layout.layout_days_40_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDays40ChartBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutDays40ChartBinding>inflateInternal(inflater, R.layout.layout_days_40_chart, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of an already inflated layout_days_40_chart.
     */
    public static LayoutDays40ChartBinding bind(@NonNull View view) {
        return (LayoutDays40ChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_days_40_chart);
    }
}
