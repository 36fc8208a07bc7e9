package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.LunarActivity;

import app.ui.home.listeners.LunarActivityCallback;

public final class LunarConfirmListener implements View.OnClickListener {
    public final LunarTimePickerDialog lunarTimePickerDialog;
    public final LunarTimePickerDialog.LunarPickCallback callback;

    public LunarConfirmListener(LunarTimePickerDialog lunarTimePickerDialog, LunarTimePickerDialog.LunarPickCallback callback) {
        this.lunarTimePickerDialog = lunarTimePickerDialog;
        this.callback = callback;
    }

    /**
     * Dismisses first, then passes the stored year, 1-based month and day to the activity's date
     * page adapter. The values come from the change listeners. The callback must be a
     * LunarActivityCallback.
     */
    @Override
    public final void onClick(View v) {
        LunarTimePickerDialog.LunarPickCallback lunarPickCallback = this.callback;
        lunarTimePickerDialog.dialog.dismiss();
        int y = lunarTimePickerDialog.year;
        int m = lunarTimePickerDialog.month;
        int d = lunarTimePickerDialog.day;
        LunarActivity activity = ((LunarActivityCallback) lunarPickCallback).activity;
        activity.pageAdapter.refresh(activity.binding.dateView, y, m, d);
    }
}
