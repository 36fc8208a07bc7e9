/*
 * Concrete binding that keeps four tab labels in step with the view model. Each label gets a click
 * command and a selected state taken from the currentTab LiveData. The LiveData is registered as
 * observed field 0, so a new value reaches onFieldChange and marks bit 1, and the next
 * executeBindings recomputes which tab is selected. Bit 2 marks a new view model and bit 4 a full
 * invalidation; only those two bits rebind the click commands.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Ids fill slots 5 and 6. Slot 0 is the drawer root, and slots 1 to 4, which have no id entry,
     * are the four tab labels.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;
    @NonNull
    public final TextView tabTextThree;
    @NonNull
    public final TextView tabTextFour;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.frame_container, 5);
        viewIdIndexes.put(R.id.content_frame, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIdIndexes));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of observed fields, used for the currentTab LiveData. flNavigator
        // gets slot 5 and contentFrame gets slot 6.
        super(bindingComponent, rootView, 1, (DrawerLayout) bindings[0], (FrameLayout) bindings[6],
                (FrameLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;

        this.drawerLayout.setTag(null);
        this.tabTextThree = (TextView) bindings[1];
        this.tabTextThree.setTag(null);
        this.tabTextFour = (TextView) bindings[4];
        this.tabTextFour.setTag(null);
        this.tabTextOne.setTag(null);
        this.tabTextTwo.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int liveDataValue = 0;
        LazyRequest uiAutoWithViewModel4LoadImage = null;
        boolean selectedLiveData10 = false;
        LazyRequest uiAutoWithViewModel3LoadImage = null;
        boolean selectedLiveData21 = false;
        boolean selectedLiveData11 = false;
        LiveData<Integer> liveData = null;
        LazyRequest uiAutoWithViewModel1LoadImage = null;
        LazyRequest uiAutoWithViewModel2LoadImage = null;
        boolean selectedLiveData20 = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MainActivityViewModel variable = this.viewModel;
        // Mask 7 covers all three bits, so any change recomputes selection. Mask 6 leaves out bit
        // 1 because a new LiveData value does not change the click commands.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (variable != null) {
                    uiAutoWithViewModel1LoadImage = variable.firstTabClick;
                    uiAutoWithViewModel2LoadImage = variable.secondTabClick;
                    uiAutoWithViewModel3LoadImage = variable.fourthTabClick;
                    uiAutoWithViewModel4LoadImage = variable.thirdTabClick;
                }
            }

            if (variable != null) {
                liveData = variable.currentTab; }
            // Registers the current LiveData as field 0 on every pass, so swapping view models
            // moves observation to the new model's LiveData.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value into 0, so with no view model or no value the tab at
            // index 0 reads as selected.
            liveDataValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            // Each tab is selected when the current tab index matches it.
            selectedLiveData10 = (liveDataValue) == (0);
            selectedLiveData20 = (liveDataValue) == (1);
            selectedLiveData21 = (liveDataValue) == (2);
            selectedLiveData11 = (liveDataValue) == (3);
        }

        if ((dirtyFlags & 7L) != 0){
            // Trace: currentTab 2 makes only selectedLiveData21 true, so only tabTextOne is
            // selected. A value of 3 selects tabTextFour, and any value outside 0 to 3 selects
            // none.
            if (this.tabTextThree != null) {
                this.tabTextThree.setSelected(selectedLiveData10);
            }
            if (this.tabTextFour != null) {
                this.tabTextFour.setSelected(selectedLiveData11);
            }
            if (this.tabTextOne != null) {
                this.tabTextOne.setSelected(selectedLiveData21);
            }
            if (this.tabTextTwo != null) {
                this.tabTextTwo.setSelected(selectedLiveData20);
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // Slots 1 to 4 line up with tab indices 0 to 3 and with the first to fourth click
            // commands. For example, tabTextOne is slot 3, index 2, and gets thirdTabClick.
            CommonUtils.bindRequest(this.tabTextThree, uiAutoWithViewModel1LoadImage, false);
            CommonUtils.bindRequest(this.tabTextFour, uiAutoWithViewModel3LoadImage, false);
            CommonUtils.bindRequest(this.tabTextOne, uiAutoWithViewModel4LoadImage, false);
            CommonUtils.bindRequest(this.tabTextTwo, uiAutoWithViewModel2LoadImage, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }

        // Requests a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 stores the view model and sets bit 2, which rebinds both the click commands and
        // the selection on the next pass; other ids return false.
        if (16 == variableId) {
            this.viewModel = (MainActivityViewModel) variable;
            synchronized (this) { dirtyFlags |= 2L; }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else { variableSet = false; }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int idField, Object object, int loService) {
        // Only field 0, the currentTab LiveData, is observed; other ids are ignored.
        if (idField != 0) {
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) object;
        return onLiveDataChanged(loService);
    }

    public final boolean onLiveDataChanged(int loService) {
        // Only a loService of 0 marks bit 1 and returns true; other values report no change.
        if ((loService) == (0)) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
