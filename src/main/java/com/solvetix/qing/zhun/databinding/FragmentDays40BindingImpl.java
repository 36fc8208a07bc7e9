/*
 * Maps the 40-day layout into a 17-slot array and passes the views to FragmentDays40Binding in its
 * constructor order. Construction marks the binding dirty and schedules a rebind. executeBindings
 * only clears the flags, since the layout has no expressions. setVariable accepts only id 8, and
 * onFieldChange never requests a rebind.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragmentViewModel;
import com.solvetix.qing.zhun.widget.CurrentDayView;
import com.solvetix.qing.zhun.widget.Days40ChartParentView;
import com.solvetix.qing.zhun.widget.DaysIndicatorsView;

/**
 * Binding of the 40-day tab. No binding expressions; setting the view model (id 8) only checks its
 * type.
 */
public class FragmentDays40BindingImpl extends FragmentDays40Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the others are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.chartParentView, 3);
        sViewsWithIds.put(R.id.prevButton, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.pageIndicator, 8);
        sViewsWithIds.put(R.id.dayWeatherView, 9);
        sViewsWithIds.put(R.id.windLevelText, 10);
        sViewsWithIds.put(R.id.humidityText, 11);
        sViewsWithIds.put(R.id.ultravioletText, 12);
        sViewsWithIds.put(R.id.visibilityText, 13);
        sViewsWithIds.put(R.id.aqiText, 14);
        sViewsWithIds.put(R.id.windDirectionText, 15);
        sViewsWithIds.put(R.id.pressureText, 16);
    }
    @NonNull
    public final NestedScrollView rootLayout;

    public FragmentDays40BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus ids 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentDays40BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2 (addressText), the second is slot 14 (aqiText) and the last
        // is slot 10 (windLevelText), matching the superclass's alphabetical parameters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (Days40ChartParentView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (CurrentDayView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            , (DaysIndicatorsView) bindings[8]
            , (TextView) bindings[16]
            , (ImageView) bindings[4]
            , (TextView) bindings[12]
            , (ViewPager) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            );
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the layout tag once mapping has found the root; setRootTag then links the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; this is the bit that invalidateAll sets.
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
        // setVariable(8, vm) returns true; a non-null value of another type throws
        // ClassCastException, null passes the cast, and every other id returns false.
        if (8 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            Days40WeatherFragmentViewModel viewModel = (Days40WeatherFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ask for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits under the lock that invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
