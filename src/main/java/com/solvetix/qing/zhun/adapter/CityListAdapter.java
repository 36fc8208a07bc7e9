/*
 * RecyclerView adapter for the stored city list, bound from two parallel lists: cities and
 * optional day weather. It tracks one selected row and an edit mode. Row taps and delete taps go
 * to the CityItemListener. The fields are public and set from outside, so a caller changing the
 * lists, editMode or the listener must notify the adapter itself for rows to change.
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
import com.solvetix.qing.zhun.databinding.ListitemCityInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.weather.util.WeatherUtils;

/**
 * Stored cities (city list page): name, the row's day weather when known, selection; in edit mode
 * each row shows a delete button.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

    public interface CityItemListener {
        void onCityClick(MyCityInfo city);

        void onCityDelete(MyCityInfo city);
    }

    public final Context context;
    /**
     * -1 means no row is selected.
     */
    public int selectedIndex = -1;
    public ArrayList<MyCityInfo> cityList = new ArrayList<>();
    /** Day weather per row (same index as cityList), may be shorter. */
    public List<DayWeatherInfo> weatherList = new ArrayList<>();
    public CityItemListener onItemClickListener;
    public boolean editMode = false;

    public CityListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rebinds only the previous and the new row, and each is bounds-checked so -1 or a stale index
     * is skipped. For example, moving from 2 to 0 rebinds rows 2 and 0.
     */
    public void updateSelection(int index) {
        int old = selectedIndex;
        selectedIndex = index;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (index >= 0 && index < getItemCount()) {
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(ListitemCityInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        final MyCityInfo city = cityList.get(position);
        holder.binding.cityNameText.setText(city.getAddressName());
        holder.binding.locationIcon.setVisibility(city.isLocation() ? View.VISIBLE : View.GONE);
        // A weatherList shorter than cityList gives null here, and that row hides the icon and
        // clears the temperature.
        DayWeatherInfo day = position < weatherList.size() ? weatherList.get(position) : null;
        if (day != null) {
            holder.binding.weatherIcon.setVisibility(View.VISIBLE);
            holder.binding.weatherIcon.setImageResource(WeatherUtils.getWeatherIconId(day.getSkyconDesc()));
            // Shows min and max as one range, e.g. min 12 and max 20 give "12~20°".
            holder.binding.temperatureText.setText(day.getMin() + "~" + day.getMax() + "°");
        } else {
            holder.binding.weatherIcon.setVisibility(View.GONE);
            holder.binding.temperatureText.setText("");
        }
        // The selected state drives the row's selector drawables; only the row equal to
        // selectedIndex is selected.
        holder.itemView.setSelected(position == selectedIndex);
        // editMode is read only at bind time, so toggling it needs a notify to show or hide the
        // buttons.
        holder.binding.deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.binding.deleteButton.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCityDelete(city);
            }
        });
        // The position is captured when the row is bound, and the click selects that index.
        final int index = position;
        holder.itemView.setOnClickListener(v -> {
            // In edit mode row taps are ignored, leaving only the delete button active.
            if (editMode) {
                return;
            }
            updateSelection(index);
            if (onItemClickListener != null) {
                onItemClickListener.onCityClick(city);
            }
        });
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public final ListitemCityInfoBinding binding;

        public CityViewHolder(ListitemCityInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
