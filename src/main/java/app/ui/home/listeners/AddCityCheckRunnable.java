/*
 * Asks the add-city screen for location permission when it does not yet hold it, and does nothing
 * otherwise, so running it repeatedly is harmless.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.AddCityActivity;

public final class AddCityCheckRunnable implements Runnable {
    public final AddCityActivity activity;

    @Override
    public final void run() {
        if (!activity.hasLocationPermission()) {
            activity.requestLocationPermission();
        }
    }

    public AddCityCheckRunnable(AddCityActivity activity) {
        this.activity = activity;
    }
}
