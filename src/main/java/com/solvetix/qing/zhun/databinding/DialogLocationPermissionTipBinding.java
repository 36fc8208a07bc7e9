/*
 * Wraps the location-permission tip layout, whose root is the only view used. It has no child
 * fields. The class offers inflate overloads for the layout with the default binding component,
 * and bind for a view that was already inflated from it.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Location-permission tip shown in a PopupWindow (LocationTipRunnable). Only the root is used.
 */
public abstract class DialogLocationPermissionTipBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because the subclass maps only the root.
     */
    public DialogLocationPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the inflated view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogLocationPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_location_permission_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, layout attributes on the XML root are not applied at inflation.
        return ViewDataBinding.<DialogLocationPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_location_permission_tip, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLocationPermissionTipBinding bind(@NonNull View view) {
        // The view must come from dialog_location_permission_tip, or the runtime returns a binding
        // of another class and this cast fails.
        return (DialogLocationPermissionTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_location_permission_tip);
    }
}
