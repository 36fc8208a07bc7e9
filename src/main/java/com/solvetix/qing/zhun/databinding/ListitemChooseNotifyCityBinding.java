/*
 * Gives typed access to the city name text and selected icon of the listitem_choose_notify_city
 * row. inflate builds the layout through ViewDataBinding.inflateInternal with the default binding
 * component, with or without a parent, and bind wraps a view inflated elsewhere. In each case a
 * concrete subclass sets the two final fields once in its constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * One city row of the push-city list.
 */
public abstract class ListitemChooseNotifyCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityNameText;
    @NonNull
    public final ImageView selectedIcon;

    public ListitemChooseNotifyCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityNameText, ImageView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityNameText = cityNameText;
        this.selectedIcon = selectedIcon;
    }

    @NonNull
    public static ListitemChooseNotifyCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the row is added to root; if false, root is only used to produce
        // the row's layout params.
        return ViewDataBinding.<ListitemChooseNotifyCityBinding>inflateInternal(inflater, R.layout.listitem_choose_notify_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemChooseNotifyCityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListitemChooseNotifyCityBinding>inflateInternal(inflater, R.layout.listitem_choose_notify_city, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemChooseNotifyCityBinding bind(@NonNull View view) {
        // The cast assumes view is the root of listitem_choose_notify_city.
        return (ListitemChooseNotifyCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_choose_notify_city);
    }
}
