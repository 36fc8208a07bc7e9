/*
 * Base binding that exposes a layout's icons, divider views and text views as final fields, plus a
 * bindable view model. A generated subclass resolves the views and passes them to the constructor.
 * The same subclass fills viewModel through setVariable.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.ui.home.LifeServiceDetailsViewModel;
import com.solvetix.qing.zhun.widget.MarqueTextView;

public abstract class ActivityLifeServiceDetailsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVariable and read by its executeBindings; it stays null until
     * set.
     */
    @Bindable
    public LifeServiceDetailsViewModel viewModel;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final MarqueTextView marqueeText;
    @NonNull
    public final TextView infoText1;
    @NonNull
    public final TextView infoText2;
    @NonNull
    public final TextView infoText3;
    @NonNull
    public final TextView infoText4;
    @NonNull
    public final TextView infoText5;
    @NonNull
    public final TextView infoText6;
    @NonNull
    public final TextView infoText7;

    /**
     * Field names do not follow parameter names, so check this mapping before using a field.
     * thirdIcon holds ivClassFour and fourthIcon holds ivClassFive. divider2 holds lineThree and
     * divider3 holds lineTwo. subtitleText holds tvClassThree, contentText tvClassTwo, valueText
     * tvClassFour and marqueeText tvClassFive. infoText3 holds tvContentHintFour; infoText4 to
     * infoText6 hold tvContentOne, tvContentThree and tvContentTwo; infoText7 holds tvTopTitle.
     * adLayout, ivClassThree, llBottom, tvContentHintThree, tvContentFour and vContent are not
     * kept.
     */
    public ActivityLifeServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adLayout, ImageView ivClassOne, ImageView ivClassThree, ImageView ivClassTwo, ImageView ivClassFour, ImageView ivClassFive, View lineOne, View lineThree, View lineTwo, NestedScrollView llBottom, TextView tvClassOne, TextView tvClassThree, TextView tvClassTwo, TextView tvClassFour, MarqueTextView tvClassFive, TextView tvContentHintOne, TextView tvContentHintThree, TextView tvContentHintTwo, TextView tvContentHintFour, TextView tvContentOne, TextView tvContentThree, TextView tvContentTwo, TextView tvContentFour, TextView tvTopTitle, ConstraintLayout vContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = ivClassOne;
        this.secondIcon = ivClassTwo;
        this.thirdIcon = ivClassFour;
        this.fourthIcon = ivClassFive;
        this.divider1 = lineOne;
        this.divider2 = lineThree;
        this.divider3 = lineTwo;
        this.titleText = tvClassOne;
        this.subtitleText = tvClassThree;
        this.contentText = tvClassTwo;
        this.valueText = tvClassFour;
        this.marqueeText = tvClassFive;
        this.infoText1 = tvContentHintOne;
        this.infoText2 = tvContentHintTwo;
        this.infoText3 = tvContentHintFour;
        this.infoText4 = tvContentOne;
        this.infoText5 = tvContentThree;
        this.infoText6 = tvContentTwo;
        this.infoText7 = tvTopTitle;
    }
}
