/*
 * Holds the views of the activity_lunar layout so the lunar calendar screen can reach them as
 * typed fields. The constructor takes fifteen views and stores three of them under extra names, so
 * twenty fields point to fifteen objects. The static inflate and bind methods create or attach an
 * instance through DataBindingUtil's default component. Because each alias is the same reference,
 * changing a view through any of its names changes it for all of them.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.widget.VerticalTextView;

/**
 * Views of activity_lunar (LunarActivity). Parameter order is fixed by ActivityLunarBindingImpl; the listeners
 * reach some views under a second name (indicator = floatView = selectedMarker, calendarContainer =
 * calendarLayout, viewPager = pageContainer = dateView).
 */
public abstract class ActivityLunarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAvoid;

    @NonNull
    public final TextView tvDateInfo;

    @NonNull
    public final VerticalTextView tvJieQi;

    @NonNull
    public final TextView tvLunarDate;

    @NonNull
    public final TextView tvLunarInfo;

    @NonNull
    public final TextView tvSuitable;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final LinearLayout weekTitleLayout;

    @NonNull
    public final View indicator;

    @NonNull
    public final View floatView;

    @NonNull
    public final View selectedMarker;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout calendarContainer;

    @NonNull
    public final RelativeLayout calendarLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ViewPager2 pageContainer;

    @NonNull
    public final ViewPager2 dateView;

    /**
     * Many parameters share the type TextView, so swapping two still compiles but puts texts in
     * the wrong views. _localFieldCount is passed straight to ViewDataBinding.
     */
    public ActivityLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back,
            NestedScrollView scrollView,
            TextView tvAvoid,
            TextView tvDateInfo,
            VerticalTextView tvJieQi,
            TextView tvLunarDate,
            TextView tvLunarInfo,
            TextView tvSuitable,
            TextView tvToday,
            TextView tvYearMonth,
            LinearLayout weekTitleLayout,
            View indicator,
            RelativeLayout rootLayout,
            RelativeLayout calendarContainer,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.scrollView = scrollView;
        this.tvAvoid = tvAvoid;
        this.tvDateInfo = tvDateInfo;
        this.tvJieQi = tvJieQi;
        this.tvLunarDate = tvLunarDate;
        this.tvLunarInfo = tvLunarInfo;
        this.tvSuitable = tvSuitable;
        this.tvToday = tvToday;
        this.tvYearMonth = tvYearMonth;
        this.weekTitleLayout = weekTitleLayout;
        this.indicator = indicator;
        // Both aliases get the same reference as indicator, so a visibility or position change
        // made through floatView also shows through selectedMarker.
        this.floatView = indicator;
        this.selectedMarker = indicator;
        this.rootLayout = rootLayout;
        this.calendarContainer = calendarContainer;
        // The constructor receives one container, so calendarLayout and calendarContainer can
        // never hold different views.
        this.calendarLayout = calendarContainer;
        this.viewPager = viewPager;
        // pageContainer and dateView are the same ViewPager2 as viewPager, so setting an adapter
        // or current item through any of the three names sets it for all of them.
        this.pageContainer = viewPager;
        this.dateView = viewPager;
    }

    @NonNull
    public static ActivityLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_lunar under root and adds it there only when attachToRoot is true; a
        // non-null root still supplies the layout parameters when the view is not attached.
        return ViewDataBinding.<ActivityLunarBinding>inflateInternal(inflater, R.layout.activity_lunar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLunarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout parameters
        // from a parent until the caller adds it somewhere.
        return ViewDataBinding.<ActivityLunarBinding>inflateInternal(inflater, R.layout.activity_lunar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLunarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_lunar instead of inflating a new one; the
        // cast assumes the binding found is for that layout.
        return (ActivityLunarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lunar);
    }
}
