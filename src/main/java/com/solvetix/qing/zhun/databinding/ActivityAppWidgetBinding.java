/*
 * Declares the app-widget binding, which exposes the icon, list and title views. It provides
 * static inflate and bind helpers that all use activity_app_widget and the default binding
 * component. The inflate overloads build the views and the binding together, while bind wraps a
 * view already inflated from that layout.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public abstract class ActivityAppWidgetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass passes bindings[1] as iconView, bindings[3] as widgetList and bindings[2] as
     * titleTextView.
     */
    public ActivityAppWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RecyclerView widgetList, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = iconView;
        this.recyclerView = widgetList;
        this.titleText = titleTextView;
    }

    @NonNull
    public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAppWidgetBinding>inflateInternal(inflater, R.layout.activity_app_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the root is
        // returned unattached.
        return ViewDataBinding.<ActivityAppWidgetBinding>inflateInternal(inflater, R.layout.activity_app_widget, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppWidgetBinding bind(@NonNull View view) {
        // The cast relies on view being the root of an activity_app_widget layout.
        return (ActivityAppWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_app_widget);
    }
}
