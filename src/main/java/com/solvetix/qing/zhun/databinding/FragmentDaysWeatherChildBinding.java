/*
 * Exposes the views of one day's page on the 15-day screen under names that differ from the
 * constructor's parameter names. The constructor takes the views in layout order and copies
 * selected ones to final fields. inflate and bind route through ViewDataBinding with
 * R.layout.fragment_days_weather_child and the default binding component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.ArcProgressBar;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.solvetix.qing.zhun.widget.MyGridView;
import com.solvetix.qing.zhun.widget.SunTimeView;

/**
 * One day's page of the 15-day screen. Only the views the page fills are kept. The tip shown on
 * coming days is one LinearLayout that callers name layoutTip or forecastOnlyView.
 */
public abstract class FragmentDaysWeatherChildBinding extends ViewDataBinding {
    /**
     * Set from the flAd parameter.
     */
    @NonNull
    public final FrameLayout adContainer;
    /**
     * Set from the gvRealTime parameter.
     */
    @NonNull
    public final MyGridView realTimeList;
    @NonNull
    public final ImageView weatherIcon;
    /**
     * Set from the lifeServiceView parameter.
     */
    @NonNull
    public final LifeServiceView daysView;
    /**
     * Set from the rvHours parameter.
     */
    @NonNull
    public final RecyclerView hourChartList;
    @NonNull
    public final SunTimeView sunView;
    @NonNull
    public final TextView aqiText;
    @NonNull
    public final TextView sunTimeText;
    /**
     * Set from the tvTempRange parameter.
     */
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView weatherDescText;
    @NonNull
    public final LinearLayout layoutTip;
    /**
     * Shares its LinearLayout with layoutTip, so changing the visibility of one changes the other.
     */
    @NonNull
    public final LinearLayout forecastOnlyView;

    /**
     * Arguments are matched by position, and many neighbouring parameters share the TextView type,
     * so a subclass that misorders them still compiles but fills aqiText, sunTimeText,
     * temperatureText or weatherDescText with the wrong view.
     */
    public FragmentDaysWeatherChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAd, MyGridView gvRealTime, ImageView ivWeather, LinearLayout llForecastOnly,
        LifeServiceView lifeServiceView, NestedScrollView scrollView, ArcProgressBar progressAqi,
        RelativeLayout rlAqi, RecyclerView rvHours, SunTimeView sunView, TextView tvDayInfo2,
        TextView tvDayInfo1, TextView tvDayInfo3, TextView tvDayInfo4, TextView tvDayInfo5,
        TextView tvDayInfo6, TextView tvDayInfo7, TextView tvDayInfo8, TextView tvAqi,
        TextView tvDayInfo9, TextView tvSunTime, TextView tvTempRange, TextView tvWeather,
        LinearLayout llTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = flAd;
        this.realTimeList = gvRealTime;
        this.weatherIcon = ivWeather;
        this.daysView = lifeServiceView;
        this.hourChartList = rvHours;
        this.sunView = sunView;
        this.aqiText = tvAqi;
        this.sunTimeText = tvSunTime;
        this.temperatureText = tvTempRange;
        this.weatherDescText = tvWeather;
        this.layoutTip = llTip;
        this.forecastOnlyView = llTip;
    }

    @NonNull
    public static FragmentDaysWeatherChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentDaysWeatherChildBinding>inflateInternal(inflater, R.layout.fragment_days_weather_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDaysWeatherChildBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach; the caller adds the returned root.
        return ViewDataBinding.<FragmentDaysWeatherChildBinding>inflateInternal(inflater, R.layout.fragment_days_weather_child, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDaysWeatherChildBinding bind(@NonNull View view) {
        // The view must be the root of fragment_days_weather_child for the cast to hold.
        return (FragmentDaysWeatherChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_days_weather_child);
    }
}
