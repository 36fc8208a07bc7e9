/*
 * Concrete binding for a map address layout. The public constructor maps the views by id, and the
 * private one casts them into the base constructor. The flag methods only track whether a pass is
 * pending, because executeBindings binds nothing. A MapChooseAddressViewModel given to setVariable
 * is type-checked and then dropped.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.MapChooseAddressViewModel;

public class ActivityMapChooseAddressBindingImpl extends ActivityMapChooseAddressBinding {

    /**
     * Ids fill slots 1 to 7; slot 0 is the root ConstraintLayout, which is why the count passed to
     * mapBindings is 8.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.rl_title, 1);
        viewIdIndexes.put(R.id.rl_top, 2);
        viewIdIndexes.put(R.id.iv_back, 3);
        viewIdIndexes.put(R.id.tv_title, 4);
        viewIdIndexes.put(R.id.map_view, 5);
        viewIdIndexes.put(R.id.tv_confirm, 6);
        viewIdIndexes.put(R.id.rv, 7);
    }

    public ActivityMapChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, viewIdIndexes));
    }

    private ActivityMapChooseAddressBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each cast must match the view at its slot. For example, slot 5 is the map_view id cast
        // to MapView, and slot 7 is the rv id cast to RecyclerView.
        super(bindingComponent, rootView, 0, (ImageView) bindings[3], (MapView) bindings[5],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (RecyclerView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[4]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value makes hasPendingBindings true until executeBindings resets the flags
        // to 0.
        synchronized (this) { dirtyFlags = 2L; }

        // Requests a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 returns true without storing anything, and other ids return false. A value of the
        // wrong type throws ClassCastException.
        if (17 == variableId) {
            // The view model is type-checked but not stored.
            MapChooseAddressViewModel viewModel = (MapChooseAddressViewModel) variable;
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        // No fields are observed, so nothing is ever marked dirty here.
        return false;
    }
}
