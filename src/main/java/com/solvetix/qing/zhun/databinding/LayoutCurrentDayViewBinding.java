package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Card of the day picked in the 40-day calendar: date, temperatures, weather, wind, AQI level, lunar
 * date and the suitable / avoided activities. The lunar block opens the lunar calendar, the close
 * icon hides the card.
 */
public abstract class LayoutCurrentDayViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView app001f040Days40Level1;
    @NonNull
    public final TextView app001f044Days40Temperature;
    @NonNull
    public final TextView app001f045Days40WeatherText;
    @NonNull
    public final TextView app001f046WindText;
    @NonNull
    public final LinearLayout app001f049VipRoot;
    @NonNull
    public final TextView app001f04Avoid;
    @NonNull
    public final TextView app001f04BaseDateTime;
    @NonNull
    public final TextView app001f04Fit;
    @NonNull
    public final ImageView app001f1Backward;
    @NonNull
    public final TextView app001tvFortuneDialogDong;

    public LayoutCurrentDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView app001f040Days40Level1, TextView app001f044Days40Temperature, TextView app001f045Days40WeatherText, TextView app001f046WindText, LinearLayout app001f049VipRoot, TextView app001f04Avoid, TextView app001f04BaseDateTime, TextView app001f04Fit, ImageView app001f1Backward, TextView app001tvFortuneDialogDong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.app001f040Days40Level1 = app001f040Days40Level1;
        this.app001f044Days40Temperature = app001f044Days40Temperature;
        this.app001f045Days40WeatherText = app001f045Days40WeatherText;
        this.app001f046WindText = app001f046WindText;
        this.app001f049VipRoot = app001f049VipRoot;
        this.app001f04Avoid = app001f04Avoid;
        this.app001f04BaseDateTime = app001f04BaseDateTime;
        this.app001f04Fit = app001f04Fit;
        this.app001f1Backward = app001f1Backward;
        this.app001tvFortuneDialogDong = app001tvFortuneDialogDong;
    }

    @NonNull
    public static LayoutCurrentDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutCurrentDayViewBinding>inflateInternal(inflater, R.layout.layout_current_day_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCurrentDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutCurrentDayViewBinding>inflateInternal(inflater, R.layout.layout_current_day_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCurrentDayViewBinding bind(@NonNull View view) {
        return (LayoutCurrentDayViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_current_day_view);
    }
}
