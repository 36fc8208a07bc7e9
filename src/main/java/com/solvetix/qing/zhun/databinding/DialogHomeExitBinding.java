/*
 * Exposes the nine views of the main screen's exit dialog as typed final fields, and creates or
 * attaches R.layout.dialog_home_exit through the data-binding runtime. The views are a frame
 * container, three image views and five text views. The concrete subclass resolves the views and
 * passes them to the constructor. Callers then set text, images and child views directly through
 * these fields, because the binding declares no variables.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Exit dialog of the main screen: today's weather of the shown city and a feed-ad slot.
 */
public abstract class DialogHomeExitBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView cityNameText;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dismissView;
    @NonNull
    public final TextView goOnView;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ImageView weatherIcon;

    /**
     * The nine views must be passed in this exact order. Three of them are ImageViews and five are
     * TextViews, so a swapped argument of the same type compiles without error.
     */
    public DialogHomeExitBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView cityNameText, ImageView closeView, TextView countText, TextView dismissView, TextView goOnView, TextView infoText, ImageView locationIcon, ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cityNameText = cityNameText;
        this.closeView = closeView;
        this.countText = countText;
        this.dismissView = dismissView;
        this.goOnView = goOnView;
        this.infoText = infoText;
        this.locationIcon = locationIcon;
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public static DialogHomeExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params to the inflated root. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogHomeExitBinding>inflateInternal(inflater, R.layout.dialog_home_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the XML root stay unapplied until the
        // view is placed in a parent.
        return ViewDataBinding.<DialogHomeExitBinding>inflateInternal(inflater, R.layout.dialog_home_exit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeExitBinding bind(@NonNull View view) {
        // The given view must come from dialog_home_exit; the runtime uses the layout id to pick
        // the binding class to cast.
        return (DialogHomeExitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_home_exit);
    }
}
