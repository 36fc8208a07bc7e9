/*
 * Feeds the home page's horizontal multi-day strip, one column per DayWeatherInfo, using the
 * hourly item layout. The list and the click listener come from HomeDaysWeatherFragment.
 * onBindViewHolder fills each column's day name, weather icon and max/min text, and sends a tap on
 * the column to the listener's onDayClick.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.databinding.ListitemHomeHoursWeatherBinding;

import java.util.ArrayList;

import app.weather.util.WeatherUtils;

/**
 * The home page's horizontal multi-day strip: one column per day (day name, icon, max/min).
 */
public class HomeDaysWeatherChartAdapter extends RecyclerView.Adapter<HomeDaysWeatherChartAdapter.ChartViewHolder> {

    public final Activity activity;
    public final ArrayList<DayWeatherInfo> days;
    public final HomeDaysWeatherFragment.ChartItemListener listener;

    public HomeDaysWeatherChartAdapter(Activity activity, ArrayList<DayWeatherInfo> days, HomeDaysWeatherFragment.ChartItemListener listener) {
        this.activity = activity;
        // The list is kept by reference, so changes the caller makes show up only after a notify
        // call on this adapter.
        this.days = days;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return days == null ? 0 : days.size();
    }

    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the item view itself.
        return new ChartViewHolder(ListitemHomeHoursWeatherBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
        final DayWeatherInfo day = days.get(position);
        // The column label is derived from the day's date by WeatherUtils.getRelativeDayName.
        holder.binding.timeText.setText(WeatherUtils.getRelativeDayName(day.getDate()));
        holder.binding.weatherIcon.setImageResource(WeatherUtils.getWeatherIconId(day.getSkyconDesc()));
        // A day with max 30 and min 22 shows "30°/22°".
        holder.binding.temperatureText.setText(day.getMax() + "°/" + day.getMin() + "°");
        // The day is captured at bind time. With a null listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDayClick(day);
            }
        });
    }

    public static class ChartViewHolder extends RecyclerView.ViewHolder {
        public final ListitemHomeHoursWeatherBinding binding;

        public ChartViewHolder(ListitemHomeHoursWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
