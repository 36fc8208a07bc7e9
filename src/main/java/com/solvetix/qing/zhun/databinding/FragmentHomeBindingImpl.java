/*
 * Binds the main home layout to FragmentHomeBinding. mapBindings walks the inflated root with the
 * fifteen-entry id table and returns a sixteen-slot array. The private constructor casts fifteen
 * slots into the base constructor's arguments and keeps slot 0 as rootLayout2. After clearing that
 * view's tag it tags the root with this binding and calls invalidateAll, which sets a single dirty
 * bit and requests a rebind. executeBindings later clears the bit without updating any view.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.HomeFragmentViewModel;
import com.solvetix.qing.zhun.widget.MarqueTextView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index order here differs from the base parameter order. For example vp_home at slot 1
        // becomes pager, the last argument, and layout_home_header at slot 2 becomes the base
        // rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_home, 1);
        sViewsWithIds.put(R.id.layout_home_header, 2);
        sViewsWithIds.put(R.id.v_bottom_divider, 3);
        sViewsWithIds.put(R.id.iv_add_city, 4);
        sViewsWithIds.put(R.id.tv_city_name, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.tv_lunar_today, 7);
        sViewsWithIds.put(R.id.iv_update_state, 8);
        sViewsWithIds.put(R.id.lottie_loading, 9);
        sViewsWithIds.put(R.id.tv_update_state, 10);
        sViewsWithIds.put(R.id.fl_dots, 11);
        sViewsWithIds.put(R.id.ll_dots, 12);
        sViewsWithIds.put(R.id.v_top_divider, 13);
        sViewsWithIds.put(R.id.v_voice, 14);
        sViewsWithIds.put(R.id.iv_home_image, 15);
    }
    /**
     * This field is distinct from the base rootLayout, which is filled from slot 2; it holds slot
     * 0, the view whose tag is cleared.
     */
    @NonNull
    public final ConstraintLayout rootLayout2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example iv_update_state at slot 8 is passed as middleIcon, and iv_location at slot 6
        // as bottomIcon. Any edit to the cast list must therefore keep the slot table and the
        // parameter order in step.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (LottieAnimationView) bindings[9]
            , (LinearLayout) bindings[12]
            , (View) bindings[14]
            , (MarqueTextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[11]
            , (View) bindings[13]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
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
        // A null value is accepted and still returns true. The value is not kept, so nothing is
        // bound from it.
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
