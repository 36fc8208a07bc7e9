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

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // No id maps to slot 1. firstIcon fills that slot through its binding tag, which the
        // constructor clears afterwards.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131298651, 2);
        viewIdIndexes.put(2131298554, 3);
        viewIdIndexes.put(2131296589, 4);
        viewIdIndexes.put(2131296599, 5);
        viewIdIndexes.put(2131297720, 6);
        viewIdIndexes.put(2131296405, 7);
        viewIdIndexes.put(2131298593, 8);
        viewIdIndexes.put(2131297710, 9);
        viewIdIndexes.put(2131297794, 10);
        viewIdIndexes.put(R.id.line1, 11);
        viewIdIndexes.put(2131298602, 12);
        viewIdIndexes.put(2131298603, 13);
        viewIdIndexes.put(2131298563, 14);
        viewIdIndexes.put(2131298564, 15);
        viewIdIndexes.put(2131298601, 16);
        viewIdIndexes.put(2131296608, 17);
        viewIdIndexes.put(2131298560, 18);
        viewIdIndexes.put(2131296593, 19);
        viewIdIndexes.put(2131297224, 20);
        viewIdIndexes.put(2131297722, 21);
        viewIdIndexes.put(2131298571, 22);
        viewIdIndexes.put(R.id.line3, 23);
        viewIdIndexes.put(2131297330, 24);
        viewIdIndexes.put(2131298573, 25);
    }

    public ActivityLifeServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 26 slots: the root at 0 plus indexes 1 to 25.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 26, null, viewIdIndexes));
    }

    private ActivityLifeServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A slot whose view has
        // another type fails here with ClassCastException.
        super(bindingComponent, rootView, 0, (ConstraintLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[17], (View) bindings[11],
                (View) bindings[20], (View) bindings[23], (NestedScrollView) bindings[24], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[10], (MarqueTextView) bindings[3],
                (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[22],
                (TextView) bindings[25], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[12],
                (TextView) bindings[13], (ConstraintLayout) bindings[2]);
        this.dirtyFlags = -1L;

        // The binding tag has served its purpose once mapBindings has placed the view, so it is
        // cleared.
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

        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made while binding stays
            // set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LifeServiceDetailsViewModel variable = this.viewModel;
        // Mask 3 covers bit 1 (view model set) and bit 2 (invalidateAll). With a null view model,
        // bindCommand still runs and receives null.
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
        if (15 == variableId) {
            this.viewModel = (LifeServiceDetailsViewModel) variable;
            // Bit 1 marks the view model as changed. requestRebind then schedules executeBindings
            // to pick it up.
            synchronized (this) { dirtyFlags |= 1L; }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        return false;
    }
}
