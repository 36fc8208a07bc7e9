/*
 * Concrete binding for the weather card layout. Five tag-found slots are cast into the base
 * fields, their tags cleared, the roots tagged with this binding and a rebind scheduled. No
 * private root field is kept, because every slot, including slot 0, feeds the base class.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvetix.qing.zhun.R;

public class LayoutWeatherCardBindingImpl extends LayoutWeatherCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all five views are found through their binding tags.
        sViewsWithIds = null;
    }

    public LayoutWeatherCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutWeatherCardBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 4 is the air-quality text and slot 0 the day text, so argument order differs from
        // slot order.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[4]
            , (TextView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.dayView.setTag(null);
        this.temperatureView.setTag(null);
        this.iconView.setTag(null);
        this.weatherView.setTag(null);
        this.aqiView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to 0x1 and requests the first pass.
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
                // Any nonzero flag means a pass is still pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

