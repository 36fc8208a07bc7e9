/*
 * Holds the air-quality layout's views as final fields for fragments to read after inflation. The
 * generated subclass fills each field once, through the constructor, so no field changes after
 * construction. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_air_quality and the default binding component, which builds the subclass for
 * that layout.
 */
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
 * The air-quality tab: the AQI gauge, value, text and tip; the pollutant cards with their values;
 * then the hourly / daily tabs and the chart list.
 */
public abstract class FragmentAirQualityBinding extends ViewDataBinding {
    /**
     * Filled from slot 14 (R.id.co_card) by FragmentAirQualityBindingImpl; like every field here,
     * it is set only in the constructor.
     */
    @NonNull
    public final LinearLayout coCard;
    @NonNull
    public final LinearLayout no2Card;
    @NonNull
    public final RecyclerView chartRecycler;
    @NonNull
    public final LinearLayout o3Card;
    @NonNull
    public final TextView dayTab;
    @NonNull
    public final LinearLayout pm10Card;
    @NonNull
    public final LinearLayout pm25Card;
    @NonNull
    public final LinearLayout so2Card;
    @NonNull
    public final TextView hourTab;
    /**
     * aqiProgress comes from slot 2, and titleText from slot 1, the first id after the root.
     */
    @NonNull
    public final ArcProgressBar aqiProgress;
    @NonNull
    public final TextView coText;
    @NonNull
    public final TextView no2Text;
    @NonNull
    public final TextView o3Text;
    @NonNull
    public final MarqueTextView titleText;
    @NonNull
    public final TextView pm10Text;
    @NonNull
    public final TextView pm25Text;
    @NonNull
    public final TextView aqiDesc;
    @NonNull
    public final TextView aqiValue;
    @NonNull
    public final TextView so2Text;
    @NonNull
    public final TextView tipText;

    /**
     * The view parameters arrive in this order, which differs from the layout's slot order, so the
     * subclass must pass each slot at its matching position; swapping two views of the same type
     * would still compile but would bind the wrong view.
     */
    public FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout coCard, LinearLayout no2Card, RecyclerView chartRecycler, LinearLayout o3Card, TextView dayTab, LinearLayout pm10Card, LinearLayout pm25Card, LinearLayout so2Card, TextView hourTab, ArcProgressBar aqiProgress, TextView coText, TextView no2Text, TextView o3Text, MarqueTextView titleText, TextView pm10Text, TextView pm25Text, TextView aqiDesc, TextView aqiValue, TextView so2Text, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coCard = coCard;
        this.no2Card = no2Card;
        this.chartRecycler = chartRecycler;
        this.o3Card = o3Card;
        this.dayTab = dayTab;
        this.pm10Card = pm10Card;
        this.pm25Card = pm25Card;
        this.so2Card = so2Card;
        this.hourTab = hourTab;
        this.aqiProgress = aqiProgress;
        this.coText = coText;
        this.no2Text = no2Text;
        this.o3Text = o3Text;
        this.titleText = titleText;
        this.pm10Text = pm10Text;
        this.pm25Text = pm25Text;
        this.aqiDesc = aqiDesc;
        this.aqiValue = aqiValue;
        this.so2Text = so2Text;
        this.tipText = tipText;
    }

    @NonNull
    public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from the
        // XML are not applied until the caller adds the view to a parent.
        return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that is the root of fragment_air_quality; the result is cast
     * to this type.
     */
    public static FragmentAirQualityBinding bind(@NonNull View view) {
        return (FragmentAirQualityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_air_quality);
    }
}
