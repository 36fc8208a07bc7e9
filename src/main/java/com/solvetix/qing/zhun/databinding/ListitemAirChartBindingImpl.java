/*
 * Concrete binding for one air chart row, built on a single root. Six slots are filled: the root
 * by tag and the other five by id. They are cast into the base fields and a public rootLayout.
 * After clearing the root's tag and tagging the root with this binding, it schedules a rebind, and
 * executeBindings only clears the dirty flag.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.MyAirChartView;

/**
 * Binding of one AQI chart column. No binding expressions; views are found by id.
 */
public class ListitemAirChartBindingImpl extends ListitemAirChartBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor. A wrong
        // number would put a view into a field of another type and fail the cast.
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.lineLayout, 2);
        sViewsWithIds.put(R.id.chartView, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
    }
    /**
     * Exposes slot 0, the root LinearLayout, which the base class does not declare.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ListitemAirChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 plus the five id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListitemAirChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first and slot 1 second, following the base constructor's argument
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (MyAirChartView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only slot 0 is tag-found, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags narrow from all ones to 0x1 before the first pass is requested.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as unhandled.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flag without reading it, so hasPendingBindings turns false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
