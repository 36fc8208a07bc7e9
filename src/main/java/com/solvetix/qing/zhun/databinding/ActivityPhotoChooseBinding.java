/*
 * Declares a binding for activity_photo_choose with no view fields and no variables; the
 * constructor only passes the root and field count to ViewDataBinding. The static inflate and bind
 * methods are the ways to get an instance, and the generated subclass keeps the root as
 * rootLayout.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Photo chooser page (no screen uses it).
 */
public abstract class ActivityPhotoChooseBinding extends ViewDataBinding {

    public ActivityPhotoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, though a non-null root still
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityPhotoChooseBinding>inflateInternal(inflater, R.layout.activity_photo_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPhotoChooseBinding>inflateInternal(inflater, R.layout.activity_photo_choose, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoChooseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_photo_choose instead of inflating one.
        return (ActivityPhotoChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photo_choose);
    }
}
