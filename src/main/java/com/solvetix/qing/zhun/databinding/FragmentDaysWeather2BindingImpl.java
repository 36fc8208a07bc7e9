/*
 * Binds a days-weather layout to typed view references without evaluating any expressions. A
 * static table maps five view ids to array slots, and mapBindings fills a six-slot array from the
 * inflated root. The private constructor then hands each slot, cast to its view type, to the base
 * class. After that a one-bit dirty-flag cycle runs: construction and invalidateAll set the bit
 * and request a rebind, and executeBindings only clears it.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherViewModel;
import com.solvetix.qing.zhun.widget.MarqueTextView;

public class FragmentDaysWeather2BindingImpl extends FragmentDaysWeather2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // not keyed here, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_days, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_city_days2, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentDaysWeather2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one more than the highest slot, 5 for view_pager. A smaller count would
        // leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDaysWeather2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[4]
            , (MarqueTextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers have already run when the constructor body calls this. The
                // all-ones starting value is therefore replaced by 0x2 before the first rebind is
                // requested.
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
        // Variable id 11 is the only id accepted. Any other id returns false, which signals that
        // this layout has no such variable. A non-null value of another type throws
        // ClassCastException on the cast.
        if (11 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            DaysWeatherViewModel viewModel = (DaysWeatherViewModel) variable;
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
            // Resetting to zero is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
