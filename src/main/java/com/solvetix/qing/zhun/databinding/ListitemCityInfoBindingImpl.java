/*
 * Locates the five views of listitem_city_info that have ids and passes them to the base binding,
 * keeping only a dirty flag because the layout binds no data. The constructor maps the tree,
 * clears the root's layout tag, records the binding on the root and calls invalidateAll, which
 * sets mDirtyFlags to 1 and requests a rebind. executeBindings later copies and clears the flag
 * under the lock, after which hasPendingBindings returns false.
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

import com.solvetix.qing.zhun.R;

public class ListitemCityInfoBindingImpl extends ListitemCityInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city_info_name, 1);
        sViewsWithIds.put(R.id.iv_city_info_location, 2);
        sViewsWithIds.put(R.id.iv_city_info_weather, 3);
        sViewsWithIds.put(R.id.tv_city_info_temperature, 4);
        sViewsWithIds.put(R.id.iv_city_info_delete, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ListitemCityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and indexes 1 to 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListitemCityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order. For example, bindings[5] is
        // iv_city_info_delete, passed second as deleteButton, and bindings[2] is
        // iv_city_info_location, passed as locationIcon.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the same lock means an invalidateAll that arrives afterwards
        // sets the flag again, and that flag is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

