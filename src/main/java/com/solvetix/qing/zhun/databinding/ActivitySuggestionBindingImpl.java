/*
 * Binds the feedback screen's views to SuggestionViewModel in both directions. Model-to-view:
 * executeBindings reads a lock-guarded dirty-flag word and, depending on which bits are set,
 * pushes inputText, contactText, wordCountText and requestHelper into their views. It also
 * registers observers, whose changes come back through onFieldChange as bits 1, 2 and 4.
 * View-to-model: two InverseBindingListeners, attached as text watchers on a full invalidate, copy
 * typed text into the model's ObservableFields. setVariable marks bit 8, so a newly set model
 * refreshes every bound view.
 */
package com.solvetix.qing.zhun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.mine.SuggestionViewModel;

import app.common.tools.util.CommonUtils;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {
    /**
     * Holds only the three views found by id; slots 1 to 4 are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits: 1 inputText changed, 2 contactText changed, 4 wordCountText changed, 8 the view model was set,
     * 16 invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Two-way binding: typing in etContent writes viewModel.inputText.
     */
    public final InverseBindingListener etContentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText text; the model is updated only when it and its inputText
            // field exist, otherwise the text stays only in the view.
            String text = TextViewBindingAdapter.getTextString(etContent);
            SuggestionViewModel viewModel = ActivitySuggestionBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.inputText != null) {
                viewModel.inputText.set(text);
            }
        }
    };

    /**
     * Two-way binding: typing in etContact writes viewModel.contactText.
     */
    public final InverseBindingListener etContactTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the content listener, writing contactText instead.
            String text = TextViewBindingAdapter.getTextString(etContact);
            SuggestionViewModel viewModel = ActivitySuggestionBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.contactText != null) {
                viewModel.contactText.set(text);
            }
        }
    };
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root (tag "layout/activity_suggestion_0"), then the bound views (tags binding_1..); the other views are found by id.
        viewIndexes.put(R.id.iv_back, 5);
        viewIndexes.put(R.id.lv_suggestion_type, 6);
        viewIndexes.put(R.id.tv_title, 7);
    }

    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: root 0, tagged views 1 to 4, and the id-mapped views 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is etContent and slot 2 is etContact, while the superclass takes etContact first,
        // hence the crossed order. A local field count of 3 reserves observer slots 0 to 2.
        super(bindingComponent, root, 3, (EditText) bindings[2], (EditText) bindings[1], (ImageView) bindings[5], (ListView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags of these bound views were used only to locate them and are cleared once found.
        this.etContent.setTag(null);
        this.etContact.setTag(null);
        this.tvWordCount.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Sets bit 16, so the first executeBindings runs every block and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuggestionViewModel viewModel = this.viewModel;
        // Observed fields: 0 inputText, 1 contactText, 2 wordCountText (LiveData).
        if ((dirtyFlags & 25L) != 0) {
            ObservableField<String> inputText = viewModel != null ? viewModel.inputText : null;
            // Ties local field 0 to the current inputText so that its later changes reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, inputText);
            TextViewBindingAdapter.setText(this.etContent, inputText != null ? inputText.get() : null);
        }
        // 26 is 16|8|2, so only a contactText change, a new model or a full invalidate rewrites
        // etContact.
        if ((dirtyFlags & 26L) != 0) {
            ObservableField<String> contactText = viewModel != null ? viewModel.contactText : null;
            updateRegistration(1, contactText);
            TextViewBindingAdapter.setText(this.etContact, contactText != null ? contactText.get() : null);
        }
        // 28 is 16|8|4. wordCountText is LiveData, so it is observed with
        // updateLiveDataRegistration and read with getValue.
        if ((dirtyFlags & 28L) != 0) {
            LiveData<String> wordCountText = viewModel != null ? viewModel.wordCountText : null;
            updateLiveDataRegistration(2, wordCountText);
            TextViewBindingAdapter.setText(this.tvWordCount, wordCountText != null ? wordCountText.getValue() : null);
        }
        // 24 is 16|8: the submit button is rebound only when the model is replaced or everything
        // is invalidated, never on a text change.
        if ((dirtyFlags & 24L) != 0) {
            CommonUtils.bindRequest(this.tvSubmit, viewModel != null ? viewModel.requestHelper : null, false);
        }
        // Only bit 16 attaches the watchers. With flags=8 after setVariable, 8&16 is 0, so the
        // existing watchers are kept rather than added again.
        if ((dirtyFlags & 16L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etContact, null, null, null, etContactTextChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16 instead of OR-ing, which is enough because bit 16
            // alone passes every check in executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 26 is the only variable this binding accepts; any other id returns false.
        if (26 == variableId) {
            this.viewModel = (SuggestionViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            // Tells property listeners the model changed, then schedules the rebind that bit 8
            // needs.
            notifyPropertyChanged(26);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is BR._all (ObservableField) or the LiveData change.
        if (fieldId != 0) {
            return false;
        }
        long bit;
        // Maps the local field slot to its dirty bit: 0 to 1 (inputText), 1 to 2 (contactText), 2
        // to 4 (wordCountText). Unknown slots are declined.
        switch (localFieldId) {
            case 0:
                bit = 1L;
                break;
            case 1:
                bit = 2L;
                break;
            case 2:
                bit = 4L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            // Returning true after setting the bit tells the base class that a rebind is needed.
            dirtyFlags |= bit;
        }
        return true;
    }
}
