/*
 * Holds the second 15-day layout's views as final fields, each set once in the constructor. The
 * static inflate and bind methods create the binding through ViewDataBinding for
 * R.layout.fragment_days_weather_2 with the default binding component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.MarqueTextView;

/**
 * The second 15-day layout: a weather animation behind the title, the date tabs and the day pager.
 * Callers name the pager weatherPager or viewPager; both hold the one ViewPager.
 */
public abstract class FragmentDaysWeather2Binding extends ViewDataBinding {
    /**
     * The layout's root is held here as a typed field, so callers need no cast from getRoot's
     * View.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Lottie view; starting and stopping its animation is left to the caller.
     */
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MarqueTextView titleText;
    @NonNull
    public final ViewPager weatherPager;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters come in this order, and the last one feeds both pager fields, so a subclass
     * passes a single ViewPager for both.
     */
    public FragmentDaysWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LottieAnimationView loadingView, RelativeLayout titleLayout,
        TabLayout tabLayout, MarqueTextView titleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.titleLayout = titleLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.weatherPager = viewPager;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDaysWeather2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentDaysWeather2Binding>inflateInternal(inflater, R.layout.fragment_days_weather_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDaysWeather2Binding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach; the caller adds the returned root.
        return ViewDataBinding.<FragmentDaysWeather2Binding>inflateInternal(inflater, R.layout.fragment_days_weather_2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDaysWeather2Binding bind(@NonNull View view) {
        // The view must be the root of fragment_days_weather_2 for the cast to hold.
        return (FragmentDaysWeather2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_days_weather_2);
    }
}
