/*
 * Connects a SuggestionChooseAdapter.ViewHolder to its row view. The constructor looks up the
 * text, the check image and the bottom line by id and stores them in the holder; unbind clears
 * those fields.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvetix.qing.zhun.R;

public class SuggestionChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SuggestionChooseAdapter.ViewHolder holder;

    @UiThread
    public SuggestionChooseAdapter$ViewHolder_ViewBinding(SuggestionChooseAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each findRequiredView call throws, naming the quoted field, when the row layout lacks
        // that id.
        holder.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        holder.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
        holder.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestionChooseAdapter.ViewHolder holder = this.holder;
        // A second unbind finds holder already null and throws, so a binding is cleared at most
        // once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.textView = null;
        holder.img_choose = null;
        holder.bottomLine = null;
    }
}
