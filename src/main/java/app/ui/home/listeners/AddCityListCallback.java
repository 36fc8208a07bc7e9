/*
 * Ties a city-list callback to the second add-city list fragment; the class stores the fragment
 * and overrides no callback methods itself.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment2;

public class AddCityListCallback implements CityListAdapter2.CityActionListener {
    public final AddCityListFragment2 fragment;

    public AddCityListCallback(AddCityListFragment2 addCityListFragment2) {
        this.fragment = addCityListFragment2;
    }
}
