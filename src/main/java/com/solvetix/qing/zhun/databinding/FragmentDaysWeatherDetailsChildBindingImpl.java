/*
 * Binds the details child page. Four ids fill slots 4 to 7, while slots 0 to 3 are not in the id
 * table and are read directly as the root scroll view and three LinearLayout fields. mapBindings
 * builds an eight-slot array, and the private constructor casts the slots and clears the tags of
 * the views in slots 0 to 3. It then tags the root and marks the binding dirty. executeBindings
 * only clears the dirty flag, since nothing is evaluated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.DaysWeatherDetailsChildViewModel;

public class FragmentDaysWeatherDetailsChildBindingImpl extends FragmentDaysWeatherDetailsChildBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table starts at slot 4 because the constructor reads slots 0 to 3 directly, for the
        // root and the three LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp_range, 4);
        sViewsWithIds.put(R.id.tv_weather, 5);
        sViewsWithIds.put(R.id.iv_weather, 6);
        sViewsWithIds.put(R.id.rv_hours, 7);
    }
    /**
     * The three LinearLayout fields come from slots 1, 2 and 3. The base constructor, by contrast,
     * receives TextViews from slots 4 and 5.
     */
    @NonNull
    public final LinearLayout realtimeRainTextView;
    @NonNull
    public final LinearLayout realtimeSnowTextView;
    @NonNull
    public final LinearLayout realtimeTemperatureUnitTextView;

    public FragmentDaysWeatherDetailsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: 0 to 3 for the constructor's direct reads and 4 to 7 from the id
        // table. A count below 8 would leave no room for rv_hours at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDaysWeatherDetailsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // scrollView is the base field filled from slot 0, so its tag can only be cleared after
        // the base constructor returns.
        this.scrollView.setTag(null);
        this.realtimeRainTextView = (LinearLayout) bindings[1];
        this.realtimeRainTextView.setTag(null);
        this.realtimeSnowTextView = (LinearLayout) bindings[2];
        this.realtimeSnowTextView.setTag(null);
        this.realtimeTemperatureUnitTextView = (LinearLayout) bindings[3];
        this.realtimeTemperatureUnitTextView.setTag(null);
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
        // Variable id 10 is the only one accepted. The cast value is not kept, so no rebind
        // follows.
        if (10 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            DaysWeatherDetailsChildViewModel viewModel = (DaysWeatherDetailsChildViewModel) variable;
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
