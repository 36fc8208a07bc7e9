/*
 * Caches findViewById results by view id in a SparseArray, so rebinding a recycled row skips the
 * tree search. Each setter returns the holder so calls can be chained.
 */
package com.calsalix.basemvvm.adapter.quickadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter}: finds the
 * row's views by id once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id not found in the row is searched again on every call, because the stored null
        // reads back as null.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * The view must be a TextView or a subclass of it; any other type throws ClassCastException.
     */
    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
