/*
 * Restarts location for the failed listener's fragment with a fresh LocationListener and stores
 * the returned client in the fragment, replacing the earlier client reference.
 */
package app.ui.home.listeners;

import app.weather.util.WeatherUtils;

/**
 * 定位重试Runnable
 * 用于在定位失败后重新启动定位
 */
public final class LocationRetryRunnable implements Runnable {
    
    public final LocationListener listener;
    
    public LocationRetryRunnable(LocationListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        listener.fragment.locationClient = WeatherUtils.startLocation(new LocationListener(listener.fragment));
    }
}
