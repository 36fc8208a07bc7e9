/*
 * Applies LunarPageAdapter callbacks to one LunarActivity. Loaded data is stored on the activity
 * and bound to its views. A request for a neighbouring page loads that page with the given date
 * before moving the ViewPager, so the page already holds its date when it appears.
 */
package app.ui.home.listeners;

import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.adapter.LunarPageAdapter;
import com.solvetix.qing.zhun.bean.LunarData;
import com.solvetix.qing.zhun.ui.home.LunarActivity;

/**
 * 老黄历日历item回调监听
 */
public class LunarPageCallback implements LunarPageAdapter.LunarPageListener {
    public final LunarActivity activity;

    public LunarPageCallback(LunarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLunarDataLoaded(@Nullable LunarData data) {
        activity.lunarData = data;
        activity.bindLunarData(data);
        // 如果不是滑动状态，则刷新日历
        if (!activity.isAnimating) {
            // While a released swipe is settling, LunarPageChangeListener refreshes the indicator
            // itself once scrolling goes idle, so it is skipped here.
            LunarActivity.updateIndicator(activity);
        }
    }

    @Override
    public void moveToPreviousPage(int year, int month, int day) {
        int currentPage = activity.currentPosition;
        // Position 0 has no previous page, so the request is dropped.
        if (currentPage > 0) {
            activity.pageAdapter.loadPage(currentPage - 1, year, month, day);
            activity.binding.viewPager.setCurrentItem(activity.currentPosition - 1);
        }
    }

    @Override
    public void moveToNextPage(int year, int month, int day) {
        int currentPage = activity.currentPosition;
        // With 5 pages the last index is 4, so a request from position 4 does nothing.
        if (currentPage < activity.pageAdapter.getItemCount() - 1) {
            activity.pageAdapter.loadPage(currentPage + 1, year, month, day);
            activity.binding.viewPager.setCurrentItem(activity.currentPosition + 1);
        }
    }
}
