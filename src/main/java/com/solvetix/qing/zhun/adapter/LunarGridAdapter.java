/*
 * Lays out one month of the almanac as a fixed 42-cell grid that starts on the Sunday on or before
 * the 1st. Each bind clones firstCell, moves it forward by the cell position, and asks
 * LunarCalendar for the lunar text and a mark icon. Taps report the cell's own year, month and day
 * to the GridCallback. LunarCalculator turns one solar date into a LunarData of display strings.
 */
package com.solvetix.qing.zhun.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.nlf.calendar.Holiday;
import com.solvetix.qing.zhun.bean.LunarData;
import com.solvetix.qing.zhun.databinding.ListitemLunarBinding;

import java.util.Calendar;
import java.util.List;

import app.lunar.calendar.CalendarHelper;
import app.lunar.calendar.LunarCalendar;

/**
 * One month page of the almanac: 6 weeks x 7 days from the Sunday on or before the 1st. Each cell
 * shows the solar day and its festival / solar term / lunar day; days of the neighbouring months
 * are dimmed and lead to those months' pages.
 */
public class LunarGridAdapter extends RecyclerView.Adapter<LunarGridAdapter.DayViewHolder> {

    /** A tapped day (month 1..12) of the page. */
    public interface GridCallback {
        void onDayClick(int page, int year, int month, int day);
    }

    /**
     * Shared by every page; if one is still null, the cells that would use it show no mark.
     */
    public static Drawable lunarFestivalIcon;
    public static Drawable solarFestivalIcon;
    public static Drawable termIcon;
    public static Drawable defaultIcon;

    /**
     * Six weeks are enough for any month: a 31-day month whose 1st falls on Saturday starts at
     * cell 6 and ends at cell 36.
     */
    public static final int CELLS = 42;

    public final int page;
    public final int year;
    public final int month;
    /**
     * Compared only with cells of this page's own month, so the same day number in a dimmed
     * neighbour cell is never drawn as selected.
     */
    public int selectedDay;
    public final GridCallback callback;
    /** Solar date of cell 0. */
    public final Calendar firstCell = Calendar.getInstance();

    public LunarGridAdapter(int page, int year, int month, int selectedDay, GridCallback callback) {
        this.page = page;
        this.year = year;
        this.month = month;
        this.selectedDay = selectedDay;
        this.callback = callback;
        // clear() drops the time fields left over from getInstance(), so every date built from
        // firstCell is at midnight.
        firstCell.clear();
        firstCell.set(year, month - 1, 1);
        // Steps back to Sunday: a 1st on Wednesday (DAY_OF_WEEK 4) moves back 4 - 1 = 3 days.
        firstCell.add(Calendar.DAY_OF_MONTH, -(firstCell.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
    }

    /** Cell index of a day of this page's month. */
    public int cellOf(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Offset of the 1st plus day - 1: with the 1st on Wednesday, day 10 is at cell 3 + 9 = 12.
        return c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
    }

    @Override
    public int getItemCount() {
        return CELLS;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(ListitemLunarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // Works on a clone so that firstCell stays the fixed origin for every position.
        Calendar c = (Calendar) firstCell.clone();
        c.add(Calendar.DAY_OF_MONTH, position);
        final int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        boolean inMonth = y == year && m == month;
        LunarCalendar lunar = new LunarCalendar(new CalendarHelper(c));
        holder.binding.dayText.setText(String.valueOf(d));
        holder.binding.lunarText.setText(lunar.getLunarText());
        // The priority is lunar festival, then solar festival, then solar term, then a non-working
        // public holiday.
        Drawable mark = null;
        if (!lunar.lunar.getFestivals().isEmpty()) {
            mark = lunarFestivalIcon;
        } else if (!lunar.solar.getFestivals().isEmpty()) {
            mark = solarFestivalIcon;
        } else if (!TextUtils.isEmpty(lunar.lunar.getJieQi())) {
            mark = termIcon;
        } else {
            Holiday holiday = HolidayUtil.getHoliday(y, m, d);
            if (holiday != null && !holiday.isWork()) {
                mark = defaultIcon;
            }
        }
        holder.binding.markIcon.setImageDrawable(mark);
        // INVISIBLE keeps the icon's space, so cells with and without a mark stay aligned.
        holder.binding.markIcon.setVisibility(mark == null ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setAlpha(inMonth ? 1f : 0.4f);
        holder.itemView.setSelected(inMonth && d == selectedDay);
        // The listener is set again on every bind because holders are recycled; it captures this
        // cell's y, m and d, which may belong to a neighbouring month.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDayClick(page, y, m, d);
            }
        });
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public final ListitemLunarBinding binding;

        public DayViewHolder(ListitemLunarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Solar date -> the almanac texts of that day. */
    public static class LunarCalculator {
        public static LunarData solarToLunar(int year, int month, int day) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day);
            LunarCalendar calendar = new LunarCalendar(new CalendarHelper(c));
            Solar solar = calendar.solar;
            Lunar lunar = calendar.lunar;
            LunarData data = new LunarData();
            data.year = year;
            data.month = month;
            data.day = day;
            data.lunarMonth = calendar.getLunarMonth();
            data.lunarDay = calendar.getLunarDay();
            String jieQi = lunar.getJieQi();
            // An empty solar-term name is stored as null.
            data.jieQi = TextUtils.isEmpty(jieQi) ? null : jieQi;
            String festival = calendar.getFestival();
            // Builds the pattern year年month月day日 星期 plus the weekday, then adds a space and the
            // festival only when there is one.
            data.dateInfo = year + "年" + month + "月" + day + "日 星期" + solar.getWeekInChinese()
                    + (TextUtils.isEmpty(festival) ? "" : " " + festival);
            data.lunarInfo = lunar.getYearInGanZhi() + "年 " + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi()
                    + "日 【属" + lunar.getYearShengXiao() + "】";
            data.suitable = join(calendar.getYi());
            data.avoid = join(calendar.getJi());
            return data;
        }

        public static String join(List<String> items) {
            // A null list gives "", otherwise the items are joined with single spaces.
            return items == null ? "" : TextUtils.join(" ", items);
        }
    }
}
