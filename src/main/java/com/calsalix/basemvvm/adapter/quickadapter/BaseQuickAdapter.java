/*
 * Drives a RecyclerView from one list. onCreateViewHolder inflates layoutId into a BaseViewHolder,
 * and onBindViewHolder passes the element at each position to the subclass's convert, together
 * with whether the list is scrolling. A scroll listener added in the constructor keeps isScrolling
 * current, so convert can put off work while the list moves.
 */
package com.calsalix.basemvvm.adapter.quickadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;

import java.util.List;

/**
 * A one-layout list adapter: every row inflates {@code layoutId} and is filled by
 * {@link #convert}. {@code data} and {@code items} are the same list.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final int layoutId;
    public List<T> data;
    public List<T> items;
    public Context context;
    /**
     * Set by the scroll listener: false only in the idle state, true while dragging or settling.
     */
    public boolean isScrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, @LayoutRes int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = this.items = data;
        // A null recyclerView is accepted; context then comes from the first onCreateViewHolder,
        // and isScrolling stays false.
        if (recyclerView != null) {
            context = recyclerView.getContext();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    /** Fills one row; isScrolling tells whether the list is moving. */
    public abstract void convert(BaseViewHolder holder, T item, int position, boolean isScrolling);

    /**
     * Replaces the whole list and redraws every row; no item-level change notifications are sent.
     */
    public void setData(List<T> data) {
        this.data = this.items = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, data.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return data == null ? 0 : data.size();
    }
}
