/*
 * Declares the handle for the realtime weather layout: a more button, two page indicators, an
 * update-time label and a ViewPager, stored as final fields by the constructor. The static inflate
 * builds the concrete binding for R.layout.layout_realtime_weather through the default component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;

public abstract class LayoutRealtimeWeatherBinding extends ViewDataBinding {
    @NonNull
    public final View btnMore;

    @NonNull
    public final View indicatorFirst;

    @NonNull
    public final View indicatorSecond;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final ViewPager viewPager;

    public LayoutRealtimeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnMore,
            View indicatorFirst,
            View indicatorSecond,
            TextView tvUpdateTime,
            ViewPager viewPager) {
        // btnMore and both indicators are typed only as View, so callers needing a specific widget
        // must cast them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.indicatorFirst = indicatorFirst;
        this.indicatorSecond = indicatorSecond;
        this.tvUpdateTime = tvUpdateTime;
        this.viewPager = viewPager;
    }

    @NonNull
    public static LayoutRealtimeWeatherBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutRealtimeWeatherBinding>inflateInternal(inflater, R.layout.layout_realtime_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
