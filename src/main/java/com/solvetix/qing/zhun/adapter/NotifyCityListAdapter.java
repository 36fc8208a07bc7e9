/*
 * Shows one row per entry of dataList, labelled with the city at the same index in cityList and
 * that day's weather. A single selectedIndex marks the checked row. A tap re-reads the row's
 * current position, moves the check there, and hands the index and city to the fragment held by
 * the listener. The two lists are filled from outside and must keep the same order.
 */
package com.solvetix.qing.zhun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.ListitemChooseNotifyCityBinding;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

import java.util.ArrayList;

import app.ui.mine.listeners.NotifyCityItemListener;

/**
 * 推送城市列表: one row per stored city with today's weather; the check marks the chosen row.
 */
public class NotifyCityListAdapter extends RecyclerView.Adapter<NotifyCityListAdapter.ViewHolder> {

    /**
     * Item-tap callback. The adapter reaches the fragment through NotifyCityItemListener.
     */
    public interface NotifyItemListener {
    }

    /**
     * Used for the layout inflater instead of the parent's context.
     */
    public final Context context;
    /** Today's weather of each city, in the order of cityList. */
    public ArrayList<DayWeatherInfo> dataList = new ArrayList<>();
    /**
     * May be shorter than dataList; rows past its end show no name and ignore taps.
     */
    public ArrayList<MyCityInfo> cityList = new ArrayList<>();
    public NotifyItemListener listener;
    /**
     * -1 means no row is checked.
     */
    public int selectedIndex = -1;

    public NotifyCityListAdapter(Context context) {
        this.context = context;
    }

    public void setSelected(int index) {
        selectedIndex = index;
        // Redraws every row, because both the old and the new checked row change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListitemChooseNotifyCityBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DayWeatherInfo weather = dataList.get(position);
        String name = position < cityList.size() ? cityList.get(position).getAddressName() : "";
        // Text is the name, two spaces, the description, then min/max°, e.g. "  晴 3/12°" when the
        // name is empty.
        holder.binding.cityNameText.setText(name + "  " + weather.getSkyconDesc() + " " + weather.getMin() + "/" + weather.getMax() + "°");
        holder.binding.selectedIcon.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since the captured position can be stale
                // after changes; NO_POSITION appears while a layout is pending.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= cityList.size()) {
                    return;
                }
                setSelected(index);
                if (listener != null) {
                    // The listener must be a NotifyCityItemListener, because the tap reaches the
                    // fragment through its fragment field.
                    ChooseNotifyCityListFragment fragment = ((NotifyCityItemListener) listener).fragment;
                    fragment.onCitySelected(index, cityList.get(index));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ListitemChooseNotifyCityBinding binding;

        public ViewHolder(ListitemChooseNotifyCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
