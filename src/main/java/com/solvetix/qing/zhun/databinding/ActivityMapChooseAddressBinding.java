/*
 * Base binding for a layout with a map. It exposes the MapView, a top layout and a RecyclerView,
 * while the subclass maps all seven views and passes them in.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

public abstract class ActivityMapChooseAddressBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RecyclerView addressList;

    /**
     * Only three of the seven views are kept: addressLayout holds rlTop and addressList holds rv.
     */
    public ActivityMapChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, MapView mapView, RelativeLayout rlMap, RelativeLayout rlTop, RecyclerView rv, TextView tvConfirm, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.addressLayout = rlTop;
        this.addressList = rv;
    }
}
