/*
 * Fills the ActivityRealTimeDetailsBinding fields from an inflated view tree. A static table maps
 * 16 ids to slots 1 to 16, and mapBindings finds all of them in one pass, with the
 * NestedScrollView root in slot 0. The private constructor casts each slot and passes it to the
 * superclass by position, then stores itself on the root. A lock-guarded dirty-flag word is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. No view is written
 * during a rebind.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.RealTimeWeatherDetailsViewModel;
import com.solvetix.qing.zhun.widget.RainfallForecast;
import com.solvetix.qing.zhun.widget.RealtimeAir;

public class ActivityRealTimeDetailsBindingImpl extends ActivityRealTimeDetailsBinding {

    /**
     * Worked example: R.id.rainfall_forecast goes to slot 15, which the constructor casts to
     * RainfallForecast and passes as hourWeatherView. Likewise R.id.tv_details_wind_level goes to
     * slot 8 and becomes windLevelText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_details, 1);
        sViewsWithIds.put(R.id.tv_details_address, 2);
        sViewsWithIds.put(R.id.iv_details_location, 3);
        sViewsWithIds.put(R.id.iv_details_weather, 4);
        sViewsWithIds.put(R.id.tv_details_temperature, 5);
        sViewsWithIds.put(R.id.tv_details_weather_tip, 6);
        sViewsWithIds.put(R.id.tv_details_dressing_tip, 7);
        sViewsWithIds.put(R.id.tv_details_wind_level, 8);
        sViewsWithIds.put(R.id.tv_details_wind_direction, 9);
        sViewsWithIds.put(R.id.tv_details_humidity, 10);
        sViewsWithIds.put(R.id.tv_details_uv, 11);
        sViewsWithIds.put(R.id.tv_details_visibility, 12);
        sViewsWithIds.put(R.id.tv_details_aqi, 13);
        sViewsWithIds.put(R.id.tv_details_pressure, 14);
        sViewsWithIds.put(R.id.rainfall_forecast, 15);
        sViewsWithIds.put(R.id.realtime_air, 16);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityRealTimeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root in slot 0 plus the 16 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityRealTimeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered like the superclass parameters (addressText, animationView,
        // aqiText, …), not by slot. The location icon in slot 3 is passed as a plain View to match
        // the field type.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (RainfallForecast) bindings[15]
            , (TextView) bindings[10]
            , (View) bindings[3]
            , (TextView) bindings[14]
            , (RealtimeAir) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root's tag before setRootTag leaves only this binding attached to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with flag 1, so hasPendingBindings is true until
        // the first executeBindings.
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
        // Variable id 23 is the only one accepted. Other ids return false rather than throwing.
        if (23 == variableId) {
            setViewModel((RealTimeWeatherDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RealTimeWeatherDetailsViewModel ViewModel) {
        // Just stores the reference; the flags are left unchanged and no rebind is scheduled.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L): viewModel
    // flag 1 (0x2L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

