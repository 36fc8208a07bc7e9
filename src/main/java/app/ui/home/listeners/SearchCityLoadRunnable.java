/*
 * Restarts location for SearchCityActivity. run builds a new SearchCityLocationListener for the
 * activity held by the outer listener, starts location with it and stores the client returned by
 * startLocation on the activity.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.SearchCityActivity;
import app.weather.util.WeatherUtils;

public final class SearchCityLoadRunnable implements Runnable {

    public final SearchCityLocationListener outerHolder;

    public SearchCityLoadRunnable(SearchCityLocationListener outerHolder) {
        this.outerHolder = outerHolder;
    }

    @Override
    public final void run() {
        SearchCityActivity activity = this.outerHolder.activity;
        activity.locationClient = WeatherUtils.startLocation(new SearchCityLocationListener(activity));
    }
}
