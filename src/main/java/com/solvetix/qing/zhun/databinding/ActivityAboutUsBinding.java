package com.solvetix.qing.zhun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only versionText, the last parameter, is kept. The other views only fix the order in which
 * subclasses pass arguments.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView versionText;

    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView backImage, LinearLayout linearLayout, RelativeLayout titleLayout, TextView textView, TextView titleText, TextView subtitleText, TextView versionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionTextView;
    }
}
