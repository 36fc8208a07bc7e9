/*
 * Follows the LunarActivity's ViewPager. It keeps currentPosition equal to the selected page, and
 * keeps isAnimating true only while a released swipe settles. When a settling swipe comes to rest,
 * it refreshes the first cell of the current page's grid and posts an indicator update.
 */
package app.ui.home.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvetix.qing.zhun.adapter.LunarGridAdapter;
import com.solvetix.qing.zhun.adapter.LunarPageAdapter;
import com.solvetix.qing.zhun.ui.home.LunarActivity;

/**
 * 老黄历页面切换监听
 */
public class LunarPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final LunarActivity activity;

    public LunarPageChangeListener(LunarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager2.SCROLL_STATE_IDLE: // 静置
                // isAnimating is true here only when SCROLL_STATE_SETTLING came before. An idle
                // state reached any other way skips the refresh.
                if (activity.isAnimating) {
                    LunarPageAdapter pageAdapter = activity.pageAdapter;
                    int currentPage = activity.currentPosition;
                    // Each step is checked in turn: the adapter's reference, the RecyclerView it
                    // yields, the holder at currentPosition, and the grid adapter. A missing one
                    // skips only the cell refresh, and the indicator update below still runs.
                    if (pageAdapter.recyclerRef != null) {
                        RecyclerView recyclerView = pageAdapter.recyclerRef.get();
                        if (recyclerView != null) {
                            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentPage);
                            if (viewHolder instanceof LunarPageAdapter.LunarPageViewHolder) {
                                RecyclerView childRecyclerView = ((LunarPageAdapter.LunarPageViewHolder) viewHolder).binding.recyclerView;
                                RecyclerView.Adapter<?> adapter = childRecyclerView.getAdapter();
                                if (adapter instanceof LunarGridAdapter) {
                                    ((LunarGridAdapter) adapter).notifyItemChanged(0);
                                }
                            }
                        }
                    }
                    LunarActivity target = activity.self;
                    // The update is posted to run after the current message, not inside this
                    // callback.
                    activity.binding.viewPager.post(() -> LunarActivity.updateIndicator(target));
                }
                // Cleared in every idle case, so a later onLunarDataLoaded in LunarPageCallback
                // refreshes the indicator directly.
                activity.isAnimating = false;
                break;
            case ViewPager2.SCROLL_STATE_SETTLING: // 释放拖拽
                activity.isAnimating = true;
                break;
            case ViewPager2.SCROLL_STATE_DRAGGING: // 按住拖拽
            default:
                activity.isAnimating = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Both directions call selectPage the same way, and an unchanged position skips it.
        // currentPosition is written only after selectPage, so the old position is still stored
        // during that call.
        int current = activity.currentPosition;
        if (position > current) {
            activity.pageAdapter.selectPage(position);
        } else if (position < current) {
            activity.pageAdapter.selectPage(position);
        }
        activity.currentPosition = position;
    }
}
