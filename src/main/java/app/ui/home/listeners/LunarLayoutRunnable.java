/*
 * Sets the activity's lunarData to today's date converted from the solar calendar and binds it to
 * the screen. It then sizes and places the selection marker over the pager item at
 * currentPosition. The shared rects and cached size on the activity are filled here, and the rects
 * are cleared whenever either one cannot be measured.
 */
package app.ui.home.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.solvetix.qing.zhun.adapter.LunarGridAdapter;
import com.solvetix.qing.zhun.ui.home.LunarActivity;

import java.util.Calendar;

public final class LunarLayoutRunnable implements Runnable {

    public final LunarActivity activity;

    public LunarLayoutRunnable(LunarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Calendar calendar = Calendar.getInstance();
        // The month is converted to 1-based before conversion, matching the year-month-day order
        // solarToLunar takes.
        activity.lunarData = LunarGridAdapter.LunarCalculator.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        activity.bindLunarData(activity.lunarData);
        // Place the marker over the selected cell, positioned relative to the calendar container
        if (activity.binding.calendarLayout.getGlobalVisibleRect(activity.parentRect) && activity.pageAdapter.getItemRect(activity.currentPosition, activity.visibleRect)) {
            activity.cachedWidth = activity.visibleRect.width();
            activity.cachedHeight = activity.visibleRect.height();
            ViewGroup.LayoutParams lp0 = activity.binding.selectedMarker.getLayoutParams();
            // With params that are not margin params, the marker is left as it was, although the
            // cached size has already been updated.
            if (lp0 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) lp0;
                lp.width = activity.cachedWidth;
                lp.height = activity.cachedHeight;
                // Margins place the marker inside the container. For example, an item left of 140
                // and a container left of 20 give a leftMargin of 120, and a container bottom of
                // 900 with an item bottom of 860 give a bottomMargin of 40.
                lp.leftMargin = activity.visibleRect.left - activity.parentRect.left;
                lp.bottomMargin = activity.parentRect.bottom - activity.visibleRect.bottom;
                activity.binding.selectedMarker.setLayoutParams(lp);
                activity.binding.selectedMarker.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.selectedMarker.setVisibility(View.GONE);
            // Emptying both rects stops bounds from an earlier successful pass from being reused.
            activity.parentRect.setEmpty();
            activity.visibleRect.setEmpty();
        }
    }
}
