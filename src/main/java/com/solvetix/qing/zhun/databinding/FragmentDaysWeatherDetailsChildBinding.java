/*
 * Declares the base binding for a details child page, exposing a non-null scroll view and a
 * non-null recycler view.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDaysWeatherDetailsChildBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDaysWeatherDetailsChildBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView scrollView, ImageView imageView,
        RecyclerView recyclerView, TextView realtimePressureUnitTextView,
        TextView realtimeRainTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both references are final and are set once, after the base constructor has run.
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
}
