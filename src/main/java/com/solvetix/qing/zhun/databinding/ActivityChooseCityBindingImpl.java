/*
 * Binds the choose-city layout to ChooseCityViewModel. The constructor maps seven views and calls
 * invalidateAll, which sets bit 2 of dirtyFlags. setVariable stores a new view model and sets bit
 * 1. On either bit, executeBindings clears the flags and passes the view model's request to the
 * search layout. dirtyFlags is only touched under the instance lock.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.ChooseCityViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.common.tools.util.CommonUtils;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.rl_title, 2);
        viewIndexes.put(R.id.iv_back, 3);
        viewIndexes.put(R.id.tv_title, 4);
        viewIndexes.put(R.id.tv_choose_title, 5);
        viewIndexes.put(R.id.rv_city, 6);
    }

    public ActivityChooseCityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 7 covers slots 0 to 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private ActivityChooseCityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 6 is the city RecyclerView and slot 1 the search layout. Slot 5 becomes titleText
        // and slot 4 is passed last.
        super(dataBindingComponent, view, 0, ((ImageView)bindings[3]), ((RecyclerView)bindings[6]), ((RelativeLayout)bindings[2]), ((RelativeLayout)bindings[1]), ((TextView)bindings[5]), ((TextView)bindings[4]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The tags on the root and the search layout are cleared once mapBindings has placed them.
        this.rootLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.setRootTag(view);
        // Sets bit 2 so the first pass binds the search layout, even with no view model.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        LazyRequest request;
        // Flags are read and reset together under the lock, so a bit set during the pass is kept
        // for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The assignment compiles because ChooseCityViewModel is a BaseViewModel, which is where
        // the request field is read from.
        BaseViewModel chooseCityViewModel = this.viewModel;
        // Example: after construction, flags is 2 and 2 & 3 = 2, so the search layout is bound,
        // with a null request until a view model is set.
        long changed = flags & 3L;
        // A missing view model gives a null request, and that null is still passed to bindRequest.
        if(changed == 0L || chooseCityViewModel == null) {
            request = null;
        }
        else {
            request = chooseCityViewModel.request;
        }
        // With neither bit set, bindRequest is skipped entirely.
        if(changed != 0L) {
            CommonUtils.bindRequest(this.searchLayout, request, false);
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
            // This overwrites a pending bit 1. Bit 2 alone still makes executeBindings reread the
            // view model.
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
        // Only variable id 6 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if(6 == variableId) {
            this.viewModel = (ChooseCityViewModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            // Notifies listeners for id 6, then schedules the pass that reads the new view model.
            this.notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
