/*
 * Looks up the three views of listitem_home_hours_weather that have ids and hands them to the base
 * binding, holding no data besides mDirtyFlags. The constructor's invalidateAll lowers that flag
 * from all ones to 1 and requests a rebind. executeBindings then clears it under the lock and
 * binds nothing, so hasPendingBindings turns false.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvetix.qing.zhun.R;

public class ListitemHomeHoursWeatherBindingImpl extends ListitemHomeHoursWeatherBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hour_time, 1);
        sViewsWithIds.put(R.id.iv_hour_weather, 2);
        sViewsWithIds.put(R.id.tv_hour_temperature, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ListitemHomeHoursWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one more than the largest index (3) in sViewsWithIds; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListitemHomeHoursWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_hour_temperature sits at index 3 and becomes temperatureText, tv_hour_time at 1
        // becomes timeText, and iv_hour_weather at 2 becomes weatherIcon.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag records this binding
        // there.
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
        // Returns false because nothing is observed, so no field change can request a rebind.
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

