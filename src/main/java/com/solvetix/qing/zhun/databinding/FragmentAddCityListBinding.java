/*
 * Declares the binding for the other city-list layout: sixteen final view fields and a
 * RecyclerView for the cities. It creates or attaches R.layout.fragment_add_city_list through the
 * data-binding runtime with the default component. A subclass passes fifteen views to the
 * constructor, and btnEdit is filled from the same editButton argument, so the two fields share
 * one TextView. Buttons and sections are typed as plain View, while text, image and list fields
 * keep their concrete widget types for direct use by callers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public abstract class FragmentAddCityListBinding extends ViewDataBinding {
    @NonNull
    public final View btnAddCity;

    @NonNull
    public final View btnLocate;

    @NonNull
    public final View btnLocateCity;

    @NonNull
    public final View btnRefresh;

    @NonNull
    public final View btnRefreshCity;

    @NonNull
    public final View btnSearchCity;

    @NonNull
    public final TextView editButton;

    /**
     * Assigned from the editButton argument, so this field and editButton name the same view.
     */
    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final View editLayout;

    @NonNull
    public final ImageView ivTomorrowWeather;

    @NonNull
    public final View layoutLocationCity;

    @NonNull
    public final View layoutNoLocation;

    @NonNull
    public final View normalLayout;

    /**
     * A RecyclerView, so it needs a layout manager and an adapter before any item shows.
     */
    @NonNull
    public final RecyclerView rvCityList;

    @NonNull
    public final TextView tvLocationCity;

    @NonNull
    public final TextView tvTomorrowTemperature;

    /**
     * Fifteen views arrive in this order, with many typed as plain View, so a swapped argument
     * still compiles. There is no separate parameter for btnEdit.
     */
    public FragmentAddCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnAddCity,
            View btnLocate,
            View btnLocateCity,
            View btnRefresh,
            View btnRefreshCity,
            View btnSearchCity,
            TextView editButton,
            View editLayout,
            ImageView ivTomorrowWeather,
            View layoutLocationCity,
            View layoutNoLocation,
            View normalLayout,
            RecyclerView rvCityList,
            TextView tvLocationCity,
            TextView tvTomorrowTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCity = btnAddCity;
        this.btnLocate = btnLocate;
        this.btnLocateCity = btnLocateCity;
        this.btnRefresh = btnRefresh;
        this.btnRefreshCity = btnRefreshCity;
        this.btnSearchCity = btnSearchCity;
        this.editButton = editButton;
        // This is the same reference as editButton, so a listener or text set through either field
        // affects the one view.
        this.btnEdit = editButton;
        this.editLayout = editLayout;
        this.ivTomorrowWeather = ivTomorrowWeather;
        this.layoutLocationCity = layoutLocationCity;
        this.layoutNoLocation = layoutNoLocation;
        this.normalLayout = normalLayout;
        this.rvCityList = rvCityList;
        this.tvLocationCity = tvLocationCity;
        this.tvTomorrowTemperature = tvTomorrowTemperature;
    }

    @NonNull
    public static FragmentAddCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentAddCityListBinding>inflateInternal(inflater, R.layout.fragment_add_city_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout attributes are not applied until the
        // view is placed in one.
        return ViewDataBinding.<FragmentAddCityListBinding>inflateInternal(inflater, R.layout.fragment_add_city_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddCityListBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from fragment_add_city_list.
        return (FragmentAddCityListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_city_list);
    }
}
