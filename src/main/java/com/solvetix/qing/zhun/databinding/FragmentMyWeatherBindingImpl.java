/*
 * Concrete binding for the my-weather drawer: it maps the layout's views to slots, observes the
 * view model's loading LiveData as local field 0, and on each pass switches which list is visible
 * and hands the edit command to the edit text. setVariable, onFieldChange and invalidateAll each
 * set a bit in dirtyFlags; executeBindings takes and clears the bits and runs only the blocks they
 * select.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherViewModel;

import app.common.tools.util.CommonUtils;

public class FragmentMyWeatherBindingImpl extends FragmentMyWeatherBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits: 1 loading (edit mode) changed, 2 the view model was set, 4 invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root (tag "layout/fragment_my_weather_0"), then the bound views (tags binding_1..); the other views are found by id.
        viewIndexes.put(R.id.iv_close_drawer, 4);
        // Slots 1 to 3 are the tagged views the constructor casts to rvDelete, rvShow and tvEdit;
        // with the root in slot 0 and ids in 4 to 15, 16 slots in all.
        viewIndexes.put(R.id.layout_content, 5);
        viewIndexes.put(R.id.layout_location_tip, 6);
        viewIndexes.put(R.id.layout_search, 7);
        viewIndexes.put(R.id.tv_add_city, 8);
        viewIndexes.put(R.id.tv_add_city_bottom, 9);
        viewIndexes.put(R.id.tv_date_after_tomorrow, 10);
        viewIndexes.put(R.id.tv_date_today, 11);
        viewIndexes.put(R.id.tv_date_tomorrow, 12);
        viewIndexes.put(R.id.tv_day, 13);
        viewIndexes.put(R.id.tv_month, 14);
        viewIndexes.put(R.id.tv_week, 15);
    }

    public FragmentMyWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes));
    }

    private FragmentMyWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvDelete.setTag(null);
        this.rvShow.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyWeatherViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits; example: after setVariable the flags are 2, and both 2 & 7
        // and 2 & 6 are non-zero, so both blocks run.
        if ((dirtyFlags & 7L) != 0) {
            // Observed field 0: loading. While editing (true) the delete list replaces the city cards.
            LiveData<Boolean> loading = viewModel != null ? viewModel.loading : null;
            // Moves the observer to the current LiveData, or drops it when there is none; updates
            // arrive only once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, loading);
            // A null LiveData or null value unboxes to false, so with no view model the city cards
            // show and the delete list is hidden.
            boolean editing = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            this.rvShow.setVisibility(editing ? View.GONE : View.VISIBLE);
            this.rvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        }
        // Mask 6 leaves out bit 1, so a loading change alone (flags 1, and 1 & 6 = 0) does not
        // bind the command again.
        if ((dirtyFlags & 6L) != 0) {
            CommonUtils.bindRequest(this.tvEdit, viewModel != null ? viewModel.command : null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than adds bit 4, dropping other pending bits; bit 4 alone passes both
            // masks, so everything is recomputed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            this.viewModel = (MyWeatherViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind for the loading change.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
