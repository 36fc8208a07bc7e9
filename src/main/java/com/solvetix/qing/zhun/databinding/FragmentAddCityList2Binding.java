/*
 * Declares the city-list screen binding. It has fifteen views from the layout plus a bindable
 * AddCityListViewModel reference, and it creates or attaches R.layout.fragment_add_city_list_2
 * through the data-binding runtime. The concrete subclass resolves the views by id and passes them
 * to the constructor in a fixed order. Most buttons and sections are typed as plain View, so only
 * generic View operations such as listeners and visibility are available without a cast. The city
 * list itself is a ListView.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.AddCityListViewModel;

public abstract class FragmentAddCityList2Binding extends ViewDataBinding {
    @NonNull
    public final View btnAddCity;

    @NonNull
    public final View btnChooseOnMap;

    @NonNull
    public final View btnDeleteLocation;

    @NonNull
    public final View btnLocate;

    @NonNull
    public final View btnManage;

    @NonNull
    public final View btnSearch;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final View emptyLayout;

    @NonNull
    public final View layoutLocationCity;

    @NonNull
    public final View layoutNoLocation;

    /**
     * A ListView, so it is filled through an adapter rather than a RecyclerView adapter.
     */
    @NonNull
    public final ListView rvCityList;

    @NonNull
    public final View titleText;

    @NonNull
    public final TextView tvLocationCity;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView hintText;

    /**
     * Written by setViewModel in the subclass, and readable directly by callers.
     */
    @Bindable
    public AddCityListViewModel viewModel;

    /**
     * Fifteen views are passed in this order. Many share the View type, so a misplaced argument
     * still compiles.
     */
    public FragmentAddCityList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnAddCity,
            View btnChooseOnMap,
            View btnDeleteLocation,
            View btnLocate,
            View btnManage,
            View btnSearch,
            TextView confirmText,
            ImageView deleteIcon,
            View emptyLayout,
            View layoutLocationCity,
            View layoutNoLocation,
            ListView rvCityList,
            View titleText,
            TextView tvLocationCity,
            TextView tvManage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCity = btnAddCity;
        this.btnChooseOnMap = btnChooseOnMap;
        this.btnDeleteLocation = btnDeleteLocation;
        this.btnLocate = btnLocate;
        this.btnManage = btnManage;
        this.btnSearch = btnSearch;
        this.confirmText = confirmText;
        this.deleteIcon = deleteIcon;
        this.emptyLayout = emptyLayout;
        this.layoutLocationCity = layoutLocationCity;
        this.layoutNoLocation = layoutNoLocation;
        this.rvCityList = rvCityList;
        this.titleText = titleText;
        this.tvLocationCity = tvLocationCity;
        this.tvManage = tvManage;
        this.hintText = tvManage;
    }

    @NonNull
    public static FragmentAddCityList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the inflated view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentAddCityList2Binding>inflateInternal(inflater, R.layout.fragment_add_city_list_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddCityList2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout attributes are not applied until the view
        // has a parent.
        return ViewDataBinding.<FragmentAddCityList2Binding>inflateInternal(inflater, R.layout.fragment_add_city_list_2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddCityList2Binding bind(@NonNull View view) {
        // The view must come from fragment_add_city_list_2 for this cast to succeed.
        return (FragmentAddCityList2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_city_list_2);
    }
}
