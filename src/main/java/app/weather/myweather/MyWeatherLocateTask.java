/*
 * Runnable the location listener posts to retry after a failed fix. It starts a new location
 * client for the fragment and stores that client on the fragment.
 */
package app.weather.myweather;

import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;

import app.weather.util.WeatherUtils;

public final class MyWeatherLocateTask implements Runnable {

    public final MyWeatherLocationListener locationListener;

    public MyWeatherLocateTask(MyWeatherLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void run() {
        MyWeatherFragment fragment = locationListener.fragment;
        // No new client once the fragment is gone: nothing would stop it.
        if (!fragment.isAdded()) {
            return;
        }
        // The new client gets a new listener for the same fragment.
        fragment.locationClient = WeatherUtils.startLocation(new MyWeatherLocationListener(fragment));
    }

}
