/*
 * Binds the settings screen's views to the SettingFragmentViewModel held in viewModel. Two
 * LiveData<Boolean> values drive the push switch's selected state and the visibility of the
 * notification permission tip, and five commands are attached to rows through
 * CommonUtils.bindRequest. setVariable and onFieldChange only set dirty bits. executeBindings
 * later takes and clears those bits under the instance lock and refreshes only the groups whose
 * bits are set. Its LiveData registrations are what make onFieldChange fire when a value changes.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.setting.SettingFragmentViewModel;

import app.common.tools.util.CommonUtils;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    /**
     * Maps each view located by id to its slot in the array built by mapBindings; this table fills
     * slots 7 to 19.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits: 1 pushStatus changed, 2 notifyEnabled changed, 4 the view model was set, 8 invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView rootLayout;

    static {
        // Slot 0 is the root (tag "layout/fragment_setting_0"), then the bound views (tags binding_1..); the other views are found by id.
        viewIndexes.put(R.id.add_group_button, 7);
        viewIndexes.put(R.id.add_widget_layout, 8);
        viewIndexes.put(R.id.app_widget_button, 9);
        viewIndexes.put(R.id.city_name_text, 10);
        viewIndexes.put(R.id.notify_city_layout, 11);
        viewIndexes.put(R.id.notify_switch, 12);
        viewIndexes.put(R.id.notify_switch_layout, 13);
        viewIndexes.put(R.id.notify_time_layout, 14);
        viewIndexes.put(R.id.page_indicator, 15);
        viewIndexes.put(R.id.push_info_layout, 16);
        viewIndexes.put(R.id.push_time_text, 17);
        viewIndexes.put(R.id.view_pager_setting, 18);
        viewIndexes.put(R.id.widget_button, 19);
    }

    /**
     * mapBindings resolves all 20 slots, 0 to 19, in one walk of the view tree before the private
     * constructor runs.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexes));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves one observation slot for each LiveData. A view whose
        // type differs from the cast at its slot fails here with ClassCastException.
        super(bindingComponent, root, 2, (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[2], (ImageView) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[5], (LinearLayout) bindings[16], (ImageView) bindings[1], (TextView) bindings[17], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ViewPager) bindings[18], (TextView) bindings[19]);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.pushSwitch.setTag(null);
        this.notifyPermissionTip.setTag(null);
        this.suggestionLayout.setTag(null);
        this.userAgreementLayout.setTag(null);
        this.privacyPolicyLayout.setTag(null);
        this.aboutUsLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass, so every group binds even before a model is set; with no model,
        // every value bound is null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a change arriving while views update sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingFragmentViewModel viewModel = this.viewModel;
        // Observed fields: 0 pushStatus (push switch), 1 notifyEnabled (system notification permission).
        if ((dirtyFlags & 13L) != 0) {
            LiveData<Boolean> pushStatus = viewModel != null ? viewModel.pushStatus : null;
            // Registering on every run moves the observer to the current model's LiveData; a null
            // LiveData drops the old registration.
            updateLiveDataRegistration(0, pushStatus);
            // safeUnbox turns a null value into false, so the switch stays unselected until the
            // LiveData holds true.
            this.pushSwitch.setSelected(ViewDataBinding.safeUnbox(pushStatus != null ? pushStatus.getValue() : null));
        }
        if ((dirtyFlags & 14L) != 0) {
            LiveData<Boolean> notifyEnabled = viewModel != null ? viewModel.notifyEnabled : null;
            updateLiveDataRegistration(1, notifyEnabled);
            boolean enabled = ViewDataBinding.safeUnbox(notifyEnabled != null ? notifyEnabled.getValue() : null);
            // The tip shows whenever the value is false or still null.
            this.notifyPermissionTip.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
        // Commands change only with the model, so bits 1 and 2 alone skip this block.
        if ((dirtyFlags & 12L) != 0) {
            // Rows by what the commands do: reminder = feedback, widget = web type 0 (user agreement),
            // weather = web type 1 (privacy policy), notify = about us, push = push switch toggle.
            CommonUtils.bindRequest(this.suggestionLayout, viewModel != null ? viewModel.reminderCommand : null, false);
            CommonUtils.bindRequest(this.userAgreementLayout, viewModel != null ? viewModel.widgetCommand : null, false);
            CommonUtils.bindRequest(this.privacyPolicyLayout, viewModel != null ? viewModel.weatherCommand : null, false);
            CommonUtils.bindRequest(this.aboutUsLayout, viewModel != null ? viewModel.notifyCommand : null, false);
            CommonUtils.bindRequest(this.pushSwitch, viewModel != null ? viewModel.pushCommand : null, false);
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
            // Assigning 8 instead of OR-ing is enough, because 8 lies inside all three masks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 is handled; any other id returns false. A value that is not a
        // SettingFragmentViewModel throws ClassCastException at the cast.
        if (25 == variableId) {
            this.viewModel = (SettingFragmentViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-value notices (field id 0) from local slots 0 and 1; anything else
        // returns false and sets no bit.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the base class schedule a rebind; the new value is read in
            // executeBindings, not here.
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
