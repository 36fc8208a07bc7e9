/*
 * Holds typed references to the views of the activity_real_time_details layout: sixteen public
 * final fields plus the bindable viewModel. Subclasses call the constructor once with views they
 * have already looked up, and the fields never change afterwards. The static inflate overloads
 * inflate that layout with the default binding component and return the typed binding, while bind
 * wraps a view tree that already holds the layout.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.RealTimeWeatherDetailsViewModel;
import com.solvetix.qing.zhun.widget.RainfallForecast;
import com.solvetix.qing.zhun.widget.RealtimeAir;

public abstract class ActivityRealTimeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView aqiText;

    @NonNull
    public final TextView dressingTipText;

    @NonNull
    public final RainfallForecast hourWeatherView;

    @NonNull
    public final TextView humidityText;

    /**
     * Typed only as View, so callers need a cast to use any widget-specific method.
     */
    @NonNull
    public final View locationIcon;

    @NonNull
    public final TextView pressureText;

    @NonNull
    public final RealtimeAir realtimeView;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView uvText;

    @NonNull
    public final TextView visibilityText;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final TextView weatherTipText;

    @NonNull
    public final TextView windDirectionText;

    @NonNull
    public final TextView windLevelText;

    /**
     * Written by the subclass's setViewModel; nothing in this abstract class reads it.
     */
    @Bindable
    public RealTimeWeatherDetailsViewModel viewModel;

    /**
     * The parameter order is the contract with subclasses, which pass views by position.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    public ActivityRealTimeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressText,
            LottieAnimationView animationView,
            TextView aqiText,
            TextView dressingTipText,
            RainfallForecast hourWeatherView,
            TextView humidityText,
            View locationIcon,
            TextView pressureText,
            RealtimeAir realtimeView,
            TextView temperatureText,
            TextView uvText,
            TextView visibilityText,
            ImageView weatherIcon,
            TextView weatherTipText,
            TextView windDirectionText,
            TextView windLevelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.animationView = animationView;
        this.aqiText = aqiText;
        this.dressingTipText = dressingTipText;
        this.hourWeatherView = hourWeatherView;
        this.humidityText = humidityText;
        this.locationIcon = locationIcon;
        this.pressureText = pressureText;
        this.realtimeView = realtimeView;
        this.temperatureText = temperatureText;
        this.uvText = uvText;
        this.visibilityText = visibilityText;
        this.weatherIcon = weatherIcon;
        this.weatherTipText = weatherTipText;
        this.windDirectionText = windDirectionText;
        this.windLevelText = windLevelText;
    }

    @NonNull
    public static ActivityRealTimeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated tree is added to it.
        return ViewDataBinding.<ActivityRealTimeDetailsBinding>inflateInternal(inflater, R.layout.activity_real_time_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealTimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to anything, so the caller must add it
        // to a window or container itself.
        return ViewDataBinding.<ActivityRealTimeDetailsBinding>inflateInternal(inflater, R.layout.activity_real_time_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRealTimeDetailsBinding bind(@NonNull View view) {
        // The view must be the root of an activity_real_time_details inflation, because the layout
        // id passed here selects which binding class is created.
        return (ActivityRealTimeDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_real_time_details);
    }
}
