/*
 * Loads a list of daily forecasts into the home table adapter. It replaces the adapter's items and
 * rebuilds three index-aligned arrays: past, today or future flags; day codes; and date labels.
 * Each entry's date is compared with today's midnight. The table starts collapsed, so only the
 * first five rows are reported to the view.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.adapter.HomeDaysWeatherTableAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.common.tools.util.CommonUtils;

public final class HomeDaysWeatherDataTask implements Runnable {
    public final ArrayList days;
    public final HomeDaysWeatherFragment fragment;

    public HomeDaysWeatherDataTask(HomeDaysWeatherFragment homeDaysWeatherFragment, ArrayList arrayList) {
        this.fragment = homeDaysWeatherFragment;
        this.days = arrayList;
    }

    @Override
    public final void run() {
        HomeDaysWeatherTableAdapter homeDaysWeatherTableAdapter = fragment.tableAdapter;
        // Starts in the state where only five rows are shown, which matches the insert count
        // reported at the end.
        homeDaysWeatherTableAdapter.expanded = true;
        int size = homeDaysWeatherTableAdapter.items.size();
        // Old rows are removed and reported before new ones are added, so the view's count matches
        // the items at each step.
        if (size > 0) {
            homeDaysWeatherTableAdapter.items.clear();
            homeDaysWeatherTableAdapter.notifyItemRangeRemoved(0, size);
        }
        int size2 = days.size();
        // The arrays are sized to the new list and filled by the same index as items.
        homeDaysWeatherTableAdapter.typeFlags = new byte[size2];
        homeDaysWeatherTableAdapter.dayCodes = new int[size2];
        homeDaysWeatherTableAdapter.dateLabels = new String[size2];
        if (size2 > 0) {
            // Both flags are reset, so each keeps false when no entry falls on today or tomorrow.
            homeDaysWeatherTableAdapter.todayFlag = false;
            homeDaysWeatherTableAdapter.tomorrowFlag = false;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
            Calendar instance = Calendar.getInstance();
            // Today at local midnight.
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            instance.set(Calendar.HOUR_OF_DAY, 0);
            long timeInMillis = instance.getTimeInMillis();
            for (int i = 0; i < size2; i++) {
                DayWeatherInfo dayWeatherInfo = (DayWeatherInfo) days.get(i);
                homeDaysWeatherTableAdapter.items.add(dayWeatherInfo);
                try {
                    instance.setTime(simpleDateFormat.parse(dayWeatherInfo.getDate()));
                } catch (Exception unused) {
                    // An entry whose date cannot be parsed takes the current time, so it is
                    // treated as today.
                    instance.setTimeInMillis(System.currentTimeMillis());
                }
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                instance.set(Calendar.HOUR_OF_DAY, 0);
                // Both times are midnights, rounded so that a daylight-saving day still counts as
                // one: a date two days ahead gives 2.
                long timeInMillis2 = instance.getTimeInMillis();
                // whole days between this entry and today
                long j = Math.round((timeInMillis2 - timeInMillis) / 86400000.0);
                // -1 yesterday, -2 today, -3 tomorrow, otherwise the day of the week
                Integer num = null;
                if (j < 0) {
                    // typeFlags holds -1 for past, 0 for today and 1 for future entries. Past days
                    // other than yesterday fall through to the day of the week; for example, j =
                    // -3 gives that date's weekday.
                    homeDaysWeatherTableAdapter.typeFlags[i] = -1;
                    if (-j == 1) {
                        num = -1;
                    }
                } else if (j == 0) {
                    homeDaysWeatherTableAdapter.typeFlags[i] = 0;
                    homeDaysWeatherTableAdapter.todayFlag = CommonUtils.isFlaggedDay(instance);
                    num = -2;
                } else {
                    homeDaysWeatherTableAdapter.typeFlags[i] = 1;
                    if (j == 1) {
                        homeDaysWeatherTableAdapter.tomorrowFlag = CommonUtils.isFlaggedDay(instance);
                        num = -3;
                    }
                }
                if (num == null) {
                    // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday, so it never clashes with the
                    // negative codes.
                    num = Integer.valueOf(instance.get(Calendar.DAY_OF_WEEK));
                }
                homeDaysWeatherTableAdapter.dayCodes[i] = num.intValue();
                try {
                    // The label is the entry's midnight in the adapter's own format. If formatting
                    // fails, that slot stays null.
                    homeDaysWeatherTableAdapter.dateLabels[i] = homeDaysWeatherTableAdapter.dateFormat.format(Long.valueOf(timeInMillis2));
                } catch (Exception unused2) {
                }
            }
            // For example, 15 days report only positions 0 to 4; the toggle listener reports the
            // rest.
            homeDaysWeatherTableAdapter.notifyItemRangeInserted(0, Math.min(size2, 5));
        }
    }
}
