/*
 * Starts a new location request for an add-city fragment and stores the returned client on that
 * fragment. It is posted after a failed fix, so it works as the retry step.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

import java.util.Objects;

import app.weather.util.WeatherUtils;

public final class AddCityLocateRunnable implements Runnable {
    public final AddCityLocationListener listener;

    @Override
    public final void run() {
        AddCityListFragment addCityListFragment = listener.fragment;
        int i = AddCityListFragment.FLAG_NONE;
        Objects.requireNonNull(addCityListFragment);
        addCityListFragment.locationClient = WeatherUtils.startLocation(new AddCityLocationListener(addCityListFragment));
    }

    public AddCityLocateRunnable(AddCityLocationListener listener) {
        this.listener = listener;
    }
}
