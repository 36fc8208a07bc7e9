/*
 * Receives the weather data requested for the fragment's located city. It caches the data under
 * that city and shows tomorrow's forecast.
 */
package app.ui.home.listeners;

import app.weather.util.WeatherUtils;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

import app.weather.client.module.network.listener.ApiCallback;

public class AddCityWeatherCallback implements ApiCallback<WholeData> {
    public final AddCityListFragment fragment;

    public AddCityWeatherCallback(AddCityListFragment addCityListFragment) {
        this.fragment = addCityListFragment;
    }

    /**
     * Errors are ignored, so the fragment keeps whatever it showed before.
     */
    @Override
    public void onError(String str, String str2, String str3) {
    }

    @Override
    public void onSuccess(WholeData wholeData) {
        // The data is cached under fragment.locationCity as it stands when the reply arrives,
        // which may differ from the city the request was made for.
        WeatherUtils.putWholeData(this.fragment.locationCity, wholeData);
        this.fragment.showTomorrowWeather(wholeData);
    }
}
