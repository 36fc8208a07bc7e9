/*
 * Exposes the push-city screen's views as final fields and creates the binding from
 * R.layout.fragment_choose_notify_city. Both inflate methods and bind use the default binding
 * component, and the subclass passes the views in constructor order.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

/**
 * City list of the push-city screen (ChooseNotifyCityListFragment); pushCityView shows the current push city.
 */
public abstract class FragmentChooseNotifyCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView pushCityView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * pushCityView comes from slot 1 (R.id.push_city_view) and recyclerView from slot 2
     * (R.id.rv_notify_city) in FragmentChooseNotifyCityBindingImpl.
     */
    public FragmentChooseNotifyCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pushCityView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushCityView = pushCityView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentChooseNotifyCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentChooseNotifyCityBinding>inflateInternal(inflater, R.layout.fragment_choose_notify_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseNotifyCityBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is neither parented nor attached; the caller places the returned root.
        return ViewDataBinding.<FragmentChooseNotifyCityBinding>inflateInternal(inflater, R.layout.fragment_choose_notify_city, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseNotifyCityBinding bind(@NonNull View view) {
        // The view must be the root inflated from fragment_choose_notify_city for the cast to
        // hold.
        return (FragmentChooseNotifyCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_notify_city);
    }
}
