/*
 * Holds the 40-day tab's views as final fields that fragments read after inflation. The generated
 * subclass sets each field once, in the constructor. The static inflate and bind methods go
 * through ViewDataBinding with R.layout.fragment_days_40 and the default binding component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.CurrentDayView;
import com.solvetix.qing.zhun.widget.Days40ChartParentView;
import com.solvetix.qing.zhun.widget.DaysIndicatorsView;

/**
 * The 40-day tab: city, trend chart, month calendar pages with their switch buttons and dots, the
 * selected-day card and the selected day's details.
 */
public abstract class FragmentDays40Binding extends ViewDataBinding {
    /**
     * Filled from slot 2 (R.id.addressText) in FragmentDays40BindingImpl; each field's slot is the
     * one its id maps to there.
     */
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView aqiText;
    @NonNull
    public final Days40ChartParentView chartParentView;
    /**
     * contentView is slot 1, the first mapped view under the NestedScrollView root that the
     * subclass holds.
     */
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CurrentDayView dayWeatherView;
    @NonNull
    public final TextView humidityText;
    /**
     * nextButton and prevButton come from slots 6 and 4, either side of dateText at slot 5 in id
     * order.
     */
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final DaysIndicatorsView pageIndicator;
    @NonNull
    public final TextView pressureText;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final TextView ultravioletText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView visibilityText;
    @NonNull
    public final TextView windDirectionText;
    @NonNull
    public final TextView windLevelText;

    /**
     * The parameters are ordered alphabetically by field name, not by slot, so the subclass passes
     * slot 2 first and slot 10 last; swapping two TextViews would still compile but would bind the
     * wrong view.
     */
    public FragmentDays40Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, TextView aqiText, Days40ChartParentView chartParentView, LinearLayout contentView, TextView dateText, CurrentDayView dayWeatherView, TextView humidityText, ImageView nextButton, DaysIndicatorsView pageIndicator, TextView pressureText, ImageView prevButton, TextView ultravioletText, ViewPager viewPager, TextView visibilityText, TextView windDirectionText, TextView windLevelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.aqiText = aqiText;
        this.chartParentView = chartParentView;
        this.contentView = contentView;
        this.dateText = dateText;
        this.dayWeatherView = dayWeatherView;
        this.humidityText = humidityText;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pressureText = pressureText;
        this.prevButton = prevButton;
        this.ultravioletText = ultravioletText;
        this.viewPager = viewPager;
        this.visibilityText = visibilityText;
        this.windDirectionText = windDirectionText;
        this.windLevelText = windLevelText;
    }

    @NonNull
    public static FragmentDays40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentDays40Binding>inflateInternal(inflater, R.layout.fragment_days_40, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDays40Binding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's XML layout parameters are not applied.
        return ViewDataBinding.<FragmentDays40Binding>inflateInternal(inflater, R.layout.fragment_days_40, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDays40Binding bind(@NonNull View view) {
        // The view must be the root of fragment_days_40 for the cast to hold.
        return (FragmentDays40Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_days_40);
    }
}
