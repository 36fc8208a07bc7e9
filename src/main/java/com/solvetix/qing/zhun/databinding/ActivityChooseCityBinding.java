/*
 * Declares the choose-city binding, which stores the city list, search layout, title text and
 * ChooseCityViewModel variable. ActivityChooseCityBindingImpl binds the view model's request to
 * the search layout.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.ui.home.ChooseCityViewModel;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ChooseCityViewModel viewModel;

    /**
     * The subclass passes bindings[5], from tv_choose_title, as titleTextView. The back image,
     * title layout and the last text view, bindings[4], are passed in but not stored.
     */
    public ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, RecyclerView cityRecyclerView, RelativeLayout titleLayout, RelativeLayout searchRelativeLayout, TextView titleTextView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityList = cityRecyclerView;
        this.searchLayout = searchRelativeLayout;
        this.titleText = titleTextView;
    }
}
