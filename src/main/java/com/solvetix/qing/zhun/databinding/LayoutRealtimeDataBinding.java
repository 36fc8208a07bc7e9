/*
 * Declares the handle for the realtime data layout. It exposes no view fields, only the root held
 * by the base class. inflate creates the concrete binding from R.layout.layout_realtime_data with
 * the default component.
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

public abstract class LayoutRealtimeDataBinding extends ViewDataBinding {
    public LayoutRealtimeDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutRealtimeDataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutRealtimeDataBinding>inflateInternal(inflater, R.layout.layout_realtime_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
