/*
 * Holds the day text, lunar text and mark icon of one listitem_lunar cell as final fields set once
 * by the constructor. inflate builds the layout through ViewDataBinding.inflateInternal with the
 * default binding component, with or without a parent, and bind wraps an already inflated view. A
 * concrete subclass supplies the views.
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

public abstract class ListitemLunarBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView lunarText;

    @NonNull
    public final ImageView markIcon;

    /**
     * dayText and lunarText have the same type, so the compiler does not check the order in which
     * a subclass passes them.
     */
    public ListitemLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dayText,
            TextView lunarText,
            ImageView markIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayText = dayText;
        this.lunarText = lunarText;
        this.markIcon = markIcon;
    }

    @NonNull
    public static ListitemLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListitemLunarBinding>inflateInternal(inflater, R.layout.listitem_lunar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemLunarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the cell root gets no layout params until it is added to a container.
        return ViewDataBinding.<ListitemLunarBinding>inflateInternal(inflater, R.layout.listitem_lunar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemLunarBinding bind(@NonNull View view) {
        return (ListitemLunarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_lunar);
    }
}
