/*
 * Retry step that CityLocationListener schedules after a failed location result. If the fragment
 * is still added, it starts a new location client with a new CityLocationListener and stores that
 * client in the fragment's locationClient.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;
import app.weather.util.WeatherUtils;

public final class StartLocationTask implements Runnable {
    public final CityLocationListener locationListener;

    public StartLocationTask(CityLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void run() {
        ChooseNotifyCityListFragment fragment = locationListener.fragment;
        // No new client once the fragment is gone: nothing would stop it.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.locationClient = WeatherUtils.startLocation(new CityLocationListener(fragment));
    }
}
