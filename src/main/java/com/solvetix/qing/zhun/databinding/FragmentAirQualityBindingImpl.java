/*
 * Maps the inflated air-quality layout into a 21-slot array and passes the views to the superclass
 * by position. Construction marks the binding dirty and schedules a rebind. executeBindings then
 * only clears the flags, since the layout has no expressions. setVariable answers true only for id
 * 5, and onFieldChange never asks for a rebind, so the binding stays static after the first pass.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.airquality.AirQualityViewModel;
import com.solvetix.qing.zhun.widget.ArcProgressBar;
import com.solvetix.qing.zhun.widget.MarqueTextView;

/**
 * Binding of the air-quality tab. No binding expressions; setting the view model (id 5) only
 * checks its type.
 */
public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.aqi_progress, 2);
        sViewsWithIds.put(R.id.aqi_value, 3);
        sViewsWithIds.put(R.id.aqi_desc, 4);
        sViewsWithIds.put(R.id.tip_text, 5);
        sViewsWithIds.put(R.id.pm25_card, 6);
        sViewsWithIds.put(R.id.pm25_text, 7);
        sViewsWithIds.put(R.id.pm10_card, 8);
        sViewsWithIds.put(R.id.pm10_text, 9);
        sViewsWithIds.put(R.id.so2_card, 10);
        sViewsWithIds.put(R.id.so2_text, 11);
        sViewsWithIds.put(R.id.no2_card, 12);
        sViewsWithIds.put(R.id.no2_text, 13);
        sViewsWithIds.put(R.id.co_card, 14);
        sViewsWithIds.put(R.id.co_text, 15);
        sViewsWithIds.put(R.id.o3_card, 16);
        sViewsWithIds.put(R.id.o3_text, 17);
        sViewsWithIds.put(R.id.hourTab, 18);
        sViewsWithIds.put(R.id.dayTab, 19);
        sViewsWithIds.put(R.id.chartRecycler, 20);
    }
    @NonNull
    public final NestedScrollView rootLayout;

    public FragmentAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus ids 1 to 20; mapBindings walks the tree and places each
        // matching view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows FragmentAirQualityBinding's constructor: coCard takes slot 14
        // (R.id.co_card), chartRecycler takes slot 20 and tipText takes slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[20]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[18]
            , (ArcProgressBar) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (MarqueTextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        // The root's layout tag is no longer needed once mapping is done, so it is cleared;
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending; this is the bit that invalidateAll
                // sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(5, vm) returns true after casting vm to AirQualityViewModel; a
        // non-null value of another type throws ClassCastException, null passes the cast, and any
        // other id returns false.
        if (5 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            AirQualityViewModel viewModel = (AirQualityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can
        // trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that invalidateAll uses; with no expressions, there
        // is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
