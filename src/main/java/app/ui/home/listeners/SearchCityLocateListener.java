/*
 * Takes a location fix on the city search screen, stores its city name and starts a search for it.
 */
package app.ui.home.listeners;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.solvetix.qing.zhun.ui.home.SearchCityActivity;

public class SearchCityLocateListener extends BDAbstractLocationListener {
    public final SearchCityActivity activity;

    public SearchCityLocateListener(SearchCityActivity searchCityActivity) {
        this.activity = searchCityActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation bDLocation) {
        // Every fix overwrites currentCity and runs a new search with that name.
        this.activity.currentCity = bDLocation.getCity();
        SearchCityActivity.searchCity(activity, activity.currentCity);
    }
}
