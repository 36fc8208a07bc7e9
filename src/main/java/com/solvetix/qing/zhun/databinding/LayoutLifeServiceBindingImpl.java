/*
 * Binds the life-service layout. It finds fourteen views, hands them to the base class as typed
 * fields, and keeps a one-bit dirty flag that drives rebinding. The public constructor maps the
 * view tree into a slot array. The private constructor casts those slots into fields, clears
 * binding tags, tags the roots and schedules a pass. executeBindings only consumes the flag,
 * because nothing is bound to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;

public class LayoutLifeServiceBindingImpl extends LayoutLifeServiceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 13. Slots 0 and 1 are not listed, so mapBindings must find
        // those views through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_life_more, 2);
        sViewsWithIds.put(R.id.iv_dressing, 3);
        sViewsWithIds.put(R.id.tv_dressing_title, 4);
        sViewsWithIds.put(R.id.tv_temperature_range, 5);
        sViewsWithIds.put(R.id.tv_dressing_desc, 6);
        sViewsWithIds.put(R.id.tv_dressing_tip, 7);
        sViewsWithIds.put(R.id.rv_life_service, 8);
        sViewsWithIds.put(R.id.tv_lunar_date, 9);
        sViewsWithIds.put(R.id.tv_date_info, 10);
        sViewsWithIds.put(R.id.tv_festival, 11);
        sViewsWithIds.put(R.id.tv_yi, 12);
        sViewsWithIds.put(R.id.tv_ji, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutLifeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks every root view and fills an array of 14 slots. root[0] becomes the
        // root handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutLifeServiceBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Argument order differs from slot order: slot 10 is the first view argument and slot 2
        // the second. Slot 1 is the only tag-found slot passed here. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[10]
            , (View) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Views located through binding tags have those tags cleared once mapped. Views located by
        // id are left as they are.
        this.mboundView0.setTag(null);
        this.lunarView.setTag(null);
        // Tags the root views with this binding, so a later lookup from a root view can return it.
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits. This call narrows them to 0x1
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones initial value and 0x1
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got zero local fields, so no observable is registered and no id
        // reaches a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed in one locked step, so a concurrent invalidateAll is either
        // seen now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

