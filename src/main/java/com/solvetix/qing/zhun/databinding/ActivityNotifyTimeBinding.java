/*
 * Declares the views of activity_notify_time as fields plus a @Bindable viewModel, and offers the
 * inflate and bind helpers that return the generated subclass through DataBindingUtil's default
 * component. The constructor only stores the ten views; viewModel stays null until something
 * assigns it, so code that reads it must handle null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.setting.NotifyTimeViewModel;

/**
 * Push-time settings (NotifyTimeActivity): morning / evening switches and times; ivBack runs viewModel.request.
 */
public abstract class ActivityNotifyTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEveningSwitch;
    @NonNull
    public final ImageView ivMorningSwitch;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LinearLayout llEveningSwitch;
    @NonNull
    public final LinearLayout llEveningTime;
    @NonNull
    public final LinearLayout llMorningSwitch;
    @NonNull
    public final LinearLayout llMorningTime;
    @NonNull
    public final TextView tvEveningTime;
    @NonNull
    public final TextView tvMorningTime;
    /**
     * Public and not final because ActivityNotifyTimeBindingImpl.setVariable writes it and
     * executeBindings reads it on the next rebind.
     */
    @Bindable
    public NotifyTimeViewModel viewModel;

    /**
     * Views of the same type (three ImageViews, four LinearLayouts, two TextViews) must come in
     * this order; a swap still compiles but stores the wrong view under a name.
     */
    public ActivityNotifyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivEveningSwitch, ImageView ivMorningSwitch, ConstraintLayout layoutRoot, LinearLayout llEveningSwitch, LinearLayout llEveningTime, LinearLayout llMorningSwitch, LinearLayout llMorningTime, TextView tvEveningTime, TextView tvMorningTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEveningSwitch = ivEveningSwitch;
        this.ivMorningSwitch = ivMorningSwitch;
        this.layoutRoot = layoutRoot;
        this.llEveningSwitch = llEveningSwitch;
        this.llEveningTime = llEveningTime;
        this.llMorningSwitch = llMorningSwitch;
        this.llMorningTime = llMorningTime;
        this.tvEveningTime = tvEveningTime;
        this.tvMorningTime = tvMorningTime;
    }

    @NonNull
    public static ActivityNotifyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, though a non-null root still
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityNotifyTimeBinding>inflateInternal(inflater, R.layout.activity_notify_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller adds binding.getRoot() to the screen itself.
        return ViewDataBinding.<ActivityNotifyTimeBinding>inflateInternal(inflater, R.layout.activity_notify_time, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotifyTimeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_notify_time rather than creating a new one.
        return (ActivityNotifyTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notify_time);
    }
}
