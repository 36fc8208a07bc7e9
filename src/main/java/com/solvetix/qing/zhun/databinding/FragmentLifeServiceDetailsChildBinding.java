/*
 * Holds the views of the fragment_life_service_details_child layout and a slot for its view model,
 * and gives the static ways to inflate that layout or bind an inflated copy. Every view comes in
 * once through the constructor and the fields are final afterwards, so the same view objects serve
 * for the life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsChildViewModel;

public abstract class FragmentLifeServiceDetailsChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View topLayout;

    @NonNull
    public final TextView tvIndexAdvice;

    @NonNull
    public final TextView tvIndexValue;

    @NonNull
    public final TextView tvKnowledgeContent;

    @NonNull
    public final TextView tvKnowledgeTitle;

    /**
     * Not final and null until a view model is stored through setVariable or the subclass setter.
     */
    @Bindable
    public LifeServiceDetailsChildViewModel viewModel;

    /**
     * Views are matched by position; four TextView parameters sit in a row, so swapping two
     * compiles and silently mixes up the index and knowledge texts.
     */
    public FragmentLifeServiceDetailsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardContainer,
            ImageView ivIcon,
            View topLayout,
            TextView tvIndexAdvice,
            TextView tvIndexValue,
            TextView tvKnowledgeContent,
            TextView tvKnowledgeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.ivIcon = ivIcon;
        this.topLayout = topLayout;
        this.tvIndexAdvice = tvIndexAdvice;
        this.tvIndexValue = tvIndexValue;
        this.tvKnowledgeContent = tvKnowledgeContent;
        this.tvKnowledgeTitle = tvKnowledgeTitle;
    }

    @NonNull
    public static FragmentLifeServiceDetailsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLifeServiceDetailsChildBinding>inflateInternal(inflater, R.layout.fragment_life_service_details_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLifeServiceDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLifeServiceDetailsChildBinding>inflateInternal(inflater, R.layout.fragment_life_service_details_child, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Needs a view inflated from this layout with its data binding tags in place; the cast is
     * needed because the shared bind helper returns the general type.
     */
    public static FragmentLifeServiceDetailsChildBinding bind(@NonNull View view) {
        return (FragmentLifeServiceDetailsChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_life_service_details_child);
    }
}
