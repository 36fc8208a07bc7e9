/*
 * Holds the views of the fragment_home_child_3 layout together with a slot for the home child view
 * model, and offers the static entry points that inflate the layout or attach to an already
 * inflated copy. Views come in once through the constructor and are kept in final public fields,
 * so fragment code reaches them directly instead of searching by id. Both inflate overloads and
 * bind go through the data binding library with its default binding component, which returns the
 * concrete subclass typed as this base class.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.solvetix.qing.zhun.widget.MarqueTextView;
import com.solvetix.qing.zhun.widget.SunTimeView;

/**
 * Views of fragment_home_child_3 (HomeChildFragment3). Parameter order is fixed by FragmentHomeChild3BindingImpl.
 */
public abstract class FragmentHomeChild3Binding extends ViewDataBinding {
    @Bindable
    public HomeFragmentChildViewModel mViewModel;


    /**
     * Each view field is final and assigned exactly once in the constructor, so the references
     * stay fixed for the life of this binding.
     */
    @NonNull
    public final FrameLayout adContainer1;

    @NonNull
    public final FrameLayout adContainer2;

    @NonNull
    public final FrameLayout adContainer3;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivWeatherIcon;

    @NonNull
    public final ImageView ivWeatherIconSmall;

    @NonNull
    public final LottieAnimationView lottieWeather;

    @NonNull
    public final LifeServiceView forecastCard;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView rvHours;

    @NonNull
    public final SunTimeView sunView;

    @NonNull
    public final TextView tvAir;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvHumidityLabel;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureSmall;

    @NonNull
    public final TextView tvWeatherName;

    @NonNull
    public final TextView tvWeatherNameSmall;

    @NonNull
    public final TextView tvFeelsLike;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvTodayTemp;

    @NonNull
    public final TextView tvUltraviolet;

    @NonNull
    public final TextView leftTab;

    @NonNull
    public final TextView rightTab;

    @NonNull
    public final TextView tvVisibility;

    @NonNull
    public final MarqueTextView marqueeText;

    @NonNull
    public final TextView tvWind;

    @NonNull
    public final TextView tvWindDirection;

    @NonNull
    public final TextView tvWindSpeed;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final LinearLayout llBottom3;

    /**
     * Arguments are matched by position only: many neighbouring parameters share the type
     * TextView, so swapping two of them still compiles and silently shows data in the wrong view;
     * keep this list and the subclass call in the same order.
     */
    public FragmentHomeChild3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer1,
            FrameLayout adContainer2,
            FrameLayout adContainer3,
            FrameLayout flContent,
            ImageView ivWeatherIcon,
            ImageView ivWeatherIconSmall,
            LottieAnimationView lottieWeather,
            LifeServiceView forecastCard,
            NestedScrollView scrollView,
            RecyclerView rvHours,
            SunTimeView sunView,
            TextView tvAir,
            TextView tvDescription,
            TextView tvHumidity,
            TextView tvHumidityLabel,
            TextView tvTemperature,
            TextView tvTemperatureSmall,
            TextView tvWeatherName,
            TextView tvWeatherNameSmall,
            TextView tvFeelsLike,
            TextView tvPressure,
            TextView tvTodayTemp,
            TextView tvUltraviolet,
            TextView leftTab,
            TextView rightTab,
            TextView tvVisibility,
            MarqueTextView marqueeText,
            TextView tvWind,
            TextView tvWindDirection,
            TextView tvWindSpeed,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            LinearLayout llBottom3) {
        // The base class sizes its table of observed fields from _localFieldCount, so the count
        // must cover every local field index the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
        this.flContent = flContent;
        this.ivWeatherIcon = ivWeatherIcon;
        this.ivWeatherIconSmall = ivWeatherIconSmall;
        this.lottieWeather = lottieWeather;
        this.forecastCard = forecastCard;
        this.scrollView = scrollView;
        this.rvHours = rvHours;
        this.sunView = sunView;
        this.tvAir = tvAir;
        this.tvDescription = tvDescription;
        this.tvHumidity = tvHumidity;
        this.tvHumidityLabel = tvHumidityLabel;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureSmall = tvTemperatureSmall;
        this.tvWeatherName = tvWeatherName;
        this.tvWeatherNameSmall = tvWeatherNameSmall;
        this.tvFeelsLike = tvFeelsLike;
        this.tvPressure = tvPressure;
        this.tvTodayTemp = tvTodayTemp;
        this.tvUltraviolet = tvUltraviolet;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.tvVisibility = tvVisibility;
        this.marqueeText = marqueeText;
        this.tvWind = tvWind;
        this.tvWindDirection = tvWindDirection;
        this.tvWindSpeed = tvWindSpeed;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.llBottom3 = llBottom3;
    }

    /**
     * With a non-null root, the layout's root gets its layout parameters from that parent; with
     * attachToRoot true it is also added to that parent, so the caller must not add it again or
     * the add fails because the view already has a parent.
     */
    @NonNull
    public static FragmentHomeChild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeChild3Binding>inflateInternal(inflater, R.layout.fragment_home_child_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout's root element gets no layout parameters from its
     * XML and the container it is later added to supplies defaults.
     */
    @NonNull
    public static FragmentHomeChild3Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeChild3Binding>inflateInternal(inflater, R.layout.fragment_home_child_3, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Meant for a view already inflated from fragment_home_child_3 that still carries the tags
     * data binding put on it; the cast is needed because the shared helper returns the general
     * binding type.
     */
    public static FragmentHomeChild3Binding bind(@NonNull View view) {
        return (FragmentHomeChild3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_child_3);
    }
}
