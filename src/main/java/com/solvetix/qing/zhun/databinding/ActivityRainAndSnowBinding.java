/*
 * Holds the three views of activity_rain_and_snow and a view model field read when bindings run.
 * The constructor only stores the views; mViewModel stays null until assigned. The static inflate
 * and bind methods create or attach an instance through DataBindingUtil's default component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.daysweather.RainAndSnowViewModel;

/**
 * The rain and snow days list: back button, city name and the list.
 */
public abstract class ActivityRainAndSnowBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass sets this through setVariable with id 22; its request is bound to backLayout.
     */
    @Bindable
    public RainAndSnowViewModel mViewModel;

    /**
     * The three views have unrelated types, so passing them in the wrong order does not compile.
     */
    public ActivityRainAndSnowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressText, RelativeLayout backLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.backLayout = backLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityRainAndSnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, though a non-null root still
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityRainAndSnowBinding>inflateInternal(inflater, R.layout.activity_rain_and_snow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRainAndSnowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller adds the root view to the screen itself.
        return ViewDataBinding.<ActivityRainAndSnowBinding>inflateInternal(inflater, R.layout.activity_rain_and_snow, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRainAndSnowBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_rain_and_snow.
        return (ActivityRainAndSnowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rain_and_snow);
    }
}
