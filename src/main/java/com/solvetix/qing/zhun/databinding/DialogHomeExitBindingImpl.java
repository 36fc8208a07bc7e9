/*
 * Builds the concrete binding for the home exit dialog. The constructor maps the root and nine
 * child views by id into a ten-slot array, casts each child to its widget type for
 * DialogHomeExitBinding, then marks the binding dirty and requests a rebind. There are no bound
 * variables, so the rebind pass only clears the dirty flag. hasPendingBindings reports true
 * between invalidateAll and the next executeBindings.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

public class DialogHomeExitBindingImpl extends DialogHomeExitBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Only bit 1 (invalidateAll) is used: the layout has no expressions.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root (tag "layout/dialog_home_exit_0"); the other views are found by id.
        viewIndexes.put(R.id.ad_container, 1);
        viewIndexes.put(R.id.city_name_text, 2);
        viewIndexes.put(R.id.close_view, 3);
        viewIndexes.put(R.id.count_text, 4);
        viewIndexes.put(R.id.dismiss_view, 5);
        viewIndexes.put(R.id.go_on_view, 6);
        viewIndexes.put(R.id.info_text, 7);
        viewIndexes.put(R.id.location_icon, 8);
        viewIndexes.put(R.id.weather_icon, 9);
    }

    public DialogHomeExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 10: the root takes slot 0 and the nine ids above take slots 1 to 9. The count must
        // stay one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private DialogHomeExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the nth view parameter. If the layout holds a different widget type at
        // one of these ids, construction throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The rebind is requested only after every view field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has no expressions to evaluate and only resets the flag.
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
        // The dirty bit is written under the lock before the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable in this layout: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0 in the constructor), so every call
        // returns false.
        return false;
    }
}
