/*
 * Concrete binding for the life-service details layout: a static table maps view ids to slots, the
 * constructor casts each slot to the field the base class expects, and the dirty flag only tracks
 * whether a binding pass is pending, since that pass updates no view. The view model is accepted
 * through setVariable and stored without scheduling a rebind.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsChildViewModel;

public class FragmentLifeServiceDetailsChildBindingImpl extends FragmentLifeServiceDetailsChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from view ids and slot 0 holds the root, giving the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_index_top, 1);
        sViewsWithIds.put(R.id.iv_index_icon, 2);
        sViewsWithIds.put(R.id.tv_index_value, 3);
        sViewsWithIds.put(R.id.tv_index_advice, 4);
        sViewsWithIds.put(R.id.ll_card_container, 5);
        sViewsWithIds.put(R.id.tv_knowledge_title, 6);
        sViewsWithIds.put(R.id.tv_knowledge_content, 7);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentLifeServiceDetailsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentLifeServiceDetailsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order: the view with id ll_card_container lands
        // in slot 5 and becomes cardContainer, while slot 1 (ll_index_top) becomes topLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The NestedScrollView root is kept privately here; its inflation tag is cleared and the
        // root is then tagged with this binding.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((LifeServiceDetailsChildViewModel) variable);
        }
        else {
            // Returning false tells the caller the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LifeServiceDetailsChildViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a flag set by another thread cannot slip
        // in between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L): viewModel
    // flag 1 (0x2L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

