/*
 * Base binding that exposes a layout's drawer, content frame and two tab label views, plus a
 * bindable MainActivityViewModel. It also offers static inflate and bind entry points that route
 * through ViewDataBinding with the default binding component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @Bindable
    public MainActivityViewModel viewModel;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView tabTextOne;
    @NonNull
    public final TextView tabTextTwo;

    /**
     * flNavigator is accepted but not kept, and contentFrame holds the flAd argument.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout flAd, FrameLayout flNavigator, TextView ivTabOne, TextView ivTabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentFrame = flAd;
        this.tabTextOne = ivTabOne;
        this.tabTextTwo = ivTabTwo;
    }

    /**
     * Inflates R.layout.activity_main; root and attachToRoot are passed through as for
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, with no parent and no attach.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_main instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
