/*
 * Gives typed access to the four views of the city search screen: the back image, the result
 * RecyclerView, the search text button and the input EditText. Static inflate and bind methods
 * create it for activity_search_city; it carries no bindable variable.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public abstract class ActivitySearchCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final EditText searchEdit;

    /**
     * Subclasses pass the views in this fixed order, which differs from their slot order.
     */
    public ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            RecyclerView resultList,
            TextView searchButton,
            EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.resultList = resultList;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<ActivitySearchCityBinding>inflateInternal(inflater, R.layout.activity_search_city, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchCityBinding bind(@NonNull View view) {
        // Expects the root of an activity_search_city tree; the cast matches the class that layout
        // maps to.
        return (ActivitySearchCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_city);
    }
}
