/*
 * Drives the almanac screen through one cycle on the main looper. It opens on the current month
 * with the "today" link hidden, jumps to a picked date, then goes back. The picked date is written
 * straight into scrollHelper's year, month and day fields, and the cancelButton click then applies
 * them, as the assertions that follow show.
 */
package com.solvetix.qing.zhun.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** J21: the almanac opens at today; a picked date shows its lunar texts; "today" goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LunarActivityTest {

    @Test
    public void showsTodayPickedDateAndReturnsToToday() {
        LunarActivity activity = Robolectric.buildActivity(LunarActivity.class).setup().get();
        // Idling runs the posted layout and page work, so the header text is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, so one is added: in March the header reads "<year>年3月".
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", activity.binding.tvYearMonth.getText().toString());
        assertEquals(View.GONE, activity.binding.tvToday.getVisibility());

        // Year/month picker set to 2025-01-29 (Spring Festival) and confirmed.
        activity.binding.tvYearMonth.performClick();
        assertEquals(12, activity.scrollHelper.binding.minutePicker.getMaxValue());
        activity.scrollHelper.year = 2025;
        activity.scrollHelper.month = 1;
        activity.scrollHelper.day = 29;
        activity.scrollHelper.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2025年1月", activity.binding.tvYearMonth.getText().toString());
        assertEquals("正月初一", activity.binding.tvLunarDate.getText().toString());
        // Leaving the start page makes the "today" link visible.
        assertEquals(View.VISIBLE, activity.binding.tvToday.getVisibility());

        activity.binding.tvToday.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.tvToday.getVisibility());
        // Clicking "today" puts the pager back on the adapter's startPage and hides the link
        // again.
        assertEquals(activity.pageAdapter.startPage, activity.binding.viewPager.getCurrentItem());
    }
}
