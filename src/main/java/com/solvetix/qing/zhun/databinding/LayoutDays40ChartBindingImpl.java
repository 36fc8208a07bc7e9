/*
 * Finds every chart view by id in one mapBindings pass and forwards them to the base constructor,
 * which fills the alias fields. Nothing is observed and no variable exists, so the invalidate,
 * execute and pending methods manage only a single pending flag. Nothing in this class sets text
 * or data on the views.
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
import com.solvetix.qing.zhun.widget.MyDays40ChartView;

/**
 * Binding of the 40-day trend chart. No binding expressions; views are found by id.
 */
public class LayoutDays40ChartBindingImpl extends LayoutDays40ChartBinding  {

    /**
     * Nineteen ids fill slots 1 to 19; with the root at slot 0, that makes the 20 entries
     * requested from mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryRow, 1);
        sViewsWithIds.put(R.id.tvRiseDays, 2);
        sViewsWithIds.put(R.id.tvRiseLabel, 3);
        sViewsWithIds.put(R.id.tvFallDays, 4);
        sViewsWithIds.put(R.id.tvFallLabel, 5);
        sViewsWithIds.put(R.id.tvRainDays, 6);
        sViewsWithIds.put(R.id.tvRainLabel, 7);
        sViewsWithIds.put(R.id.btnDetail, 8);
        sViewsWithIds.put(R.id.tipText, 9);
        sViewsWithIds.put(R.id.tempAxis, 10);
        sViewsWithIds.put(R.id.tvTempHigh, 11);
        sViewsWithIds.put(R.id.tvTempMid, 12);
        sViewsWithIds.put(R.id.tvTempLow, 13);
        sViewsWithIds.put(R.id.chartView, 14);
        sViewsWithIds.put(R.id.tvDate1, 15);
        sViewsWithIds.put(R.id.tvDate2, 16);
        sViewsWithIds.put(R.id.tvDate3, 17);
        sViewsWithIds.put(R.id.tvDate4, 18);
        sViewsWithIds.put(R.id.tvDate5, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutDays40ChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slot order follows the layout, argument order the base constructor. Slot 14 goes in as
     * chartView and so becomes both chartView and days40Chart. Slot 9 becomes tipText and its two
     * aliases. Slots 11, 13 and 12 become high, low and mid.
     */
    private LayoutDays40ChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (MyDays40ChartView) bindings[14]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // Only the root's tag is cleared, since the other views were found by id, not by tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root, so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 1 marks a pass as pending, and requestRebind schedules that pass.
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
     * Keeps no variable and answers true for any id.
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
     * No expressions exist, so the pass only clears the pending flag.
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
