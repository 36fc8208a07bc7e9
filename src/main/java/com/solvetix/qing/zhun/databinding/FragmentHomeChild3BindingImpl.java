/*
 * Binds a home-page layout whose root is a NestedScrollView to a HomeFragmentChildViewModel, using
 * the same three dirty bits as the other home bindings: 0x1 for a pageStatus change, 0x2 for a new
 * view model and 0x4 for a full invalidation. The constructor fills a 34-slot view array, passes
 * most views to the superclass, keeps the ConstraintLayout in slot 1 itself and schedules a first
 * pass. executeBindings clears the bits under the lock, reads pageStatus on every pass to set
 * which of leftTab and rightTab is selected, and rebinds the request tasks only when the view
 * model changed or everything was invalidated.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.solvetix.qing.zhun.widget.MarqueTextView;
import com.solvetix.qing.zhun.widget.SunTimeView;

import app.common.tools.util.CommonUtils;
import app.mvvm.base.binding.command.LazyRequest;

public class FragmentHomeChild3BindingImpl extends FragmentHomeChild3Binding {

    /**
     * Maps 29 layout ids with no binding expression to slots 5 to 33; slots 0 to 4 are the views
     * the bindings write to.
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
     * The slot-1 ConstraintLayout has no field in the superclass, so it is held here; on each
     * view-model pass it receives realtimeTask.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    static {
        // Filled when the class loads, ahead of any mapBindings call that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_weather, 5);
        sViewsWithIds.put(R.id.tv_temperature, 6);
        sViewsWithIds.put(R.id.tv_weather_name, 7);
        sViewsWithIds.put(R.id.tv_today_temp, 8);
        sViewsWithIds.put(R.id.tv_wind, 9);
        sViewsWithIds.put(R.id.tv_humidity, 10);
        sViewsWithIds.put(R.id.iv_weather_icon, 11);
        sViewsWithIds.put(R.id.tv_air, 12);
        sViewsWithIds.put(R.id.rv_hours, 13);
        sViewsWithIds.put(R.id.fl_ad1, 14);
        sViewsWithIds.put(R.id.flContent, 15);
        sViewsWithIds.put(R.id.tv_pressure, 16);
        sViewsWithIds.put(R.id.iv_weather_icon_small, 17);
        sViewsWithIds.put(R.id.ll_bottom3, 18);
        sViewsWithIds.put(R.id.tv_temperature_small, 19);
        sViewsWithIds.put(R.id.tv_weather_name_small, 20);
        sViewsWithIds.put(R.id.guideline_start, 21);
        sViewsWithIds.put(R.id.guideline_end, 22);
        sViewsWithIds.put(R.id.tv_wind_speed, 23);
        sViewsWithIds.put(R.id.tv_wind_direction, 24);
        sViewsWithIds.put(R.id.tv_description, 25);
        sViewsWithIds.put(R.id.tv_humidity_label, 26);
        sViewsWithIds.put(R.id.tv_feels_like, 27);
        sViewsWithIds.put(R.id.tv_ultraviolet, 28);
        sViewsWithIds.put(R.id.tv_visibility, 29);
        sViewsWithIds.put(R.id.fl_ad2, 30);
        sViewsWithIds.put(R.id.life_service_view, 31);
        sViewsWithIds.put(R.id.sun_view, 32);
        sViewsWithIds.put(R.id.fl_ad3, 33);
    }

    /**
     * 34 entries cover slots 0 to 33, so the count must stay above the highest index in
     * sViewsWithIds.
     */
    public FragmentHomeChild3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private FragmentHomeChild3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for pageStatus. Slot 0 is the NestedScrollView root,
        // and each cast must match the view found in its slot.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[30]
                , (FrameLayout) bindings[33]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (LottieAnimationView) bindings[5]
                , (LifeServiceView) bindings[31]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[13]
                , (SunTimeView) bindings[32]
                , (TextView) bindings[12]
                , (TextView) bindings[25]
                , (TextView) bindings[10]
                , (TextView) bindings[26]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[28]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[29]
                , (MarqueTextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (Guideline) bindings[21]
                , (Guideline) bindings[22]
                , (LinearLayout) bindings[18]
                );
        // Slot 1 is assigned here because it is the one bound view the superclass does not take.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clears the layout tags of the five bound views, the root scroll view among them, once
        // they are held in fields.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        this.marqueeText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Replaces the -1L start value with 0x4, so the first pass reads and binds everything.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange slot 0. A LiveData change arrives with fieldId 0 and sets bit
     * 0x1; returning true asks for a rebind.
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
        // Taking and zeroing the bits in one locked step keeps any bit raised during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragmentChildViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelPageStatus = null;
        LazyRequest viewModelDailyTask = null;
        LazyRequest viewModelRealtimeTask = null;
        LazyRequest viewModelHourlyTask = null;
        boolean rightSelected = false;
        boolean leftSelected = false;

        // In this class pageStatus is read before the tasks. Either order gives the same result,
        // since neither read depends on the other.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Moves the slot-0 observer to the current LiveData, so a new view model's
                // pageStatus is the one watched; null leaves nothing observed.
                updateLiveDataRegistration(0, viewModelPageStatus);
                // A null LiveData or null value unboxes to 0, which selects rightTab. A value of 1
                // selects leftTab, and any other value, such as 2, selects neither.
                int pageStatus = ViewDataBinding.safeUnbox(viewModelPageStatus != null ? viewModelPageStatus.getValue() : null);
                rightSelected = pageStatus == 0;
                leftSelected = pageStatus == 1;
            // Tasks are reread only for bit 0x2 or 0x4; a pageStatus-only pass (0x1) leaves them
            // null.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    viewModelHourlyTask = viewModel.hourlyTask;
                    viewModelDailyTask = viewModel.dailyTask;
                    viewModelRealtimeTask = viewModel.realtimeTask;
                }
            }
        }
        // The same guard as above, so the null task locals of a pageStatus-only pass never reach
        // bindRequest. realtimeTask is bound to both mboundView1 and marqueeText, dailyTask to
        // leftTab and hourlyTask to rightTab.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonUtils.bindRequest(this.mboundView1, viewModelRealtimeTask, false);
            CommonUtils.bindRequest(this.leftTab, viewModelDailyTask, false);
            CommonUtils.bindRequest(this.rightTab, viewModelHourlyTask, false);
            CommonUtils.bindRequest(this.marqueeText, viewModelRealtimeTask, false);
        }
        // Runs on every pass, so the tabs follow pageStatus even when only bit 0x1 was set.
        if ((dirtyFlags & 0x7L) != 0) {
            View leftView = this.leftTab;
            if (leftView != null) {
                leftView.setSelected(leftSelected);
            }
            View rightView = this.rightTab;
            if (rightView != null) {
                rightView.setSelected(rightSelected);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set, including the initial -1L, means a pass is still due.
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
                // Overwrites the bits instead of ORing them, which is harmless because 0x4 alone
                // triggers every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the pageStatus LiveData, is ever registered, so other slots return false.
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
        // Accepts only variable id 12. A wrong type throws ClassCastException on the cast, and
        // null is stored as is.
        if (12 == variableId) {
            this.mViewModel = (HomeFragmentChildViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            // false reports that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }
}
