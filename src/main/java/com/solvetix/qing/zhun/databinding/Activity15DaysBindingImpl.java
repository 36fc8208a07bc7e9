/*
 * Binds the 15-days layout to its view model. The constructor maps five views and calls
 * invalidateAll, which sets bit 2 of dirtyFlags. setVariable stores a new view model and sets bit
 * 1. Whenever either bit is set, executeBindings clears the flags and passes the view model's
 * request to the container. Every read and write of dirtyFlags happens under the instance lock.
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
import com.solvetix.qing.zhun.ui.daysweather.Days15ViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.common.tools.util.CommonUtils;

public class Activity15DaysBindingImpl extends Activity15DaysBinding  {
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

    public Activity15DaysBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 5 is the array size. It covers slots 0 to 4, and 4 is the highest index in
        // viewIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private Activity15DaysBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((ConstraintLayout)bindings[3]), ((FrameLayout)bindings[2]), ((ImageView)bindings[4]), ((RelativeLayout)bindings[1]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The tags on the two views the binding uses are cleared once mapBindings has placed them.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with bit 2, so the first pass binds the container even before
        // any view model is set.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        LazyRequest request;
        // Flags are read and reset in one locked step. A bit set by setVariable during the pass is
        // kept for the next pass and not lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.mViewModel;
        // Bit 1 means a new view model and bit 2 a full invalidation. Example: right after
        // construction, flags is 2 and 2 & 3 = 2, so the container is bound with a null request
        // because no view model is set yet.
        long changed = flags & 3L;
        if(changed == 0L || viewModel == null) {
            request = null;
        }
        else {
            request = viewModel.request;
        }
        // When neither bit is set, the container is not touched at all, not even with null.
        if(changed != 0L) {
            RelativeLayout relativeLayout = this.container;
            CommonUtils.bindRequest(relativeLayout, request, false);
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
            // This overwrites a pending bit 1 instead of ORing it in. Bit 2 alone still makes
            // executeBindings reread mViewModel.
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
        // Only variable id 7 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if(7 == variableId) {
            this.mViewModel = (Days15ViewModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            // Notifies listeners for id 7, then schedules the pass in which executeBindings reads
            // the new mViewModel.
            this.notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
