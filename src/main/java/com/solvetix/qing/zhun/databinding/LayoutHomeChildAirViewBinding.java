/*
 * Holds the four views of layout_home_child_air_view: an icon, a tip, a title and a go view. It
 * also offers inflate and bind factories through DataBindingUtil's default component. The binding
 * carries no data or listeners, so its users set text, images and clicks.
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

import com.solvetix.qing.zhun.R;

public abstract class LayoutHomeChildAirViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView airIcon;

    @NonNull
    public final TextView airTip;

    @NonNull
    public final TextView airTitle;

    /**
     * Typed as a plain View, so any widget at this place fits and only View methods are reachable
     * through the field.
     */
    @NonNull
    public final View goView;

    public LayoutHomeChildAirViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView airIcon,
            TextView airTip,
            TextView airTitle,
            View goView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airIcon = airIcon;
        this.airTip = airTip;
        this.airTitle = airTitle;
        this.goView = goView;
    }

    /**
     * With attachToRoot false, root, which may be null, only lends layout parameters.
     */
    @NonNull
    public static LayoutHomeChildAirViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutHomeChildAirViewBinding>inflateInternal(inflater, R.layout.layout_home_child_air_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeChildAirViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutHomeChildAirViewBinding>inflateInternal(inflater, R.layout.layout_home_child_air_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeChildAirViewBinding bind(@NonNull View view) {
        return (LayoutHomeChildAirViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_child_air_view);
    }
}
