/*
 * Declares the base binding for a third home layout. It keeps the root ConstraintLayout and two
 * divider views as final, non-null fields that the constructor sets once.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentHome3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    public FragmentHome3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout rootLayout2, ImageView topIcon,
        ImageView middleIcon, ImageView bottomIcon, ImageView imageView, LinearLayout actionLayout,
        RelativeLayout rightLayout, View topDivider, View bottomDivider, TextView primaryText,
        ViewPager pager) {
        // The base constructor runs first. Of the view arguments, only rootLayout, topDivider and
        // bottomDivider are copied into fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
