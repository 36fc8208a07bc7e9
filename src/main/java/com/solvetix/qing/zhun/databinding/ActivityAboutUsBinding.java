/*
 * Declares the about-us binding, which keeps only the version text view. It also provides static
 * inflate and bind entry points that all use activity_about_us and the default binding component.
 * The inflate overloads create the views and the binding together, while bind wraps a view that is
 * already inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView versionText;

    /**
     * Eight views are passed in, but only versionTextView is stored. The subclass fills that
     * parameter from bindings[1].
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView backImage, LinearLayout linearLayout, RelativeLayout titleLayout, TextView textView, TextView titleText, TextView subtitleText, TextView versionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionTextView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and attachToRoot false, so the
        // returned root is not attached to anything.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // The cast relies on view being the root of an activity_about_us layout.
        return (ActivityAboutUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
    }
}
