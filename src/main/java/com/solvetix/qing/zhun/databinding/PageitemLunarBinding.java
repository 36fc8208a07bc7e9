/*
 * Holds the single RecyclerView of the pageitem_lunar page in a final field set once by the
 * constructor. inflate builds the page through ViewDataBinding.inflateInternal with the default
 * binding component, with or without a parent, and bind wraps a view that is already inflated. A
 * concrete subclass supplies the RecyclerView.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public abstract class PageitemLunarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public PageitemLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PageitemLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the page is added to root at once; if false, root is only used
        // to build the page's layout params.
        return ViewDataBinding.<PageitemLunarBinding>inflateInternal(inflater, R.layout.pageitem_lunar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageitemLunarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PageitemLunarBinding>inflateInternal(inflater, R.layout.pageitem_lunar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PageitemLunarBinding bind(@NonNull View view) {
        return (PageitemLunarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pageitem_lunar);
    }
}
