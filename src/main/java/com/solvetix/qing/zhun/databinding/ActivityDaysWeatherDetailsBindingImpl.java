/*
 * Concrete binding for a tab-and-pager layout. The public constructor maps the inflated views into
 * slots by id, and the private one casts those slots into the base fields. The dirty-flag methods
 * run a binding pass that only clears the flags, because executeBindings binds nothing. A view
 * model passed to setVariable is checked for its type and then dropped.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.DaysWeatherDetailsViewModel;

public class ActivityDaysWeatherDetailsBindingImpl extends ActivityDaysWeatherDetailsBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root view, so the three
     * ids take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rl_title, 1);
        viewIdIndexes.put(R.id.tab_layout, 2);
        viewIdIndexes.put(R.id.view_pager, 3);
    }

    public ActivityDaysWeatherDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The 4 is the slot count: the root plus the three mapped ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdIndexes));
    }

    private ActivityDaysWeatherDetailsBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (RelativeLayout) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
        // All bits are set until invalidateAll below overwrites the flags with 2, so
        // hasPendingBindings is true from construction on.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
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
        synchronized (this) { dirtyFlags = 2L; }

        // Requests a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-matching id returns false. A matching id with a non-null value of another type
        // throws ClassCastException.
        if (11 == variableId) {
            // The view model is type-checked but not stored.
            DaysWeatherDetailsViewModel viewModel = (DaysWeatherDetailsViewModel) variable;
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        return false;
    }
}
