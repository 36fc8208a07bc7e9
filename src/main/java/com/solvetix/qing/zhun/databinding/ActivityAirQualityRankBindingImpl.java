/*
 * Binds the air-quality rank layout, which has nine mapped views and no bound data.
 * executeBindings only clears the flags, so invalidateAll and the initial flags just schedule an
 * empty pass. setVariable accepts id 4, checks that the value is an AirQualityRankViewModel and
 * keeps nothing.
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

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.airquality.AirQualityRankViewModel;

public class ActivityAirQualityRankBindingImpl extends ActivityAirQualityRankBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.rl_title, 1);
        viewIndexes.put(R.id.tv_rank_title, 2);
        viewIndexes.put(R.id.iv_rank_back, 3);
        viewIndexes.put(R.id.divider_rank, 4);
        viewIndexes.put(R.id.iv_rank, 5);
        viewIndexes.put(R.id.rl_rank_header, 6);
        viewIndexes.put(R.id.iv_sort, 7);
        viewIndexes.put(R.id.rv, 8);
    }

    public ActivityAirQualityRankBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 9 covers slots 0 to 8, with 8 as the highest index in viewIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private ActivityAirQualityRankBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order of the casts must match the super constructor's parameters: back, sort and
        // rank images, then divider, header, title, list and title text.
        super(dataBindingComponent, view, 0, ((ImageView)bindings[3]), ((ImageView)bindings[7]), ((ImageView)bindings[5]), ((View)bindings[4]), ((RelativeLayout)bindings[6]), ((RelativeLayout)bindings[1]), ((RecyclerView)bindings[8]), ((TextView)bindings[2]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Only the root's tag is cleared, because no other view receives a binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate. Clearing the flags makes hasPendingBindings return
            // false after the pass.
            this.dirtyFlags = 0L;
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
            // executeBindings never reads this value. Setting it only marks a pass as pending.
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
        // Any id other than 4 returns false. A non-null value of another type makes the cast throw
        // ClassCastException.
        if(4 == variableId) {
            // The layout binds nothing from the view model; only its type is checked.
            AirQualityRankViewModel airQualityRankViewModel = (AirQualityRankViewModel)value;
        }
        else {
            return false;
        }
        return true;
    }
}
