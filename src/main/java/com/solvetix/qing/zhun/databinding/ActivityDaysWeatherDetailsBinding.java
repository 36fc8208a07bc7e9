/*
 * Holds typed references to a TabLayout and a ViewPager that a generated subclass finds in the
 * inflated layout and passes up; the rest of the binding work is in ViewDataBinding and the
 * subclass.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDaysWeatherDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The RelativeLayout argument is accepted but not kept.
     */
    public ActivityDaysWeatherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout ivSetting, TabLayout indicator, ViewPager kjVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = indicator;
        this.viewPager = kjVp;
    }
}
