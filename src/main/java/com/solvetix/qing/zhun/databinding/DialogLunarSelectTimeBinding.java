/*
 * Declares the time-selection dialog layout as two button views and three NumberPicker wheels from
 * the com.shawnlin.numberpicker library. It inflates or binds R.layout.dialog_lunar_select_time
 * through the data-binding runtime with the default component. The concrete subclass decides which
 * layout view goes into each field by argument position. Callers read and set picker values and
 * attach click listeners directly through the fields.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.solvetix.qing.zhun.R;

public abstract class DialogLunarSelectTimeBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as click listeners are reachable without a
     * cast.
     */
    @NonNull
    public final View cancelButton;

    @NonNull
    public final View confirmButton;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final NumberPicker secondPicker;

    /**
     * The three pickers share one type and the two buttons share another, so the compiler cannot
     * catch swapped arguments within either group.
     */
    public DialogLunarSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelButton,
            View confirmButton,
            NumberPicker hourPicker,
            NumberPicker minutePicker,
            NumberPicker secondPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
    }

    @NonNull
    public static DialogLunarSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated root, and the view is attached to root only
        // when attachToRoot is true.
        return ViewDataBinding.<DialogLunarSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_lunar_select_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLunarSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout attributes from XML are ignored until the view
        // is added somewhere.
        return ViewDataBinding.<DialogLunarSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_lunar_select_time, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLunarSelectTimeBinding bind(@NonNull View view) {
        // The view must have been inflated from dialog_lunar_select_time for the cast to hold.
        return (DialogLunarSelectTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_lunar_select_time);
    }
}
