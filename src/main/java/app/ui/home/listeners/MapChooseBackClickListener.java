/*
 * Click handler that sends a tap on the map address screen's back control to the activity's
 * onBackPressed, matching the system back action.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;

public final class MapChooseBackClickListener implements View.OnClickListener {

    public final MapChooseAddressActivity activity;

    public MapChooseBackClickListener(MapChooseAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
