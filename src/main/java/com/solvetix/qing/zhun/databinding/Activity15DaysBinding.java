/*
 * Declares the 15-days binding: it keeps only the RelativeLayout container and a Days15ViewModel
 * variable. Activity15DaysBindingImpl supplies the views and binds the view model's request to
 * that container.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.ui.daysweather.Days15ViewModel;

public abstract class Activity15DaysBinding extends ViewDataBinding {
    @Bindable
    public Days15ViewModel mViewModel;

    @NonNull
    public final RelativeLayout container;

    /**
     * Of the four views passed in, only relativeLayout is stored, as container. The constraint
     * layout, frame layout and back image are not kept.
     */
    public Activity15DaysBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView backImage, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = relativeLayout;
    }
}
