/*
 * Wires a days-weather layout to the four views declared by FragmentDaysWeatherBinding plus its
 * own root ConstraintLayout. mapBindings turns the inflated root into a five-slot array using the
 * id table, and the private constructor casts each slot into place. A one-bit dirty flag drives
 * the rebind cycle, in which executeBindings has nothing to apply except resetting the flag.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherViewModel;
import com.solvetix.qing.zhun.widget.MarqueTextView;

public class FragmentDaysWeatherBindingImpl extends FragmentDaysWeatherBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots do not follow the order of the base fields. For example vp_days sits at slot 1 but
        // is the fourth base argument, so the constructor's index list must stay in step with this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_days, 1);
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.iv_location, 3);
        sViewsWithIds.put(R.id.tab_days, 4);
    }
    /**
     * Held in this class rather than in the base, and taken from slot 0, which no id in the table
     * claims.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentDaysWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDaysWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TabLayout) bindings[4]
            , (MarqueTextView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this overwrites the initial all-ones value, leaving 0x2 as
                // the only set bit.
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
        // Any other id returns false. A non-null value of the wrong type throws
        // ClassCastException, while null passes the cast.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
