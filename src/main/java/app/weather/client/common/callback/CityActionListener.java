package app.weather.client.common.callback;

import com.solvetix.qing.zhun.bean.MyCityInfo;

/**
 * Host of the add-city list: told when the user asks to add a city, to search, picks a city or
 * asks to locate again.
 */
public interface CityActionListener {
    void onAddCityClick();

    void onSearchClick();

    void onCityClick(MyCityInfo city);

    void onRefresh();
}
