/*
 * Declares the air-quality details binding, which stores the container layout and the
 * AirQualityDetailsViewModel variable. ActivityAirQualityDetailsBindingImpl binds the view model's
 * request to that container.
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

import com.solvetix.qing.zhun.ui.airquality.AirQualityDetailsViewModel;

public abstract class ActivityAirQualityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @Bindable
    public AirQualityDetailsViewModel viewModel;

    /**
     * Only relativeLayout is stored, as container. The constraint layout, frame layout and back
     * image are passed in but not kept.
     */
    public ActivityAirQualityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView backImage, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = relativeLayout;
    }
}
