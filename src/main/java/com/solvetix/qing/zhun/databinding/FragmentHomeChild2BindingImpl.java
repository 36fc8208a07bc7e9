/*
 * Binds one home-page layout to a HomeFragmentChildViewModel. The constructor collects the
 * layout's views into a 22-slot array, hands them to the superclass and schedules a first pass.
 * setVariable stores the view model and sets bit 0x2, a change in its pageStatus LiveData comes
 * through onFieldChange and sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings takes
 * and clears those bits under the lock, then rebinds the three request tasks onto four views and
 * the selected state of two text views, depending on which bits were set.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.widget.LifeServiceViewOld;
import com.solvetix.qing.zhun.widget.MarqueTextView;
import com.solvetix.qing.zhun.widget.RealtimeView;
import com.solvetix.qing.zhun.widget.SwitchOption;
import com.solvetix.qing.zhun.widget.WeatherCard2;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;

public class FragmentHomeChild2BindingImpl extends FragmentHomeChild2Binding {

    /**
     * Maps each layout id that has no binding expression to its slot in the bindings array. Slots
     * 0 to 5 are left for the views the bindings write to, so these 16 entries fill slots 6 to 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        // Filled once when the class loads, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.lottie_home2, 7);
        sViewsWithIds.put(R.id.tv_hour_description, 8);
        sViewsWithIds.put(R.id.ll_panel2, 9);
        sViewsWithIds.put(R.id.weather_card_today, 10);
        sViewsWithIds.put(R.id.weather_card_tomorrow, 11);
        sViewsWithIds.put(R.id.tv_text4, 12);
        sViewsWithIds.put(R.id.rv_hours, 13);
        sViewsWithIds.put(R.id.frame_layout2, 14);
        sViewsWithIds.put(R.id.tv_left_tab1, 15);
        sViewsWithIds.put(R.id.switch_option, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.flContent, 18);
        sViewsWithIds.put(R.id.life_service_view_old, 19);
        sViewsWithIds.put(R.id.ll_content2, 20);
        sViewsWithIds.put(R.id.frame_layout3, 21);
    }

    /**
     * mapBindings walks the root view tree into an array of 22 entries, one per slot up to index
     * 21, the highest in sViewsWithIds; a higher index added there needs this count raised with
     * it.
     */
    public FragmentHomeChild2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentHomeChild2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching registration slot 0, which
        // executeBindings uses for pageStatus. Each cast must match the view type found in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[21]
                , (LottieAnimationView) bindings[7]
                , (LifeServiceViewOld) bindings[19]
                , (LinearLayout) bindings[20]
                , (RealtimeView) bindings[1]
                , (RecyclerView) bindings[13]
                , (NestedScrollView) bindings[6]
                , (SwitchOption) bindings[16]
                , (MarqueTextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[17]
                , (WeatherCard2) bindings[10]
                , (WeatherCard2) bindings[11]
                );
        // These six views were found through their layout tags, and the tags are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.realtimeView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1L, and invalidateAll narrows it to 0x4, which falls inside both
        // masks in executeBindings, so the first pass reads every value and binds every view.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for slot 0. A LiveData change arrives with fieldId 0, so it sets
     * bit 0x1 and returns true, which asks the base class for a rebind; any other fieldId returns
     * false.
     */
    public final boolean onChangeViewModelPageStatus(int fieldId) {
        // 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a bit raised while this pass runs stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelPageStatusGetValue = null;
        LiveData<Integer> viewModelPageStatus = null;
        HomeFragmentChildViewModel viewModel = mViewModel;
        boolean subtitleSelected = false;
        LazyRequest viewModelDailyTask = null;
        LazyRequest viewModelHourlyTask = null;
        LazyRequest viewModelRealtimeTask = null;
        boolean titleSelected = false;

        // Any of the three bits enters here. For example, a pageStatus-only change gives
        // dirtyFlags 0x1: pageStatus is read again, but the tasks are not.
        if ((dirtyFlags & 0x7L) != 0) {
            // Only a new view model (0x2) or a full invalidation (0x4) rereads the three tasks;
            // with a null view model they stay null.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    viewModelDailyTask = viewModel.dailyTask;
                    viewModelRealtimeTask = viewModel.realtimeTask;
                    viewModelHourlyTask = viewModel.hourlyTask;
                }
            }

                // pageStatus is read on every pass, because a new view model may carry a different
                // LiveData object.
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Moves the slot-0 observer onto the current LiveData and drops the one on the
                // previous object; a null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelPageStatus);
                // safeUnbox turns null into 0. With no view model, no LiveData or no value yet,
                // subtitleSelected is true and titleSelected false; a value of 1 gives the
                // reverse, and a value of 2 clears both.
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGetValue = viewModelPageStatus.getValue();
                }

                // read viewModelPageStatusGetValue == 0
                subtitleSelected = (ViewDataBinding.safeUnbox(viewModelPageStatusGetValue)) == (0);
                // read viewModelPageStatusGetValue == 1
                titleSelected = (ViewDataBinding.safeUnbox(viewModelPageStatusGetValue)) == (1);
        }
        // On a pageStatus-only pass the task locals are still null, and this guard keeps that pass
        // from handing nulls to bindRequest. realtimeTask goes to both realtimeView and leftPanel.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonUtils.bindRequest(this.realtimeView, viewModelRealtimeTask, false);
            CommonUtils.bindRequest(this.titleText, viewModelDailyTask, false);
            CommonUtils.bindRequest(this.subtitleText, viewModelHourlyTask, false);
            CommonUtils.bindRequest(this.leftPanel, viewModelRealtimeTask, false);
        }
        // Selection is applied on any bit. Because one value cannot equal both 0 and 1, titleText
        // and subtitleText are never selected together.
        if ((dirtyFlags & 0x7L) != 0) {
            View titleView = this.titleText;
            if (titleView != null) {
                titleView.setSelected(titleSelected);
            }
            View subtitleView = this.subtitleText;
            if (subtitleView != null) {
                subtitleView.setSelected(subtitleSelected);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including the -1L start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet no pending work is dropped, because 0x4 lies
                // inside both 0x7 and 0x6 and so forces every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is the only one
        // this binding registers, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                MutableLiveData pageStatus = (MutableLiveData) object;
                return onChangeViewModelPageStatus(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. The cast throws ClassCastException for an object of
        // another type, while null is stored as a null view model.
        if (12 == variableId) {
            this.mViewModel = (HomeFragmentChildViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass reread both the tasks and pageStatus.
                mDirtyFlags |= 0x2L;
            }
            // Notifies property listeners of id 12, then schedules a pass instead of running
            // executeBindings here.
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }
}
