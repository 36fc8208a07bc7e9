/*
 * On click, opens the activity's lunar date picker at the activity's current lunarData or, when
 * none is set yet, at today's date. Each time it hands the picker a new LunarActivityCallback for
 * the result.
 */
package app.ui.home.listeners;

import android.view.View;

import app.air.popup.LunarTimePickerDialog;
import com.solvetix.qing.zhun.ui.home.LunarActivity;

import java.util.Calendar;

public final class LunarCalendarClickListener implements View.OnClickListener {

    public final LunarActivity activity;

    public LunarCalendarClickListener(LunarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LunarActivityCallback callback = new LunarActivityCallback(activity);
        if (activity.lunarData == null) {
            LunarTimePickerDialog dialog = activity.scrollHelper;
            Calendar calendar = Calendar.getInstance();
            // Calendar months are 0-based, so 1 is added to give the picker a 1-based month. For
            // example, March is 2 + 1 = 3.
            dialog.show(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), callback);
        } else {
            activity.scrollHelper.show(activity.lunarData.year, activity.lunarData.month, activity.lunarData.day, callback);
        }
    }
}
