/*
 * Binds the main home-page layout to a HomeFragmentChildViewModel. The constructor fills a 29-slot
 * view array from the layout, passes 28 views to FragmentHomeChildBinding in a fixed order, keeps
 * the root FrameLayout itself and schedules a first pass. Dirty bits 0x1 (pageStatus changed), 0x2
 * (new view model) and 0x4 (full invalidation) are raised under the lock by onFieldChange,
 * setVariable and invalidateAll. executeBindings clears them, rebinds the three request tasks on
 * view-model passes, and on every pass selects leftTab or rightTab from the pageStatus value.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.widget.HomeChildAirView;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.solvetix.qing.zhun.widget.MarqueTextView;
import com.solvetix.qing.zhun.widget.RealtimeView;
import com.solvetix.qing.zhun.widget.RealtimeWeather;
import com.solvetix.qing.zhun.widget.SmallFeedView;
import com.solvetix.qing.zhun.widget.SunTimeView;
import com.solvetix.qing.zhun.widget.SwitchOption;
import com.solvetix.qing.zhun.widget.WeatherCard;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding {

    /**
     * Maps 24 layout ids with no binding expression to slots 5 to 28; slots 0 to 4 hold the five
     * views the bindings write to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * The slot-0 FrameLayout is the layout root. The superclass has no field for it, and its
     * rootLayout is the separate ConstraintLayout in slot 15.
     */
    @NonNull
    public final FrameLayout mboundView0;

    static {
        // Filled when the class loads, before mapBindings reads it in any constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_weather, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.tv_hour_description, 9);
        sViewsWithIds.put(R.id.weather_card_today, 10);
        sViewsWithIds.put(R.id.weather_card_tomorrow, 11);
        sViewsWithIds.put(R.id.btn_anim_switch, 12);
        sViewsWithIds.put(R.id.rv_hours, 13);
        sViewsWithIds.put(R.id.fl_ad1, 14);
        sViewsWithIds.put(R.id.layout_middle_card, 15);
        sViewsWithIds.put(R.id.tv_left_tab1, 16);
        sViewsWithIds.put(R.id.switch_option, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.small_feed_view, 19);
        sViewsWithIds.put(R.id.flContent, 20);
        sViewsWithIds.put(R.id.fl_content_today, 21);
        sViewsWithIds.put(R.id.fl_ad2, 22);
        sViewsWithIds.put(R.id.realtime_weather, 23);
        sViewsWithIds.put(R.id.home_air_view, 24);
        sViewsWithIds.put(R.id.fl_ad3, 25);
        sViewsWithIds.put(R.id.life_service_view, 26);
        sViewsWithIds.put(R.id.fl_ad4, 27);
        sViewsWithIds.put(R.id.sun_view, 28);
    }

    /**
     * 29 entries cover slots 0 to 28; a higher index added to sViewsWithIds would need this count
     * raised.
     */
    public FragmentHomeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private FragmentHomeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field for pageStatus. Each cast reads a fixed slot, such as slot 15
        // for rootLayout and slot 20 for dotFrame, and must match both the view type in the layout
        // and the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[22]
                , (FrameLayout) bindings[25]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[21]
                , (HomeChildAirView) bindings[24]
                , (LottieAnimationView) bindings[5]
                , (LifeServiceView) bindings[26]
                , (NestedScrollView) bindings[7]
                , (RealtimeView) bindings[1]
                , (RecyclerView) bindings[13]
                , (RealtimeWeather) bindings[23]
                , (SwitchOption) bindings[17]
                , (SwipeRefreshLayout) bindings[6]
                , (SunTimeView) bindings[28]
                , (MarqueTextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (SmallFeedView) bindings[19]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[8]
                , (WeatherCard) bindings[10]
                , (WeatherCard) bindings[11]
                );
        // Assigned here because the superclass takes no argument for the root view.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tags of the five bound views once they are held in fields.
        this.mboundView0.setTag(null);
        this.realtimeView.setTag(null);
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        this.leftLinear.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Narrows the -1L start value to 0x4, so the first pass reads and binds everything.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange slot 0. A LiveData change arrives with fieldId 0, sets bit 0x1
     * and returns true to request a rebind; any other fieldId returns false.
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
        // The bits are copied and zeroed together under the lock, so a bit raised during this pass
        // survives for the next.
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

        // Any bit enters here. For example, dirtyFlags 0x1 rereads pageStatus but skips the tasks.
        if ((dirtyFlags & 0x7L) != 0) {
            // Tasks are reread only for a new view model or a full invalidation; a null view model
            // leaves them null.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    viewModelDailyTask = viewModel.dailyTask;
                    viewModelRealtimeTask = viewModel.realtimeTask;
                    viewModelHourlyTask = viewModel.hourlyTask;
                }
            }

                // Read on every pass, because a new view model may hold a different LiveData.
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Moves the slot-0 observer to the current LiveData and drops it from the previous
                // one; null leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelPageStatus);
                // A missing LiveData or value unboxes to 0 and selects rightTab. A value of 1
                // selects leftTab, and other values select neither.
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGetValue = viewModelPageStatus.getValue();
                }

                // read viewModelPageStatusGetValue == 0
                subtitleSelected = (ViewDataBinding.safeUnbox(viewModelPageStatusGetValue)) == (0);
                // read viewModelPageStatusGetValue == 1
                titleSelected = (ViewDataBinding.safeUnbox(viewModelPageStatusGetValue)) == (1);
        }
        // Skipped on pageStatus-only passes, when the task locals are null. realtimeTask is bound
        // to both realtimeView and leftLinear, dailyTask to leftTab and hourlyTask to rightTab.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonUtils.bindRequest(this.realtimeView, viewModelRealtimeTask, false);
            CommonUtils.bindRequest(this.leftTab, viewModelDailyTask, false);
            CommonUtils.bindRequest(this.rightTab, viewModelHourlyTask, false);
            CommonUtils.bindRequest(this.leftLinear, viewModelRealtimeTask, false);
        }
        // titleSelected (value 1) goes to leftTab and subtitleSelected (value 0) to rightTab, so
        // at most one tab is selected.
        if ((dirtyFlags & 0x7L) != 0) {
            View leftView = this.leftTab;
            if (leftView != null) {
                leftView.setSelected(titleSelected);
            }
            View rightView = this.rightTab;
            if (rightView != null) {
                rightView.setSelected(subtitleSelected);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the initial -1L, counts as pending.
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
                // Assigning 0x4 over the old bits loses nothing, since 0x4 forces every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered through updateLiveDataRegistration, so other slots
        // return false.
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
        // Only variable id 12 is accepted. The cast throws ClassCastException for a wrong type,
        // and null is stored as a null view model.
        if (12 == variableId) {
            this.mViewModel = (HomeFragmentChildViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass reread the tasks as well as pageStatus.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }
}
