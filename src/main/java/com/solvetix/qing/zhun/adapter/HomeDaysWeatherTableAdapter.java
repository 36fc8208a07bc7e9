/*
 * RecyclerView adapter for the home page's multi-day table. It binds each DayWeatherInfo in items
 * with parallel arrays from outside: dayCodes for the day name, dateLabels for the date text and
 * typeFlags for dimming past days. todayFlag and tomorrowFlag add the rest marker. Any array
 * shorter than items falls back per row, so the arrays may lag behind items without crashing.
 */
package com.solvetix.qing.zhun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.databinding.ListitemHomeDaysWeatherTableBinding;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.weather.util.WeatherUtils;

/**
 * The home page's multi-day table. HomeDaysWeatherDataTask fills items and the per-row arrays;
 * HomeDaysTableToggleListener flips {@link #expanded}.
 */
public class HomeDaysWeatherTableAdapter extends RecyclerView.Adapter<HomeDaysWeatherTableAdapter.TableViewHolder> {

    /** A tapped row's day. */
    public interface Callback {
        void onDayClick(DayWeatherInfo day);
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, since Calendar.SUNDAY is 1; e.g. code 3 gives "周二".
     */
    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public final Context context;
    public final Callback callback;
    public final ArrayList<DayWeatherInfo> items = new ArrayList<>();
    /** True = collapsed: only the first five rows show. */
    public boolean expanded = true;
    /** Per row: -1 past, 0 today, 1 future. */
    public byte[] typeFlags = new byte[0];
    /** Per row: -1 昨天, -2 今天, -3 明天, else Calendar.DAY_OF_WEEK. */
    public int[] dayCodes = new int[0];
    public String[] dateLabels = new String[0];
    /** Today / tomorrow is a rest day (holiday or weekend). */
    public boolean todayFlag, tomorrowFlag;
    public Format dateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);

    public HomeDaysWeatherTableAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // With expanded true, 15 items show 5 rows and 3 items show 3; with false, all rows show.
        return expanded ? Math.min(items.size(), 5) : items.size();
    }

    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TableViewHolder(ListitemHomeDaysWeatherTableBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, int position) {
        final DayWeatherInfo day = items.get(position);
        // A missing entry reads as 0, which matches no branch below and leaves the day name empty.
        int code = position < dayCodes.length ? dayCodes[position] : 0;
        String dayName;
        if (code == -1) {
            dayName = "昨天";
        } else if (code == -2) {
            // Code -2 with todayFlag set gives "今天 休", otherwise plain "今天"; code -3 works the
            // same with tomorrowFlag.
            dayName = todayFlag ? "今天 休" : "今天";
        } else if (code == -3) {
            dayName = tomorrowFlag ? "明天 休" : "明天";
        } else if (code >= 1 && code <= 7) {
            dayName = WEEK_DAYS[code - 1];
        } else {
            dayName = "";
        }
        holder.binding.dayText.setText(dayName);
        // Falls back to the item's own date string when dateLabels is shorter than the list or its
        // entry is null.
        holder.binding.dateText.setText(position < dateLabels.length && dateLabels[position] != null ? dateLabels[position] : day.getDate());
        holder.binding.weatherIcon.setImageResource(WeatherUtils.getWeatherIconId(day.getSkyconDesc()));
        holder.binding.weatherText.setText(day.getSkyconDesc());
        holder.binding.aqiText.setText(WeatherUtils.getAqiLevel(day.getChnAqi()));
        // Range text, e.g. min 3 and max 11 give "3~11°".
        holder.binding.temperatureText.setText(day.getMin() + "~" + day.getMax() + "°");
        // Past days are dimmed.
        holder.itemView.setAlpha(position < typeFlags.length && typeFlags[position] < 0 ? 0.5f : 1f);
        // The tapped row's own DayWeatherInfo is captured at bind time and passed on.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDayClick(day);
            }
        });
    }

    public static class TableViewHolder extends RecyclerView.ViewHolder {
        public final ListitemHomeDaysWeatherTableBinding binding;

        public TableViewHolder(ListitemHomeDaysWeatherTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
