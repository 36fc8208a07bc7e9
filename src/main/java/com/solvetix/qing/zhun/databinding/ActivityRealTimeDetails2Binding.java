/*
 * Gives the real-time weather details screen typed access to the views of
 * activity_real_time_details_2: text views for the location, advice, sky condition, temperature
 * range and each reading, an icon, a Lottie animation, an ArcProgressBar for the air-quality value
 * and a MyRainView chart. The constructor only stores the twenty-three views; viewModel is a
 * public @Bindable field that nothing here assigns, so it stays null until set from outside.
 * inflate and bind create or attach an instance through DataBindingUtil's default component.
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
import com.solvetix.qing.zhun.widget.ArcProgressBar;
import com.solvetix.qing.zhun.widget.MyRainView;

public abstract class ActivityRealTimeDetails2Binding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView adviceText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView aqiDescText;

    @NonNull
    public final TextView aqiLevelText;

    @NonNull
    public final ArcProgressBar aqiProgress;

    @NonNull
    public final TextView aqiValueText;

    @NonNull
    public final TextView coText;

    @NonNull
    public final TextView humidityText;

    @NonNull
    public final TextView no2Text;

    @NonNull
    public final TextView o3Text;

    @NonNull
    public final TextView pm10Text;

    @NonNull
    public final TextView pm25Text;

    @NonNull
    public final TextView pressureText;

    @NonNull
    public final MyRainView rainChartView;

    @NonNull
    public final TextView skyconNameText;

    @NonNull
    public final TextView so2Text;

    @NonNull
    public final TextView tempRangeText;

    @NonNull
    public final TextView uvText;

    @NonNull
    public final TextView visibilityText;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final TextView windDirectionText;

    @NonNull
    public final TextView windSpeedText;

    @Bindable
    public RealTimeWeatherDetailsViewModel viewModel;

    /**
     * Nineteen of the parameters are TextViews, so the compiler cannot check their order: swapping
     * pm10Text and pm25Text, for example, still compiles and shows each value in the other's view.
     */
    public ActivityRealTimeDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressText,
            TextView adviceText,
            LottieAnimationView animationView,
            TextView aqiDescText,
            TextView aqiLevelText,
            ArcProgressBar aqiProgress,
            TextView aqiValueText,
            TextView coText,
            TextView humidityText,
            TextView no2Text,
            TextView o3Text,
            TextView pm10Text,
            TextView pm25Text,
            TextView pressureText,
            MyRainView rainChartView,
            TextView skyconNameText,
            TextView so2Text,
            TextView tempRangeText,
            TextView uvText,
            TextView visibilityText,
            ImageView weatherIcon,
            TextView windDirectionText,
            TextView windSpeedText) {
        // The fields are final, so these assignments after super are their only ones.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.adviceText = adviceText;
        this.animationView = animationView;
        this.aqiDescText = aqiDescText;
        this.aqiLevelText = aqiLevelText;
        this.aqiProgress = aqiProgress;
        this.aqiValueText = aqiValueText;
        this.coText = coText;
        this.humidityText = humidityText;
        this.no2Text = no2Text;
        this.o3Text = o3Text;
        this.pm10Text = pm10Text;
        this.pm25Text = pm25Text;
        this.pressureText = pressureText;
        this.rainChartView = rainChartView;
        this.skyconNameText = skyconNameText;
        this.so2Text = so2Text;
        this.tempRangeText = tempRangeText;
        this.uvText = uvText;
        this.visibilityText = visibilityText;
        this.weatherIcon = weatherIcon;
        this.windDirectionText = windDirectionText;
        this.windSpeedText = windSpeedText;
    }

    @NonNull
    public static ActivityRealTimeDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, though a non-null root still
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityRealTimeDetails2Binding>inflateInternal(inflater, R.layout.activity_real_time_details_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealTimeDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller adds the root view to the screen itself.
        return ViewDataBinding.<ActivityRealTimeDetails2Binding>inflateInternal(inflater, R.layout.activity_real_time_details_2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRealTimeDetails2Binding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_real_time_details_2 instead of inflating a
        // new one; the cast assumes the binding found is for that layout.
        return (ActivityRealTimeDetails2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_real_time_details_2);
    }
}
