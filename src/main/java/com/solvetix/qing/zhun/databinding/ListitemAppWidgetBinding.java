/*
 * Gives typed access to the add button, preview image, added tag and name text of the
 * listitem_app_widget row. A caller gets an instance from one of the static factories. Either
 * inflate overload builds the layout through ViewDataBinding.inflateInternal with the default
 * binding component, while bind attaches to a view that is already inflated. The library then runs
 * a concrete subclass's constructor, which fills these final fields once.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * One widget row of AppWidgetActivity: preview, name, "added" tag and the add button.
 */
public abstract class ListitemAppWidgetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final TextView tvAddedTag;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is how many observable fields the binding watches; the subclass shown
     * passes 0.
     */
    public ListitemAppWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, ImageView ivPreview, TextView tvAddedTag, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivPreview = ivPreview;
        this.tvAddedTag = tvAddedTag;
        this.tvName = tvName;
    }

    @NonNull
    public static ListitemAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListitemAppWidgetBinding>inflateInternal(inflater, R.layout.listitem_app_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root gets no layout params from a container until it is added
        // to one.
        return ViewDataBinding.<ListitemAppWidgetBinding>inflateInternal(inflater, R.layout.listitem_app_widget, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemAppWidgetBinding bind(@NonNull View view) {
        return (ListitemAppWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_app_widget);
    }
}
