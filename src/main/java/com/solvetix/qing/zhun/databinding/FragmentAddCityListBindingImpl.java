/*
 * Binds the add-city list layout to a holder that has no expressions and no variables. The public
 * constructor maps the inflated tree into a 16-slot array. The private constructor passes slots 1
 * to 15 to the superclass, keeps slot 0 as the root, and then marks the binding dirty.
 * invalidateAll sets a flag and schedules a rebind, and executeBindings later clears that flag, so
 * hasPendingBindings reports true only in between.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public class FragmentAddCityListBindingImpl extends FragmentAddCityListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, which is found by its layout tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_city_normal, 1);
        sViewsWithIds.put(R.id.iv_city_refresh, 2);
        sViewsWithIds.put(R.id.iv_city_search, 3);
        sViewsWithIds.put(R.id.ll_city_edit, 4);
        sViewsWithIds.put(R.id.tv_city_edit, 5);
        sViewsWithIds.put(R.id.layout_location_city, 6);
        sViewsWithIds.put(R.id.tv_location_city, 7);
        sViewsWithIds.put(R.id.iv_tomorrow_weather, 8);
        sViewsWithIds.put(R.id.tv_tomorrow_temperature, 9);
        sViewsWithIds.put(R.id.iv_refresh_city, 10);
        sViewsWithIds.put(R.id.layout_no_location, 11);
        sViewsWithIds.put(R.id.tv_locate, 12);
        sViewsWithIds.put(R.id.rv_city_list, 13);
        sViewsWithIds.put(R.id.tv_add_city, 14);
        sViewsWithIds.put(R.id.tv_locate_city, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the 15 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAddCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so the first is
        // slot 14 (R.id.tv_add_city) and the last is slot 9 (R.id.tv_tomorrow_temperature); a
        // local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[14]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[2]
            , (View) bindings[10]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (ImageView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[1]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; with no expressions to apply, clearing them
        // is the whole effect of the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

