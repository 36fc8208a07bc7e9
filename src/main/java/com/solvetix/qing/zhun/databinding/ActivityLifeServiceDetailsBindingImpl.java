/*
 * Concrete binding that maps twenty-six view slots, casts them into the base fields, and binds one
 * expression: the view model's clickCommand onto firstIcon. Setting the view model or calling
 * invalidateAll marks flags and requests a rebind. executeBindings then reads and clears the flags
 * under the lock and passes the command to CommonUtils.bindRequest. No observable fields are
 * tracked, so a later change to clickCommand is picked up only after another setVariable or
 * invalidateAll.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsViewModel;
import com.solvetix.qing.zhun.widget.MarqueTextView;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;

public class ActivityLifeServiceDetailsBindingImpl extends ActivityLifeServiceDetailsBinding {

    /**
     * Ids fill slots 2 to 25. Slot 0 holds the root, and slot 1, which no id maps to, holds the
     * icon that receives the click command.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.v_content, 2);
        viewIdIndexes.put(R.id.tv_title, 3);
        viewIdIndexes.put(R.id.iv_class_three, 4);
        viewIdIndexes.put(R.id.iv_class_four, 5);
        viewIdIndexes.put(R.id.tv_class_three, 6);
        viewIdIndexes.put(R.id.ad_layout, 7);
        viewIdIndexes.put(R.id.tv_content_three, 8);
        viewIdIndexes.put(R.id.tv_class_one, 9);
        viewIdIndexes.put(R.id.tv_temp_range, 10);
        viewIdIndexes.put(R.id.line1, 11);
        viewIdIndexes.put(R.id.tv_content_four, 12);
        viewIdIndexes.put(R.id.tv_top_title, 13);
        viewIdIndexes.put(R.id.tv_content_hint_three, 14);
        viewIdIndexes.put(R.id.tv_content_hint_two, 15);
        viewIdIndexes.put(R.id.tv_content_two, 16);
        viewIdIndexes.put(R.id.iv_class_five, 17);
        viewIdIndexes.put(R.id.tv_content_hint_one, 18);
        viewIdIndexes.put(R.id.iv_class_two, 19);
        viewIdIndexes.put(R.id.line2, 20);
        viewIdIndexes.put(R.id.tv_class_two, 21);
        viewIdIndexes.put(R.id.tv_content_hint_four, 22);
        viewIdIndexes.put(R.id.line3, 23);
        viewIdIndexes.put(R.id.nsv_bottom, 24);
        viewIdIndexes.put(R.id.tv_content_one, 25);
    }

    public ActivityLifeServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 26, null, viewIdIndexes));
    }

    private ActivityLifeServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, bindings[7] is the
        // ad_layout view cast to ConstraintLayout for adLayout, and bindings[1] becomes
        // ivClassOne, which is stored as firstIcon.
        super(bindingComponent, rootView, 0, (ConstraintLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[17], (View) bindings[11],
                (View) bindings[20], (View) bindings[23], (NestedScrollView) bindings[24], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[10], (MarqueTextView) bindings[3],
                (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[22],
                (TextView) bindings[25], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[12],
                (TextView) bindings[13], (ConstraintLayout) bindings[2]);
        this.dirtyFlags = -1L;

        // firstIcon and the root are the two views whose tags are cleared, and they fill the two
        // slots that have no id entry.
        this.firstIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        LazyRequest uiAutoWithViewModel1LoadImage = null;

        // The flags are copied and reset inside the lock, so a change marked while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LifeServiceDetailsViewModel variable = this.viewModel;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. After construction
        // the flags are 2, so the first pass binds, and with no view model set the command stays
        // null.
        if ((dirtyFlags & 3L) != 0) {
            if (variable != null) {
                uiAutoWithViewModel1LoadImage = variable.clickCommand;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            CommonUtils.bindRequest(this.firstIcon, uiAutoWithViewModel1LoadImage, false);
        }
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
        // Id 15 stores the view model, sets bit 1 so the next executeBindings rebinds the click
        // command, and notifies listeners of property 15. Any other id returns false, which
        // reports that the variable is not part of this layout.
        if (15 == variableId) {
            this.viewModel = (LifeServiceDetailsViewModel) variable;
            synchronized (this) { dirtyFlags |= 1L; }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        // No fields are observed (the local field count passed up is 0), so there is never a
        // change to report.
        return false;
    }
}
