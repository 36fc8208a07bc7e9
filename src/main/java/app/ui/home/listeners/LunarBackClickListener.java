/*
 * Click handler that sends a tap on the lunar screen's back control to the activity's
 * onBackPressed, so it behaves like the system back action.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.LunarActivity;

public final class LunarBackClickListener implements View.OnClickListener {

    public final LunarActivity activity;

    public LunarBackClickListener(LunarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
