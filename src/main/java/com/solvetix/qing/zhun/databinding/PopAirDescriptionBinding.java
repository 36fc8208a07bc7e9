/*
 * Keeps final references to the arrow view, content layout and three texts of the
 * pop_air_description layout, set once by the constructor. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal with the default binding component, and bind
 * attaches to a view that is already inflated. A concrete subclass that the library creates
 * supplies the views.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Popup explaining one pollutant: concentration, exceeded or not, and a description, with an arrow
 * pointing at the card it was opened from.
 */
public abstract class PopAirDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final View arrowView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvValue;

    /**
     * arrowView is typed as a plain View, so the layout may use any view class for it. The three
     * TextViews come in field-name order, and a swapped pair would still compile.
     */
    public PopAirDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrowView, LinearLayout contentLayout, TextView tvDescription, TextView tvStatus, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.contentLayout = contentLayout;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
        this.tvValue = tvValue;
    }

    @NonNull
    public static PopAirDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopAirDescriptionBinding>inflateInternal(inflater, R.layout.pop_air_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAirDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into layout params
        // here.
        return ViewDataBinding.<PopAirDescriptionBinding>inflateInternal(inflater, R.layout.pop_air_description, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopAirDescriptionBinding bind(@NonNull View view) {
        // The cast assumes view is the root of pop_air_description.
        return (PopAirDescriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_air_description);
    }
}
