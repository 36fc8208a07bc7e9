/*
 * Declares the view references of layout_current_day_view and the static factories that create its
 * binding. inflate builds the layout and its binding together, and bind attaches a binding to a
 * root that is already inflated. Both go through DataBindingUtil's default component. The
 * constructor fills the ten final fields once.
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
    public final TextView days40Level1;
    @NonNull
    public final TextView days40Temperature;
    @NonNull
    public final TextView days40WeatherText;
    @NonNull
    public final TextView windText;
    @NonNull
    public final LinearLayout vipRoot;
    @NonNull
    public final TextView avoid;
    @NonNull
    public final TextView baseDateTime;
    @NonNull
    public final TextView fit;
    @NonNull
    public final ImageView backward;
    @NonNull
    public final TextView tvFortuneDialogDong;

    /**
     * Each view arrives already located and cast. _localFieldCount sizes the base class's table of
     * observed fields; LayoutCurrentDayViewBindingImpl passes 0.
     */
    public LayoutCurrentDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView days40Level1, TextView days40Temperature, TextView days40WeatherText, TextView windText, LinearLayout vipRoot, TextView avoid, TextView baseDateTime, TextView fit, ImageView backward, TextView tvFortuneDialogDong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.days40Level1 = days40Level1;
        this.days40Temperature = days40Temperature;
        this.days40WeatherText = days40WeatherText;
        this.windText = windText;
        this.vipRoot = vipRoot;
        this.avoid = avoid;
        this.baseDateTime = baseDateTime;
        this.fit = fit;
        this.backward = backward;
        this.tvFortuneDialogDong = tvFortuneDialogDong;
    }

    /**
     * With attachToRoot true, the new layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static LayoutCurrentDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutCurrentDayViewBinding>inflateInternal(inflater, R.layout.layout_current_day_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied until the view is
     * added to one.
     */
    @NonNull
    public static LayoutCurrentDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutCurrentDayViewBinding>inflateInternal(inflater, R.layout.layout_current_day_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated layout_current_day_view; the generic
     * ViewDataBinding result is cast to this type.
     */
    public static LayoutCurrentDayViewBinding bind(@NonNull View view) {
        return (LayoutCurrentDayViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_current_day_view);
    }
}
