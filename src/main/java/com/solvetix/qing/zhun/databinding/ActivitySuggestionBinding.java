/*
 * Declares the typed view holder for activity_suggestion: seven public final view references set
 * once by the constructor, plus the bindable SuggestionViewModel. The subclass fills these and
 * binds the model's fields to the two EditTexts, the word counter and the submit button. Static
 * inflate and bind methods return the typed binding for that layout.
 */
package com.solvetix.qing.zhun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.mine.SuggestionViewModel;

/**
 * Feedback screen (SuggestionActivity): category list, text (two-way inputText), contact (two-way contactText),
 * word counter (wordCountText) and the submit button (requestHelper).
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWordCount;
    /**
     * Written by the subclass's setVariable, which also marks the dirty flag that rebinds every
     * model-driven view.
     */
    @Bindable
    public SuggestionViewModel viewModel;

    /**
     * The subclass passes views by position in this order; it hands slot 2 in as etContact and
     * slot 1 as etContent.
     */
    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContact, EditText etContent, ImageView ivBack, ListView listView, TextView tvSubmit, TextView tvTitle, TextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.listView = listView;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot controls whether the tree is added to
        // root.
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller attaches the returned root.
        return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuggestionBinding bind(@NonNull View view) {
        // The view must be an activity_suggestion root; the layout id picks the binding class.
        return (ActivitySuggestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_suggestion);
    }
}
