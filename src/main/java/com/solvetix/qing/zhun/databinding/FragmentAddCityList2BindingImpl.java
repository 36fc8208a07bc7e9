/*
 * Builds the concrete binding for the city-list screen. A static table gives fifteen ids the slots
 * 1 to 15, and mapBindings fills a sixteen-slot array from the root. The constructor passes the
 * slots to the superclass by argument position, then tags the root and requests a rebind.
 * setVariable accepts variable id 1 and routes it to setViewModel, which stores the model in the
 * inherited field. executeBindings only takes and clears the dirty flags, so the model is not
 * applied to any view here.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.AddCityListViewModel;

public class FragmentAddCityList2BindingImpl extends FragmentAddCityList2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1, because slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_city_search2, 1);
        sViewsWithIds.put(R.id.tv_city_list2_title, 2);
        sViewsWithIds.put(R.id.fl_manage, 3);
        sViewsWithIds.put(R.id.tv_manage, 4);
        sViewsWithIds.put(R.id.tv_empty_hint, 5);
        sViewsWithIds.put(R.id.layout_location_city2, 6);
        sViewsWithIds.put(R.id.tv_location_city2, 7);
        sViewsWithIds.put(R.id.iv_location_weather2, 8);
        sViewsWithIds.put(R.id.tv_location_temperature2, 9);
        sViewsWithIds.put(R.id.iv_delete_location, 10);
        sViewsWithIds.put(R.id.layout_no_location2, 11);
        sViewsWithIds.put(R.id.tv_locate2, 12);
        sViewsWithIds.put(R.id.lv_city_list2, 13);
        sViewsWithIds.put(R.id.tv_add_city2, 14);
        sViewsWithIds.put(R.id.tv_choose_on_map, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddCityList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 16 is slot 0 plus the fifteen ids above; adding an id needs both a put and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAddCityList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument slot lands in the field at the same position: btnAddCity gets slot 14
        // (tv_add_city2) and btnSearch gets slot 1 (iv_city_search2).
        super(bindingComponent, root, 0
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[11]
            , (ListView) bindings[13]
            , (View) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mboundView0 is set, so the rebind sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L) from the mapping note below; flag 0 (0x1L) is the one
                // named for viewModel.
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
        // Only id 1 is accepted. For example, setVariable(1, model) stores the model and returns
        // true, while setVariable(2, model) stores nothing and returns false.
        if (1 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setViewModel((AddCityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddCityListViewModel ViewModel) {
        // Only the field is assigned. No flag is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a concurrent invalidateAll is
            // either taken now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L): viewModel
    // flag 1 (0x2L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

