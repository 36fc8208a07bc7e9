/*
 * Base binding for a layout holding a single fragment container. It offers static inflate and bind
 * entry points that go through ViewDataBinding using the default binding component.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

public abstract class ActivityNotifyChooseCityBinding extends ViewDataBinding {
    /**
     * The FrameLayout argument is accepted but not kept, so the container is not reachable from
     * this binding.
     */
    public ActivityNotifyChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNotifyChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through as for LayoutInflater.inflate.
        return ViewDataBinding.<ActivityNotifyChooseCityBinding>inflateInternal(inflater, R.layout.activity_notify_choose_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotifyChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach.
        return ViewDataBinding.<ActivityNotifyChooseCityBinding>inflateInternal(inflater, R.layout.activity_notify_choose_city, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotifyChooseCityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_notify_choose_city instead of inflating one.
        return (ActivityNotifyChooseCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notify_choose_city);
    }
}
