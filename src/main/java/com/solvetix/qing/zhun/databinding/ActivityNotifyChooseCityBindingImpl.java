/*
 * Concrete binding for a fragment-container layout. It maps two slots, keeps the root
 * ConstraintLayout, and runs binding passes that only clear the dirty flags. A
 * NotifyChooseCityViewModel passed to setVariable is cast and then discarded.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.mine.NotifyChooseCityViewModel;

public class ActivityNotifyChooseCityBindingImpl extends ActivityNotifyChooseCityBinding {

    /**
     * The single id fills slot 1; slot 0 is the root, which gives the count of 2 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.frame_container, 1);
    }

    public ActivityNotifyChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIdIndexes));
    }

    private ActivityNotifyChooseCityBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The container in slot 1 goes only to the base constructor, which does not keep it.
        super(bindingComponent, rootView, 0, (FrameLayout) bindings[1]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);

        // Sets the flags to 2, so hasPendingBindings is true until the first pass runs.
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
        // Id 20 returns true and stores nothing; other ids return false.
        if (20 == variableId) {
            // The view model is type-checked but not stored.
            NotifyChooseCityViewModel viewModel = (NotifyChooseCityViewModel) variable;
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
