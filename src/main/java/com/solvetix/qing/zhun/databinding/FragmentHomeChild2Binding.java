/*
 * Declares the base binding for a second home child layout. It exposes the root ConstraintLayout,
 * a RealtimeView, two text views and two panels as final, non-null fields, plus a mutable
 * @Bindable view model. The constructor stores those views once after the base class is set up.
 * The view model field starts null, and nothing in this class assigns it.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.ui.home.HomeFragmentChildViewModel;
import com.solvetix.qing.zhun.widget.LifeServiceViewOld;
import com.solvetix.qing.zhun.widget.MarqueTextView;
import com.solvetix.qing.zhun.widget.RealtimeView;
import com.solvetix.qing.zhun.widget.SwitchOption;
import com.solvetix.qing.zhun.widget.WeatherCard2;

public abstract class FragmentHomeChild2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RealtimeView realtimeView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @Bindable
    public HomeFragmentChildViewModel mViewModel;

    public FragmentHomeChild2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, FrameLayout frameLayout, FrameLayout frameLayout2,
        FrameLayout frameLayout3, LottieAnimationView lottieView, LifeServiceViewOld lifeServiceView,
        LinearLayout contentLayout, RealtimeView realtimeView, RecyclerView recyclerView,
        NestedScrollView scrollView, SwitchOption switchOption, MarqueTextView marqueText,
        TextView titleText, TextView subtitleText, TextView textView3, TextView textView4,
        LinearLayout panelLayout, LinearLayout leftPanel, LinearLayout rightPanel,
        LinearLayout bottomLayout, WeatherCard2 weatherCard, WeatherCard2 weatherCard2) {
        // The fields are set only after the base constructor has taken the component, the root and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.realtimeView = realtimeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
