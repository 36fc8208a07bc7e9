/*
 * Binds the air-quality details layout to its view model. The constructor maps five views and
 * calls invalidateAll, which sets bit 2 of dirtyFlags. setVariable stores a new view model and
 * sets bit 1. On either bit, executeBindings clears the flags and passes the view model's request
 * to the container. dirtyFlags is only read or written while holding the instance lock.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.airquality.AirQualityDetailsViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.common.tools.util.CommonUtils;

public class ActivityAirQualityDetailsBindingImpl extends ActivityAirQualityDetailsBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.frame_container, 2);
        viewIndexes.put(R.id.layout_header, 3);
        viewIndexes.put(R.id.iv_back, 4);
    }

    public ActivityAirQualityDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 5 covers slots 0 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private ActivityAirQualityDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((ConstraintLayout)bindings[3]), ((FrameLayout)bindings[2]), ((ImageView)bindings[4]), ((RelativeLayout)bindings[1]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The tags on the root and the container are cleared once mapBindings has placed them.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        // Sets bit 2 so the first pass binds the container, using a null request if no view model
        // is set yet.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        LazyRequest request;
        // Reading and resetting the flags together means a bit set during the pass survives until
        // the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The assignment compiles because AirQualityDetailsViewModel is a BaseViewModel, which is
        // where the request field is read from.
        BaseViewModel airQualityDetailsViewModel = this.viewModel;
        // Example: after setVariable on a bound layout, flags is 1 and 1 & 3 = 1, so the container
        // gets the new view model's request.
        long changed = flags & 3L;
        // A null view model gives a null request, and that null is still passed to bindRequest.
        if(changed == 0L || airQualityDetailsViewModel == null) {
            request = null;
        }
        else {
            request = airQualityDetailsViewModel.request;
        }
        // With neither bit set, bindRequest is skipped entirely.
        if(changed != 0L) {
            CommonUtils.bindRequest(this.container, request, false);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites a pending bit 1. Bit 2 still makes executeBindings reread the view
            // model.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 3 is accepted. Any other id returns false.
        if(3 == variableId) {
            this.viewModel = (AirQualityDetailsViewModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            // Notifies listeners for id 3, then schedules the pass that reads the new view model.
            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
