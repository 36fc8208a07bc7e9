/*
 * Binding for a layout with no bound expressions. It maps fifteen view slots by id and casts them
 * into the constructor of ActivityLunarBinding. It keeps a single dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.VerticalTextView;

public class ActivityLunarBindingImpl extends ActivityLunarBinding {

    /**
     * Ids fill slots 1 to 14; slot 0 is the root, which is passed up as a RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.scrollView, 1);
        viewIdIndexes.put(R.id.vp_lunar, 2);
        viewIdIndexes.put(R.id.tv_lunar_date, 3);
        viewIdIndexes.put(R.id.tv_jie_qi, 4);
        viewIdIndexes.put(R.id.tv_date_info, 5);
        viewIdIndexes.put(R.id.tv_lunar_info, 6);
        viewIdIndexes.put(R.id.tv_today, 7);
        viewIdIndexes.put(R.id.tv_avoid, 8);
        viewIdIndexes.put(R.id.ll_week_title, 9);
        viewIdIndexes.put(R.id.back, 10);
        viewIdIndexes.put(R.id.rl_calendar, 11);
        viewIdIndexes.put(R.id.tv_year_month, 12);
        viewIdIndexes.put(R.id.tv_suitable, 13);
        viewIdIndexes.put(R.id.v_indicator, 14);
    }

    public ActivityLunarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, null, viewIdIndexes));
    }

    private ActivityLunarBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot order differs from argument order. For example, the back view at slot 10 is the
        // first view argument, and the root at slot 0 is the thirteenth. Each cast has to match
        // the view type at its slot.
        super(bindingComponent, rootView, 0, (ImageView) bindings[10], (NestedScrollView) bindings[1],
                (TextView) bindings[8], (TextView) bindings[5], (VerticalTextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[12],
                (LinearLayout) bindings[9], (View) bindings[14], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[11], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 is used; nothing reads the flags except the non-zero check in
        // hasPendingBindings.
        synchronized (this) { dirtyFlags = 1L; }

        // Requests a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored, so callers get true
        // even for ids this layout does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        // No fields are observed, so changes are never reported.
        return false;
    }
}
