/*
 * Locates the card's views by id in one pass and hands them to the base constructor. Nothing is
 * observed and no variable is read, so the dirty flag only records that a pass is pending.
 * invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reports it.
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

import com.solvetix.qing.zhun.R;

/**
 * Binding of the selected-day card. No binding expressions; views are found by id.
 */
public class LayoutCurrentDayViewBindingImpl extends LayoutCurrentDayViewBinding  {

    /**
     * The ten ids here plus the root give the 11 entries requested from mapBindings; an id absent
     * from the inflated layout leaves its slot null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseDateTime, 1);
        sViewsWithIds.put(R.id.backward, 2);
        sViewsWithIds.put(R.id.days40Temperature, 3);
        sViewsWithIds.put(R.id.days40Level1, 4);
        sViewsWithIds.put(R.id.days40WeatherText, 5);
        sViewsWithIds.put(R.id.windText, 6);
        sViewsWithIds.put(R.id.vipRoot, 7);
        sViewsWithIds.put(R.id.tvFortuneDialogDong, 8);
        sViewsWithIds.put(R.id.fit, 9);
        sViewsWithIds.put(R.id.avoid, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutCurrentDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Argument order follows the base constructor, not slot order: days40Level1 comes from slot 4,
     * baseDateTime from slot 1 and avoid from slot 10.
     */
    private LayoutCurrentDayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil returns this instance for it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value marks a pass as pending; 1 suffices because no other flags exist.
     */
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

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * With nothing to bind, the pass only clears the flag, after which hasPendingBindings returns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
