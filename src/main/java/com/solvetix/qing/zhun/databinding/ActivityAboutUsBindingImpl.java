/*
 * Binds the about-us layout, whose only bound value is the fixed text "1.0" in the version view.
 * The constructor maps nine views and calls invalidateAll, which sets bit 1. The next
 * executeBindings sees that bit, clears the flags and sets the text. There are no variables or
 * observed fields, so only another invalidateAll causes the text to be set again.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvetix.qing.zhun.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewIndexes.put(R.id.ll_about, 2);
        viewIndexes.put(R.id.rl_top, 3);
        viewIndexes.put(R.id.iv_back, 4);
        viewIndexes.put(R.id.tv_title, 5);
        viewIndexes.put(R.id.tv_subtitle, 6);
        viewIndexes.put(R.id.iv_logo, 7);
        viewIndexes.put(R.id.tv_about_desc, 8);
    }

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 9 covers slots 0 to 8, with 8 as the highest index in viewIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexes));
    }

    // Takes the views found by mapBindings, at the indexes given in viewIndexes.
    private ActivityAboutUsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must match the super constructor. It stores only bindings[1], which
        // becomes versionText.
        super(dataBindingComponent, view, 0, ((ImageView)bindings[7]), ((ImageView)bindings[4]), ((LinearLayout)bindings[2]), ((RelativeLayout)bindings[3]), ((TextView)bindings[8]), ((TextView)bindings[5]), ((TextView)bindings[6]), ((TextView)bindings[1]));
        this.rootLayout = (RelativeLayout)bindings[0];
        // The tags on the root and the version text are cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll. The initial -1 also has it, but the constructor
        // replaces -1 with 1 before any pass runs.
        if((flags & 1L) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, "1.0");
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
        // Every variable id is reported as accepted, but nothing is stored and no rebind is
        // requested.
        return true;
    }
}
