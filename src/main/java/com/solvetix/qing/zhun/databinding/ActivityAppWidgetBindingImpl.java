/*
 * Binds the app-widget layout by mapping views only. Three views come from view ids into slots 1
 * to 3, and the root fills slot 0. There are no variables or expressions, so executeBindings just
 * clears the flags, and setVariable reports every id as accepted without storing anything.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public class ActivityAppWidgetBindingImpl extends ActivityAppWidgetBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.back, 1);
        viewIndexes.put(R.id.tv_widget_title, 2);
        viewIndexes.put(R.id.rv_widget, 3);
    }

    public ActivityAppWidgetBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 4 covers slots 0 to 3, with 3 as the highest index in viewIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private ActivityAppWidgetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1, from R.id.back, becomes icon. Slot 3 becomes the list and slot 2 the title.
        super(dataBindingComponent, view, 0, ((ImageView)bindings[1]), ((RecyclerView)bindings[3]), ((TextView)bindings[2]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Only the root's tag is cleared, because no other view receives a binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards, hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings never reads this value. It only marks a pass as pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as accepted, yet nothing is stored and no rebind is
        // requested.
        return true;
    }
}
