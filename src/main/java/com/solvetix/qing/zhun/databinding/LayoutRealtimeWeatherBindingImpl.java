/*
 * Concrete binding for the realtime weather layout. Six slots are filled purely from binding tags:
 * five go to the base fields and slot 0 to a private text view. Every mapped view then has its tag
 * cleared, the roots are tagged with this binding, and a rebind is scheduled. The pass itself only
 * resets the dirty flag.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;

public class LayoutRealtimeWeatherBindingImpl extends LayoutRealtimeWeatherBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, each of the six views must carry a binding tag to be found.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;

    public LayoutRealtimeWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutRealtimeWeatherBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The arguments take slots 2, 4, 5, 1 and 3 in that order. Slot 0 is kept privately below.
        super(bindingComponent, root[0], 0
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (TextView) bindings[0];
        // All six slots are tag-found, so all six tags are cleared.
        this.mboundView0.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.btnMore.setTag(null);
        this.viewPager.setTag(null);
        this.indicatorFirst.setTag(null);
        this.indicatorSecond.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to 0x1 and schedules the first pass.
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
            // Returns true until executeBindings zeroes the flag.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

