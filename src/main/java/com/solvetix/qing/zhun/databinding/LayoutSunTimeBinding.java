/*
 * Declares the handle for the sun time layout, which has no view fields of its own. It can inflate
 * into an optional parent or with no parent. bind wraps a view that is already inflated, using the
 * default component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

public abstract class LayoutSunTimeBinding extends ViewDataBinding {
    public LayoutSunTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutSunTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutSunTimeBinding>inflateInternal(inflater, R.layout.layout_sun_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSunTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the view is built without parent layout
        // params and left unattached.
        return ViewDataBinding.<LayoutSunTimeBinding>inflateInternal(inflater, R.layout.layout_sun_time, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSunTimeBinding bind(@NonNull View view) {
        // The view should come from R.layout.layout_sun_time. The result is cast to this type.
        return (LayoutSunTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sun_time);
    }
}
