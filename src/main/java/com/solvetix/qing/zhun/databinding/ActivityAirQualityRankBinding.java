/*
 * Declares the air-quality rank binding, which exposes the divider and the rank RecyclerView. The
 * subclass passes in all eight mapped views.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAirQualityRankBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * dividerView must be the View at bindings[4] and rankList the RecyclerView at bindings[8], as
     * the subclass constructor passes them.
     */
    public ActivityAirQualityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView sortImage, ImageView rankImage, View dividerView, RelativeLayout headerLayout, RelativeLayout titleLayout, RecyclerView rankList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = dividerView;
        this.recyclerView = rankList;
    }
}
