/*
 * Declares the typed handle for the realtime air-quality layout. It holds an arc bar plus nine
 * text views: a level, an index value, a subtitle and six pollutant readings. The constructor only
 * stores the views it is given, and inflate builds the concrete subclass from
 * R.layout.layout_realtime_air.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.AirQualityArcBar;

public abstract class LayoutRealtimeAirBinding extends ViewDataBinding {
    @NonNull
    public final AirQualityArcBar progressAqi;

    @NonNull
    public final TextView tvAirLevel;

    @NonNull
    public final TextView tvAqi;

    @NonNull
    public final TextView tvCo;

    @NonNull
    public final TextView tvNo2;

    @NonNull
    public final TextView tvO3;

    @NonNull
    public final TextView tvPm10;

    @NonNull
    public final TextView tvPm25;

    @NonNull
    public final TextView tvSo2;

    @NonNull
    public final TextView tvSubtitle;

    public LayoutRealtimeAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AirQualityArcBar progressAqi,
            TextView tvAirLevel,
            TextView tvAqi,
            TextView tvCo,
            TextView tvNo2,
            TextView tvO3,
            TextView tvPm10,
            TextView tvPm25,
            TextView tvSo2,
            TextView tvSubtitle) {
        // Each view argument is stored by position, so callers must pass them in declaration
        // order. Swapping two TextViews still compiles but mislabels the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressAqi = progressAqi;
        this.tvAirLevel = tvAirLevel;
        this.tvAqi = tvAqi;
        this.tvCo = tvCo;
        this.tvNo2 = tvNo2;
        this.tvO3 = tvO3;
        this.tvPm10 = tvPm10;
        this.tvPm25 = tvPm25;
        this.tvSo2 = tvSo2;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static LayoutRealtimeAirBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Requires a non-null parent. attachToRoot decides whether the inflated view is added to
        // it.
        return ViewDataBinding.<LayoutRealtimeAirBinding>inflateInternal(inflater, R.layout.layout_realtime_air, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
