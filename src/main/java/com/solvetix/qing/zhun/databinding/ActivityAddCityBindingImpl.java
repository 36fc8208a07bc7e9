/*
 * Binds the add-city layout to AddCityViewModel. setVariable stores the view model and sets bit 1
 * of dirtyFlags, and invalidateAll sets bit 2. On either bit, executeBindings passes the view
 * model's request to the back layout and its cityListRequest to the city-list layout. Both
 * requests are read in the same pass, so a new view model updates both views together.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.AddCityViewModel;
import com.solvetix.qing.zhun.widget.MyGridView;

import app.mvvm.base.binding.command.LazyRequest;
import app.common.tools.util.CommonUtils;

public class ActivityAddCityBindingImpl extends ActivityAddCityBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.rl_title, 3);
        viewIndexes.put(R.id.iv_back, 4);
        viewIndexes.put(R.id.ll_search, 5);
        viewIndexes.put(R.id.tv_location_city, 6);
        viewIndexes.put(R.id.gv_city, 7);
        viewIndexes.put(R.id.gv_hot_city, 8);
    }

    public ActivityAddCityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 9 covers slots 0 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private ActivityAddCityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 8 goes to hotCityGrid and slot 7 to cityGrid. The text view in slot 6, from
        // tv_location_city, becomes titleText.
        super(dataBindingComponent, view, 0, ((MyGridView)bindings[8]), ((MyGridView)bindings[7]), ((ImageView)bindings[4]), ((LinearLayout)bindings[5]), ((RelativeLayout)bindings[2]), ((ConstraintLayout)bindings[3]), ((RelativeLayout)bindings[1]), ((TextView)bindings[6]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The tags are cleared on the root and on the two layouts that receive requests.
        this.rootLayout.setTag(null);
        this.cityListLayout.setTag(null);
        this.backLayout.setTag(null);
        this.setRootTag(view);
        // Sets bit 2 so the first pass binds both layouts, even with no view model.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        LazyRequest backRequest;
        LazyRequest cityListRequest;
        // Flags are taken and reset under the lock, so a setVariable call during the pass leaves
        // its bit set for the next one.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddCityViewModel addCityViewModel = this.viewModel;
        // Example: a view model set after the first pass leaves flags at 1. Since 1 & 3 = 1, both
        // layouts are bound with the new view model's requests.
        long changed = flags & 3L;
        // Without a view model, both requests are null. Both are still passed to bindRequest
        // below.
        if(changed == 0L || addCityViewModel == null) {
            backRequest = null;
            cityListRequest = null;
        }
        else {
            backRequest = addCityViewModel.request;
            cityListRequest = addCityViewModel.cityListRequest;
        }
        if(changed != 0L) {
            // The city-list layout is bound before the back layout, and each call gets false as
            // its third argument.
            CommonUtils.bindRequest(this.cityListLayout, cityListRequest, false);
            CommonUtils.bindRequest(this.backLayout, backRequest, false);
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
            // This overwrites any pending bit 1. Bit 2 alone is enough for executeBindings to
            // reread the view model.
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
        // Only variable id 2 is accepted. Any other id returns false without changing the binding.
        if(2 == variableId) {
            this.viewModel = (AddCityViewModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            // Notifies listeners for id 2, then schedules the pass that reads the new view model.
            this.notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
