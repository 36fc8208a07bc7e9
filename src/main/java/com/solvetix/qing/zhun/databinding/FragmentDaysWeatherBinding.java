/*
 * Declares the base binding for a days-weather screen with four non-null view references. A
 * subclass supplies them once through the constructor, and because the fields are final they stay
 * fixed for the life of the binding.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.widget.MarqueTextView;

public abstract class FragmentDaysWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MarqueTextView marqueText;

    @NonNull
    public final ViewPager viewPager;

    public FragmentDaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TabLayout tabLayout, MarqueTextView marqueText, ViewPager viewPager) {
        // The view arguments are stored exactly as passed, in the order the subclass gives them.
        // No null check is made here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.marqueText = marqueText;
        this.viewPager = viewPager;
    }
}
