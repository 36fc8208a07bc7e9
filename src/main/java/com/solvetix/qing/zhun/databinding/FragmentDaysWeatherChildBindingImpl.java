/*
 * Connects the child page of the days-weather screen to its views. The id table covers twenty-four
 * views, and mapBindings collects them into a 25-slot array. The private constructor casts each of
 * those twenty-four slots into an argument of FragmentDaysWeatherChildBinding's constructor, in
 * that constructor's order rather than slot order, and keeps slot 0 as rootLayout. There are no
 * binding expressions: invalidateAll sets one dirty bit and requests a rebind, executeBindings
 * only clears it, and hasPendingBindings reports whether the bit is still set.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherChildFragmentViewModel;
import com.solvetix.qing.zhun.widget.ArcProgressBar;
import com.solvetix.qing.zhun.widget.LifeServiceView;
import com.solvetix.qing.zhun.widget.MyGridView;
import com.solvetix.qing.zhun.widget.SunTimeView;

public class FragmentDaysWeatherChildBindingImpl extends FragmentDaysWeatherChildBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The day-info ids are not stored in numeric order. For example tv_day_info_8 takes slot
        // 18 and tv_day_info_4 takes slot 22, so any edit here must be mirrored in the
        // constructor's cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.iv_weather, 2);
        sViewsWithIds.put(R.id.tv_temp_range, 3);
        sViewsWithIds.put(R.id.tv_weather, 4);
        sViewsWithIds.put(R.id.tv_aqi, 5);
        sViewsWithIds.put(R.id.ll_tip, 6);
        sViewsWithIds.put(R.id.rv_hours, 7);
        sViewsWithIds.put(R.id.tv_sun_time, 8);
        sViewsWithIds.put(R.id.gv_real_time, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        sViewsWithIds.put(R.id.life_service_view, 11);
        sViewsWithIds.put(R.id.ll_forecast_only, 12);
        sViewsWithIds.put(R.id.rl_aqi, 13);
        sViewsWithIds.put(R.id.progress_aqi, 14);
        sViewsWithIds.put(R.id.tv_day_info_1, 15);
        sViewsWithIds.put(R.id.tv_day_info_2, 16);
        sViewsWithIds.put(R.id.tv_day_info_3, 17);
        sViewsWithIds.put(R.id.tv_day_info_8, 18);
        sViewsWithIds.put(R.id.tv_day_info_7, 19);
        sViewsWithIds.put(R.id.tv_day_info_9, 20);
        sViewsWithIds.put(R.id.tv_day_info_5, 21);
        sViewsWithIds.put(R.id.tv_day_info_4, 22);
        sViewsWithIds.put(R.id.tv_day_info_6, 23);
        sViewsWithIds.put(R.id.sun_view, 24);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentDaysWeatherChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24 for sun_view, plus one for slot 0 at the start.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentDaysWeatherChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example slot 10 (fl_ad) is cast to
        // FrameLayout and slot 24 (sun_view) to SunTimeView. A layout whose view at a slot has a
        // different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (MyGridView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LifeServiceView) bindings[11]
            , (NestedScrollView) bindings[1]
            , (ArcProgressBar) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[7]
            , (SunTimeView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            );
        // Slot 0 is not keyed in the id table; here it is kept as this class's own root field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only variable id 9 is accepted. The value is cast but not stored, so setting it leaves
        // the dirty flag unchanged and requests no rebind.
        if (9 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            DaysWeatherChildFragmentViewModel viewModel = (DaysWeatherChildFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change requires a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
