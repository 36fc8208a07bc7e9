/*
 * Holds the only referenced view of the widget tutorial screen, its back button, and provides
 * static inflate and bind methods for activity_widget_tutorial. It carries no bindable variable.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * How to add a desktop widget (WidgetTutorialActivity).
 */
public abstract class ActivityWidgetTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    /**
     * Subclasses pass the back button already looked up; it is kept in a final field.
     */
    public ActivityWidgetTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    @NonNull
    public static ActivityWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; root may be null, and attachToRoot decides whether
        // the tree is added to it.
        return ViewDataBinding.<ActivityWidgetTutorialBinding>inflateInternal(inflater, R.layout.activity_widget_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityWidgetTutorialBinding>inflateInternal(inflater, R.layout.activity_widget_tutorial, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWidgetTutorialBinding bind(@NonNull View view) {
        // The view must be an activity_widget_tutorial root for the cast to hold.
        return (ActivityWidgetTutorialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_widget_tutorial);
    }
}
