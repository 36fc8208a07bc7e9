/*
 * Holds typed references to the views of the dialog_app_start layout: a check image, a selection
 * row, agree and disagree texts and a content text. The check image is also exposed under a second
 * field name. Static inflate and bind methods create the binding for that layout; it carries no
 * bindable variable.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Privacy-consent dialog at first start (MyApplication, AgreementDialog listeners).
 */
public abstract class DialogAppStartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout layoutSelect;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDisagree;
    /** The same view as {@link #ivCheck}; callers use both names. */
    @NonNull
    public final ImageView agreeCheck;

    /**
     * Subclasses pass the views in this order; the same ivCheck argument also fills agreeCheck.
     */
    public DialogAppStartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, LinearLayout layoutSelect, TextView tvAgree, TextView tvContent, TextView tvDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.layoutSelect = layoutSelect;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.agreeCheck = ivCheck;
    }

    @NonNull
    public static DialogAppStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree joins root.
        return ViewDataBinding.<DialogAppStartBinding>inflateInternal(inflater, R.layout.dialog_app_start, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller (typically a dialog) must set the returned root
        // as its content.
        return ViewDataBinding.<DialogAppStartBinding>inflateInternal(inflater, R.layout.dialog_app_start, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAppStartBinding bind(@NonNull View view) {
        // Expects the root of a dialog_app_start tree; the layout id selects the binding class.
        return (DialogAppStartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_start);
    }
}
