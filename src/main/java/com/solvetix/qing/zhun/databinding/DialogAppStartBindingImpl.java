/*
 * Links the inflated app-start dialog layout to the view fields declared in DialogAppStartBinding.
 * The constructor gathers the root and five child views into an array by id and passes the
 * children to the superclass. It then marks the binding dirty and requests a rebind. The layout
 * has no variables or expressions, so a rebind pass only resets the dirty flag. hasPendingBindings
 * therefore reports true from construction until the next executeBindings, and again after each
 * invalidateAll.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

public class DialogAppStartBindingImpl extends DialogAppStartBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Only bit 1 (invalidateAll) is used: the layout has no expressions.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root (tag "layout/dialog_app_start_0"); the other views are found by id.
        viewIndexes.put(R.id.iv_check, 1);
        viewIndexes.put(R.id.layout_select, 2);
        viewIndexes.put(R.id.tv_agree, 3);
        viewIndexes.put(R.id.tv_content, 4);
        viewIndexes.put(R.id.tv_disagree, 5);
    }

    public DialogAppStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array sized by the count argument: 6 means slot 0 for the root
        // plus slots 1 to 5 for the ids put in viewIndexes. A new id needs both a put and a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private DialogAppStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; a view of another type at one of
        // these ids makes construction throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is scheduled, so hasPendingBindings
        // already reports true when this call returns.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable in this layout: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed change is handled and false is
        // returned for every id.
        return false;
    }
}
