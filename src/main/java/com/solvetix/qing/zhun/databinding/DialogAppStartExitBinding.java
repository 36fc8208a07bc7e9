/*
 * Holds typed references to the three text views of the exit-confirmation dialog layout, and
 * creates or attaches that layout through the data-binding runtime. Both inflate overloads inflate
 * R.layout.dialog_app_start_exit with the default binding component. bind wraps a view that was
 * already inflated from that layout. The concrete subclass passes the views into the constructor,
 * and because the fields are final they are set once and never change.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;

/**
 * Shown when the privacy agreement is declined: agree and continue, or exit the app.
 */
public abstract class DialogAppStartExitBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView exitButton;

    /**
     * The view parameters arrive in this order from the subclass, which fills them from array
     * slots 1 to 3.
     */
    public DialogAppStartExitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreeButton, TextView contentText, TextView exitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.contentText = contentText;
        this.exitButton = exitButton;
    }

    @NonNull
    public static DialogAppStartExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated root even when attachToRoot is false; with
        // true, the inflated view is also added to root.
        return ViewDataBinding.<DialogAppStartExitBinding>inflateInternal(inflater, R.layout.dialog_app_start_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppStartExitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout attributes on the XML root are not applied until the view
        // is added to a parent.
        return ViewDataBinding.<DialogAppStartExitBinding>inflateInternal(inflater, R.layout.dialog_app_start_exit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAppStartExitBinding bind(@NonNull View view) {
        // The cast assumes the view came from dialog_app_start_exit. The layout id lets the
        // runtime choose the matching binding class.
        return (DialogAppStartExitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_start_exit);
    }
}
