/*
 * Concrete binding for the realtime air layout. Twelve slots are filled, six by view id and six
 * through binding tags, then cast into the base fields or two private row containers. Tag-found
 * views get their tags cleared, the roots are tagged with this binding, and a rebind is scheduled.
 * The dirty flag only records whether a pass is pending.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.AirQualityArcBar;

public class LayoutRealtimeAirBindingImpl extends LayoutRealtimeAirBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the six pollutant text views are located by id, in slots 6 to 11. Slots 0 to 5 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pm25, 6);
        sViewsWithIds.put(R.id.tv_pm10, 7);
        sViewsWithIds.put(R.id.tv_so2, 8);
        sViewsWithIds.put(R.id.tv_no2, 9);
        sViewsWithIds.put(R.id.tv_co, 10);
        sViewsWithIds.put(R.id.tv_o3, 11);
    }

    /**
     * This row and the next are kept so their binding tags can be cleared below.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    public LayoutRealtimeAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private LayoutRealtimeAirBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 is the arc bar, slot 1 the index text and slot 2 the level text, so argument
        // order is not slot order.
        super(bindingComponent, root[0], 0
            , (AirQualityArcBar) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView5 = (LinearLayout) bindings[5];
        // The views cleared here are exactly slots 0 to 5. The id-found pollutant views keep
        // whatever tags they had.
        this.progressAqi.setTag(null);
        this.tvAqi.setTag(null);
        this.tvAirLevel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Comes last, so every field is assigned before the first pass is requested.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag in the same locked step that reads it, so hasPendingBindings turns
            // false after the pass.
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

