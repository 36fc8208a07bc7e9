/*
 * Looks up the one view of pageitem_lunar that has an id, the RecyclerView, and passes it to the
 * base binding; since nothing is bound from data, mDirtyFlags is the only state. The constructor's
 * invalidateAll sets it to 1 and requests a rebind. executeBindings clears it under the lock, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public class PageitemLunarBindingImpl extends PageitemLunarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_lunar_days, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public PageitemLunarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for rv_lunar_days.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PageitemLunarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails with a ClassCastException if rv_lunar_days is not a RecyclerView in the
        // layout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then keeps this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false because the binding observes no fields, so none can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

