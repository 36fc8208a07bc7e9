/*
 * Holds the views of the fragment_my_weather layout and the slot for its view model, and provides
 * static inflate and bind entry points. The constructor stores each view once in a final field and
 * also publishes the location tip layout under a second name, so code written against either name
 * reaches the same view. Inflation goes through the data binding library's default component,
 * which returns the subclass as this type.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherViewModel;

/**
 * Drawer page "my weather" (MyWeatherFragment): date header, the city cards (rvShow) or, while editing, the
 * delete list (rvDelete); tvEdit runs viewModel.command, which toggles loading (true = editing).
 */
public abstract class FragmentMyWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutLocationTip;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final RecyclerView rvDelete;
    @NonNull
    public final RecyclerView rvShow;
    @NonNull
    public final TextView tvAddCity;
    @NonNull
    public final TextView tvAddCityBottom;
    @NonNull
    public final TextView tvDateAfterTomorrow;
    @NonNull
    public final TextView tvDateToday;
    @NonNull
    public final TextView tvDateTomorrow;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvWeek;
    /** The same view as {@link #layoutLocationTip}; callers use both names. */
    @NonNull
    public final LinearLayout noPermissionLayout;
    /**
     * Assigned by the subclass in setVariable, which also flags the binding dirty so the list
     * visibility and the edit command are rebound.
     */
    @Bindable
    public MyWeatherViewModel viewModel;

    /**
     * Arguments are positional; neighbouring LinearLayout, RecyclerView and TextView parameters
     * share types, so swapping two, for example rvDelete and rvShow, compiles and silently binds
     * the wrong view.
     */
    public FragmentMyWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout layoutContent, LinearLayout layoutLocationTip, LinearLayout layoutSearch, RecyclerView rvDelete, RecyclerView rvShow, TextView tvAddCity, TextView tvAddCityBottom, TextView tvDateAfterTomorrow, TextView tvDateToday, TextView tvDateTomorrow, TextView tvDay, TextView tvEdit, TextView tvMonth, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.layoutLocationTip = layoutLocationTip;
        this.layoutSearch = layoutSearch;
        this.rvDelete = rvDelete;
        this.rvShow = rvShow;
        this.tvAddCity = tvAddCity;
        this.tvAddCityBottom = tvAddCityBottom;
        this.tvDateAfterTomorrow = tvDateAfterTomorrow;
        this.tvDateToday = tvDateToday;
        this.tvDateTomorrow = tvDateTomorrow;
        this.tvDay = tvDay;
        this.tvEdit = tvEdit;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        // Copies the reference rather than looking the view up again, so both fields are the same
        // object and a visibility or listener change through one name shows through the other.
        this.noPermissionLayout = layoutLocationTip;
    }

    /**
     * With a non-null root and attachToRoot true the view is added to that parent, so the caller
     * must not add it a second time.
     */
    @NonNull
    public static FragmentMyWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMyWeatherBinding>inflateInternal(inflater, R.layout.fragment_my_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMyWeatherBinding>inflateInternal(inflater, R.layout.fragment_my_weather, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyWeatherBinding bind(@NonNull View view) {
        return (FragmentMyWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_weather);
    }
}
