package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.ArcProgressBar;
import com.solvetix.qing.zhun.widget.MarqueTextView;

/**
 * The air-quality tab. Callers use the short names: m the AQI gauge, x the AQI value, w its text, z the
 * tip; the pollutant cards f PM2.5, e PM10, g SO2, c NO2, a CO, d O3 with their values v, u, y, s,
 * p, t; then the hourly / daily tabs and the chart list.
 */
public abstract class FragmentAirQualityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final LinearLayout c;
    @NonNull
    public final RecyclerView chartRecycler;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final TextView dayTab;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final LinearLayout f;
    @NonNull
    public final LinearLayout g;
    @NonNull
    public final TextView hourTab;
    @NonNull
    public final ArcProgressBar m;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final MarqueTextView titleText;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView w;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView z;

    public FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout a, LinearLayout c, RecyclerView chartRecycler, LinearLayout d, TextView dayTab, LinearLayout e, LinearLayout f, LinearLayout g, TextView hourTab, ArcProgressBar m, TextView p, TextView s, TextView t, MarqueTextView titleText, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.chartRecycler = chartRecycler;
        this.d = d;
        this.dayTab = dayTab;
        this.e = e;
        this.f = f;
        this.g = g;
        this.hourTab = hourTab;
        this.m = m;
        this.p = p;
        this.s = s;
        this.t = t;
        this.titleText = titleText;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @NonNull
    public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAirQualityBinding bind(@NonNull View view) {
        return (FragmentAirQualityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_air_quality);
    }
}
