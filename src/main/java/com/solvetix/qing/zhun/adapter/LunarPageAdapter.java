package com.solvetix.qing.zhun.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvetix.qing.zhun.bean.LunarData;
import com.solvetix.qing.zhun.databinding.PageitemLunarBinding;
import com.solvetix.qing.zhun.ui.home.LunarActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;

import app.adapter.PageAdapterHolder;

/**
 * Month pages of the almanac for the ViewPager2. The start page (see LunarActivity) shows today's
 * month; each page further is one month later. The selected date (year, month 1..12, day) is
 * reported to {@link #pageCallback} whenever it changes.
 */
public class LunarPageAdapter extends RecyclerView.Adapter<LunarPageAdapter.LunarPageViewHolder> {

    public interface LunarPageListener {
        void onLunarDataLoaded(LunarData data);

        void moveToPreviousPage(int year, int month, int day);

        void moveToNextPage(int year, int month, int day);
    }

    /** 200 years of months. */
    public static final int PAGE_COUNT = 2400;

    public final LunarActivity activity;
    public final int startPage;
    public final int todayYear, todayMonth, todayDay;
    /** The selected date. */
    public int year, month, day;
    public LunarPageListener pageCallback;
    public WeakReference<RecyclerView> recyclerRef;
    /** Day chosen on each visited page: {year, month, day}. */
    public final HashMap<Integer, int[]> pageDates = new HashMap<>();
    public final PageAdapterHolder gridCallback = new PageAdapterHolder(this);

    public LunarPageAdapter(LunarActivity activity) {
        this.activity = activity;
        int middle = PAGE_COUNT / 2;
        startPage = middle - middle % 7 + 3;
        Calendar now = Calendar.getInstance();
        todayYear = year = now.get(Calendar.YEAR);
        todayMonth = month = now.get(Calendar.MONTH) + 1;
        todayDay = day = now.get(Calendar.DAY_OF_MONTH);
        pageDates.put(startPage, new int[]{year, month, day});
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    /** Page of a month (1..12). */
    public int pageOf(int y, int m) {
        return startPage + (y * 12 + m - 1) - (todayYear * 12 + todayMonth - 1);
    }

    /** {year, month} shown on a page. */
    public int[] monthOf(int page) {
        int index = todayYear * 12 + todayMonth - 1 + (page - startPage);
        return new int[]{index / 12, index % 12 + 1};
    }

    public static int daysIn(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The page's chosen day, else the selected day of month kept (within that month). */
    public int[] dateOf(int page) {
        int[] date = pageDates.get(page);
        if (date == null) {
            int[] ym = monthOf(page);
            date = new int[]{ym[0], ym[1], Math.min(day, daysIn(ym[0], ym[1]))};
        }
        return date;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerRef = new WeakReference<>(recyclerView);
    }

    @NonNull
    @Override
    public LunarPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LunarPageViewHolder(PageitemLunarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LunarPageViewHolder holder, int position) {
        int[] ym = monthOf(position);
        int[] date = dateOf(position);
        holder.binding.recyclerView.setAdapter(new LunarGridAdapter(position, ym[0], ym[1], date[2], gridCallback));
    }

    /** Chooses a date on a page (its month) and redraws that page. */
    public void loadPage(int page, int y, int m, int d) {
        pageDates.put(page, new int[]{y, m, d});
        notifyItemChanged(page);
    }

    /** A page became current: its date becomes the selected one. */
    public void selectPage(int page) {
        int[] date = dateOf(page);
        pageDates.put(page, date);
        select(date[0], date[1], date[2]);
    }

    /** Jumps the pager to a date's month and selects the date. */
    public void refresh(View container, int y, int m, int d) {
        int page = pageOf(y, m);
        if (page < 0 || page >= PAGE_COUNT) {
            return;
        }
        loadPage(page, y, m, d);
        if (container instanceof ViewPager2 && ((ViewPager2) container).getCurrentItem() != page) {
            ((ViewPager2) container).setCurrentItem(page, false);
        } else {
            select(y, m, d);
        }
    }

    /** A tapped grid cell: a day of the page's month is chosen, a neighbour month's day turns the page. */
    public void onDayClick(int page, int y, int m, int d) {
        int[] ym = monthOf(page);
        int here = ym[0] * 12 + ym[1], there = y * 12 + m;
        if (pageCallback != null && there < here) {
            pageCallback.moveToPreviousPage(y, m, d);
        } else if (pageCallback != null && there > here) {
            pageCallback.moveToNextPage(y, m, d);
        } else {
            loadPage(page, y, m, d);
            select(y, m, d);
        }
    }

    public void select(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        if (pageCallback != null) {
            pageCallback.onLunarDataLoaded(LunarGridAdapter.LunarCalculator.solarToLunar(y, m, d));
        }
    }

    /** Screen rect of the selected cell on a page; false when that page is not laid out. */
    public boolean getItemRect(int page, Rect out) {
        RecyclerView pager = recyclerRef == null ? null : recyclerRef.get();
        if (pager == null) {
            return false;
        }
        RecyclerView.ViewHolder holder = pager.findViewHolderForAdapterPosition(page);
        if (!(holder instanceof LunarPageViewHolder)) {
            return false;
        }
        RecyclerView grid = ((LunarPageViewHolder) holder).binding.recyclerView;
        if (!(grid.getAdapter() instanceof LunarGridAdapter)) {
            return false;
        }
        LunarGridAdapter gridAdapter = (LunarGridAdapter) grid.getAdapter();
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(gridAdapter.cellOf(gridAdapter.selectedDay));
        return cell != null && cell.itemView.getGlobalVisibleRect(out);
    }

    public static class LunarPageViewHolder extends RecyclerView.ViewHolder {
        public final PageitemLunarBinding binding;

        public LunarPageViewHolder(PageitemLunarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
