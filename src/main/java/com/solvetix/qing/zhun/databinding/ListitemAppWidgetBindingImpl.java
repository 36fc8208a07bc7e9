/*
 * Finds the views of listitem_app_widget once and hands them to the base binding, keeping a single
 * dirty flag because the layout binds no data. The constructor maps the tree, clears the root's
 * layout tag, registers the binding on the root and calls invalidateAll. requestRebind later leads
 * the library to executeBindings, which only resets the flag so that hasPendingBindings returns
 * false.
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

import com.solvetix.qing.zhun.R;

public class ListitemAppWidgetBindingImpl extends ListitemAppWidgetBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Only bit 1 (invalidateAll) is used: the layout has no expressions.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root (tag "layout/listitem_app_widget_0"); the other views are found by id.
        viewIndexes.put(R.id.btn_add, 1);
        viewIndexes.put(R.id.iv_preview, 2);
        viewIndexes.put(R.id.tv_added_tag, 3);
        viewIndexes.put(R.id.tv_name, 4);
    }

    public ListitemAppWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots, one more than the highest index in viewIndexes (4): slot 0
        // holds the root and slots 1 to 4 hold the views with those ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private ListitemAppWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow viewIndexes; for example, bindings[1] is the btn_add view, passed as
        // btnAdd.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The plain tag held the layout marker that mapBindings used to spot the root; it is
        // cleared, and setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable in this layout: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
