/*
 * Exposes the city name, delete button, location icon, temperature text and weather icon of the
 * listitem_city_info row as final fields. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind attaches to an
 * already inflated view. Either way, a concrete subclass's constructor supplies the views in the
 * parameter order declared here.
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

import com.solvetix.qing.zhun.R;

public abstract class ListitemCityInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityNameText;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final ImageView weatherIcon;

    /**
     * Parameters run in field-name order, not in the order the views are indexed, so a subclass
     * must match each view to its name; _localFieldCount is 0 in the subclass shown.
     */
    public ListitemCityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cityNameText,
            ImageView deleteButton,
            ImageView locationIcon,
            TextView temperatureText,
            ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityNameText = cityNameText;
        this.deleteButton = deleteButton;
        this.locationIcon = locationIcon;
        this.temperatureText = temperatureText;
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public static ListitemCityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListitemCityInfoBinding>inflateInternal(inflater, R.layout.listitem_city_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemCityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root gets no layout params until a container adds it.
        return ViewDataBinding.<ListitemCityInfoBinding>inflateInternal(inflater, R.layout.listitem_city_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemCityInfoBinding bind(@NonNull View view) {
        return (ListitemCityInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.listitem_city_info);
    }
}
