/*
 * Declares the add-city binding, which holds six of the layout's views and the AddCityViewModel
 * variable. ActivityAddCityBindingImpl fills these from the mapped view array and binds the view
 * model's two requests to the back and city-list layouts.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.ui.home.AddCityViewModel;
import com.solvetix.qing.zhun.widget.MyGridView;

public abstract class ActivityAddCityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final MyGridView cityGrid;
    @NonNull
    public final RelativeLayout cityListLayout;
    @NonNull
    public final MyGridView hotCityGrid;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    public AddCityViewModel viewModel;

    /**
     * Parameter order must match the casts in the subclass. bindings[8] is the hot-city grid and
     * bindings[7] the city grid. The back image and title layout are passed in but not stored.
     */
    public ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGridView hotCityGridView, MyGridView cityGridView, ImageView backImage, LinearLayout searchLinearLayout, RelativeLayout cityListRelativeLayout, ConstraintLayout titleLayout, RelativeLayout backRelativeLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotCityGrid = hotCityGridView;
        this.cityGrid = cityGridView;
        this.searchLayout = searchLinearLayout;
        this.cityListLayout = cityListRelativeLayout;
        this.backLayout = backRelativeLayout;
        this.titleText = titleTextView;
    }
}
