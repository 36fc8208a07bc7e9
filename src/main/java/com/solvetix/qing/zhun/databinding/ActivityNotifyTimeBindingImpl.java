/*
 * Connects the back button of the push-time screen to the view model's request. Views come from
 * ViewDataBinding.mapBindings in the slots set by viewIndexes, and a dirty-bit word records what
 * changed: setVariable and invalidateAll set bits and request a rebind, and executeBindings later
 * reads and clears the word and, when bit 1 or 2 is set, hands the view model's request (or null)
 * to CommonUtils.bindRequest for ivBack.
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
import com.solvetix.qing.zhun.ui.setting.NotifyTimeViewModel;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;

public class ActivityNotifyTimeBindingImpl extends ActivityNotifyTimeBinding {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bit 1: the view model was set; bit 2: invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root (tag "layout/activity_notify_time_0"), then the bound views (tags binding_1..); the other views are found by id.
        viewIndexes.put(R.id.iv_evening_switch, 2);
        viewIndexes.put(R.id.iv_morning_switch, 3);
        viewIndexes.put(R.id.ll_evening_switch, 4);
        viewIndexes.put(R.id.ll_evening_time, 5);
        viewIndexes.put(R.id.ll_morning_switch, 6);
        viewIndexes.put(R.id.ll_morning_time, 7);
        viewIndexes.put(R.id.tv_evening_time, 8);
        viewIndexes.put(R.id.tv_morning_time, 9);
    }

    public ActivityNotifyTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root in 0, ivBack in 1 and the eight ids of viewIndexes in 2
        // to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private ActivityNotifyTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        // Clears the binding tags that mapBindings used to find these two views.
        this.layoutRoot.setTag(null);
        this.ivBack.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Sets flags to 2 and schedules the first executeBindings, so ivBack is bound even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock: a setVariable after this point sets bit 1 again and
            // requests a new pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotifyTimeViewModel viewModel = this.viewModel;
        LazyRequest request = null;
        // Bit 1 (view model set) or bit 2 (invalidateAll): the back button runs the view model's request.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                request = viewModel.request;
            }
            // Runs with a null request when viewModel is null; for example setVariable(21, null)
            // leaves flags 1, 1 & 3 = 1, so bindRequest is still called.
            CommonUtils.bindRequest(this.ivBack, request, false);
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
            // Assigns rather than ORs, dropping a pending bit 1; value 2 still passes the & 3
            // test, so the same binding runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the id this binding answers to for viewModel; any other id returns false, telling
        // the caller the variable is not in this layout.
        if (21 == variableId) {
            this.viewModel = (NotifyTimeViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super got 0 local fields, so no observable is watched and there is never a change to
        // handle.
        return false;
    }
}
