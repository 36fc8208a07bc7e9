/*
 * Declares the base binding for the main home layout. It holds fourteen non-null view references,
 * ranging from three header icons and a Lottie animation view to two dividers and a ViewPager2
 * pager. A subclass passes the views through the constructor, which stores them once in final
 * fields after the base class has been set up.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.solvetix.qing.zhun.widget.MarqueTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final View spacerView;

    @NonNull
    public final MarqueTextView marqueText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * This is a ConstraintLayout chosen by the subclass, and it need not be the binding's root
     * view. FragmentHomeBindingImpl, for instance, passes slot 2 here and keeps slot 0 separately.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 pager;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView topIcon, ImageView middleIcon, ImageView bottomIcon, ImageView imageView,
        LottieAnimationView lottieView, LinearLayout actionLayout, View spacerView,
        MarqueTextView marqueText, TextView primaryText, TextView secondaryText,
        FrameLayout frameContainer, View topDivider, View bottomDivider,
        ConstraintLayout rootLayout, ViewPager2 pager) {
        // Each view field is assigned only here, after the base constructor returns, and being
        // final it is never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.topIcon = topIcon;
        this.middleIcon = middleIcon;
        this.bottomIcon = bottomIcon;
        this.lottieView = lottieView;
        this.actionLayout = actionLayout;
        this.spacerView = spacerView;
        this.marqueText = marqueText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.frameContainer = frameContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
