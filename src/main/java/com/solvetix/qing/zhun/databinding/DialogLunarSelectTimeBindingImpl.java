/*
 * Builds the concrete binding for the time-selection dialog. A static table assigns array slots 1
 * to 5 to two text ids and three picker ids. mapBindings fills those slots from the root. The
 * constructor hands the slots to the superclass by argument position, keeps the root LinearLayout,
 * tags the root and requests a rebind. The layout has no variables, so executeBindings only takes
 * and clears mDirtyFlags under the lock.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shawnlin.numberpicker.NumberPicker;
import com.solvetix.qing.zhun.R;

public class DialogLunarSelectTimeBindingImpl extends DialogLunarSelectTimeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1, because slot 0 is reserved for the root that mapBindings places
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lunar_dialog_cancel, 1);
        sViewsWithIds.put(R.id.tv_lunar_dialog_ok, 2);
        sViewsWithIds.put(R.id.picker_year, 3);
        sViewsWithIds.put(R.id.picker_month, 4);
        sViewsWithIds.put(R.id.picker_day, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogLunarSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 covers slot 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogLunarSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field gets the slot at its argument position: cancelButton gets slot 2 and
        // secondPicker gets slot 3. Moving a slot here rewires a field without any compile error.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (NumberPicker) bindings[5]
            , (NumberPicker) bindings[4]
            , (NumberPicker) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after mboundView0 is assigned, so the rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag listed in the mapping note below mDirtyFlags.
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
            // Every variable id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so an invalidateAll racing with
            // this pass is either included now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

