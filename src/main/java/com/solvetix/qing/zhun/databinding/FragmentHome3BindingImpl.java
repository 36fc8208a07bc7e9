/*
 * Binds the third home layout to FragmentHome3Binding. Eleven ids map to slots 1 to 11, and
 * mapBindings fills a twelve-slot array from the inflated root. The private constructor passes
 * each slot, cast to its view type, to the base constructor in that constructor's argument order,
 * with slot 0 as the root layout. That layout's tag is cleared before the binding tags the root.
 * The dirty flag starts set, executeBindings clears it without touching any view, and setVariable
 * accepts a single variable id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.HomeFragmentViewModel;

public class FragmentHome3BindingImpl extends FragmentHome3Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows this table, not the base parameter list. For example v_voice at slot
        // 6 is passed as topDivider, and v_home3_bottom_divider at slot 10 as bottomDivider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_home3_header, 1);
        sViewsWithIds.put(R.id.home3_top_icon, 2);
        sViewsWithIds.put(R.id.home3_middle_icon, 3);
        sViewsWithIds.put(R.id.tv_home3_update, 4);
        sViewsWithIds.put(R.id.iv_class_three, 5);
        sViewsWithIds.put(R.id.v_voice, 6);
        sViewsWithIds.put(R.id.iv_home_image, 7);
        sViewsWithIds.put(R.id.rl_home3_right, 8);
        sViewsWithIds.put(R.id.ll_dots, 9);
        sViewsWithIds.put(R.id.v_home3_bottom_divider, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public FragmentHome3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHome3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (View) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[4]
            , (ViewPager) bindings[11]
            );
        // rootLayout is the base field filled from slot 0, so it can only be used once the base
        // constructor has returned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 13 is also the id that FragmentHomeBindingImpl accepts for the same view model type.
        // Here too the value is cast and then dropped.
        if (13 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            HomeFragmentViewModel viewModel = (HomeFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
