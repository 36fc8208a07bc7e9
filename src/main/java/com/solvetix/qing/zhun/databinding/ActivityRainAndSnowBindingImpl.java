/*
 * Binds the back area of the rain and snow list to the view model's request. mapBindings fills
 * four slots, the constructor clears the used tags, stores this binding on the root and marks
 * everything dirty. setVariable and invalidateAll set bits in dirtyFlags and request a rebind;
 * executeBindings then reads and clears them and passes the request, or null, to
 * CommonUtils.bindRequest.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.solvetix.qing.zhun.ui.daysweather.RainAndSnowViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.common.tools.util.CommonUtils;

public class ActivityRainAndSnowBindingImpl extends ActivityRainAndSnowBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit value 1 means the view model was replaced and bit value 2 asks for a full refresh.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 (the root) and slot 1 (backLayout) are found by their binding tags.
        viewIndexes.put(R.id.addressText, 2);
        viewIndexes.put(R.id.recyclerView, 3);
    }

    public ActivityRainAndSnowBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: 0 root, 1 backLayout, 2 addressText, 3 recyclerView; the constructor casts
        // each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexes));
    }

    private ActivityRainAndSnowBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, ((TextView)bindings[2]), ((RelativeLayout)bindings[1]), ((RecyclerView)bindings[3]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout.setTag(null);
        this.setRootTag(view);
        // Sets flags to 2 and schedules the first pass, so backLayout is bound before any view
        // model arrives.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        LazyRequest request;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read through the base type; only its request field is used here.
        BaseViewModel viewModel = this.mViewModel;
        long changed = flags & 3L;
        // With no change bit, request stays null and is not used; with a bit set and a null view
        // model, bindRequest gets null. For example flags 1 gives changed 1, so bindRequest runs
        // once with the new model's request.
        if(changed == 0L || viewModel == null) {
            request = null;
        }
        else {
            request = viewModel.request;
        }
        if(changed != 0L) {
            CommonUtils.bindRequest(this.backLayout, request, false);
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
            // Overwrites a pending bit 1; value 2 alone still passes the & 3 test, so the same
            // binding runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super got 0 local fields, so no observable is watched.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 22 is accepted.
        if(22 == variableId) {
            this.mViewModel = (RainAndSnowViewModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            // Tells observers of this binding that the @Bindable field changed, then asks for a
            // rebind.
            this.notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
