/*
 * Connects the layout of this real-time details screen to its view-holder class. A static table
 * maps 23 view ids to slots 1 to 23, and slot 0 holds the scroll-view root. The constructor looks
 * every view up once through mapBindings, casts each slot to its widget type and hands them to the
 * superclass by position. A dirty-flag word, guarded by this object's lock, records whether a
 * rebind is due: invalidateAll sets it and requests a rebind, executeBindings takes and clears it,
 * and hasPendingBindings reports whether it is nonzero. No expression writes to any view, so a
 * rebind only resets the flags.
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
import com.solvetix.qing.zhun.widget.ArcProgressBar;
import com.solvetix.qing.zhun.widget.MyRainView;

public class ActivityRealTimeDetails2BindingImpl extends ActivityRealTimeDetails2Binding {

    /**
     * Id-to-slot table read by mapBindings. For example, a view with id R.id.tv_aqi_value lands in
     * slot 15, and the constructor casts it to TextView and passes it on from there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_details, 1);
        sViewsWithIds.put(R.id.tv_details_address, 2);
        sViewsWithIds.put(R.id.iv_details_weather, 3);
        sViewsWithIds.put(R.id.tv_details_skycon, 4);
        sViewsWithIds.put(R.id.tv_details_temp_range, 5);
        sViewsWithIds.put(R.id.tv_details_aqi_level, 6);
        sViewsWithIds.put(R.id.tv_details_humidity, 7);
        sViewsWithIds.put(R.id.tv_details_pressure, 8);
        sViewsWithIds.put(R.id.tv_details_uv, 9);
        sViewsWithIds.put(R.id.tv_details_visibility, 10);
        sViewsWithIds.put(R.id.tv_details_wind_speed, 11);
        sViewsWithIds.put(R.id.tv_details_wind_direction, 12);
        sViewsWithIds.put(R.id.rain_chart_view, 13);
        sViewsWithIds.put(R.id.aqi_progress, 14);
        sViewsWithIds.put(R.id.tv_aqi_value, 15);
        sViewsWithIds.put(R.id.tv_aqi_desc, 16);
        sViewsWithIds.put(R.id.tv_pm25, 17);
        sViewsWithIds.put(R.id.tv_pm10, 18);
        sViewsWithIds.put(R.id.tv_so2, 19);
        sViewsWithIds.put(R.id.tv_no2, 20);
        sViewsWithIds.put(R.id.tv_co, 21);
        sViewsWithIds.put(R.id.tv_o3, 22);
        sViewsWithIds.put(R.id.tv_aqi_advice, 23);
    }

    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityRealTimeDetails2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots: slot 0 for the root plus the 23 ids in the table. mapBindings walks
        // the view tree once and fills the array that the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ActivityRealTimeDetails2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so changing either
        // list without the other hands a view to the wrong field or fails a cast. A local field
        // count of 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (ArcProgressBar) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (MyRainView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root's tag and then storing this binding with setRootTag lets the binding
        // be found again from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces that with flag 1 alone,
        // so the first rebind is still pending.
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
        // Only variable id 23 is handled, by routing it to setViewModel. Any other id returns
        // false, which tells the caller this binding has no such variable.
        if (23 == variableId) {
            setViewModel((RealTimeWeatherDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RealTimeWeatherDetailsViewModel ViewModel) {
        // Only stores the model; no flag bit is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a bit set by another thread
            // during the rebind survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Mapping of the dirty flags: flag 0 (0x1L): viewModel
    // flag 1 (0x2L) null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

