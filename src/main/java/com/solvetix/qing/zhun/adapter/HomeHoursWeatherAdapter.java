/*
 * RecyclerView adapter for the home page's hourly row, bound from dataList. Sunrise and sunset
 * strings for today and tomorrow are pushed in through setters, each of which rebinds every row.
 * Each row parses its hour's date-time, labels it, picks a day or night icon through isNight and
 * shows the temperature. A parse failure falls back to the raw text and the current time's
 * day/night state.
 */
package com.solvetix.qing.zhun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.databinding.ListitemHomeHoursWeatherBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.weather.util.WeatherUtils;

/**
 * The home page's 24-hour row: time ("现在" for the first hour), weather icon (night icon between
 * sunset and sunrise of that day), temperature.
 */
public class HomeHoursWeatherAdapter extends RecyclerView.Adapter<HomeHoursWeatherAdapter.HourViewHolder> {

    public final Context context;
    public ArrayList<HourWeatherInfo> dataList;

    /** Sunrise and sunset "HH:mm" of today and tomorrow; null until the daily data arrives. */
    public String todaySunRise, todaySunset, tomorrowSunRise, tomorrowSunset;

    /**
     * Parses hour strings with the pattern HourWeatherInfo declares; one instance is reused for
     * every bind.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(HourWeatherInfo.getDateTimeFormat(), Locale.CHINA);

    public HomeHoursWeatherAdapter(Context context) {
        this.context = context;
    }

    public void refresh() {
        // Full rebind, for use after dataList is replaced or changed from outside.
        notifyDataSetChanged();
    }

    public void setTodaySunTime(String sunRise, String sunset) {
        this.todaySunRise = sunRise;
        this.todaySunset = sunset;
        // Every row's icon may switch between day and night with the new times, so the whole list
        // is rebound.
        notifyDataSetChanged();
    }

    public void setTomorrowSunTime(String sunRise, String sunset) {
        this.tomorrowSunRise = sunRise;
        this.tomorrowSunset = sunset;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourViewHolder(ListitemHomeHoursWeatherBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        HourWeatherInfo hour = dataList.get(position);
        Date time = null;
        try {
            // A failed parse leaves time null; the label then shows the raw string and isNight
            // uses the current time instead.
            time = dateTimeFormat.parse(hour.getDateTime());
        } catch (Exception ignored) {
        }
        // The first row is always labelled "现在", even when its time parses.
        if (position == 0) {
            holder.binding.timeText.setText("现在");
        } else if (time != null) {
            // Minutes are dropped from the label, e.g. 14:30 shows "14:00".
            holder.binding.timeText.setText(new SimpleDateFormat("HH:00", Locale.CHINA).format(time));
        } else {
            holder.binding.timeText.setText(hour.getDateTime());
        }
        // Computed once per bind and captured by the supplier passed to resolveWeatherAssets.
        final boolean night = isNight(time);
        holder.binding.weatherIcon.setImageResource(WeatherUtils.resolveWeatherAssets(hour.getSkyconValue(), () -> night).iconId);
        holder.binding.temperatureText.setText(hour.getTemperatureValue() + "°");
    }

    /** Night = before that day's sunrise or from its sunset on; without sun times 18:00–6:00. */
    public boolean isNight(Date time) {
        if (time == null) {
            return WeatherUtils.isNightTime();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        // Zero-padded "HH:mm" makes string order match time order, so compareTo works below, e.g.
        // "05:40" sorts before "06:12".
        String hm = String.format(Locale.CHINA, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        Calendar today = Calendar.getInstance();
        // Only the current calendar date counts as today; any other date uses tomorrow's times.
        boolean isToday = c.get(Calendar.YEAR) == today.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        String rise = isToday ? todaySunRise : tomorrowSunRise;
        String set = isToday ? todaySunset : tomorrowSunset;
        if (rise == null || set == null) {
            int h = c.get(Calendar.HOUR_OF_DAY);
            // Without sun times, hour 5 and hour 18 are night and hour 6 is day.
            return h < 6 || h >= 18;
        }
        // With rise "06:12" and set "18:45", "05:59" and "18:45" are night and "12:00" is day.
        return hm.compareTo(rise) < 0 || hm.compareTo(set) >= 0;
    }

    public static class HourViewHolder extends RecyclerView.ViewHolder {
        public final ListitemHomeHoursWeatherBinding binding;

        public HourViewHolder(ListitemHomeHoursWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
