package app.weather.main.core.callback;

import com.solvetix.qing.zhun.bean.MyCityInfo;

/**
 * What the main screen's fragments ask of MainActivity about cities: the city drawer, the shown
 * city and the voice report.
 */
public interface CityActionListener {
    void openDrawer();

    void closeDrawer();

    void switchCity(MyCityInfo city);

    void playVoice(String content);

    default void openAddCity() {
        openDrawer();
    }

    default void onAddCityClick() {
        openDrawer();
    }

    default void onCitySelected(MyCityInfo city) {
        switchCity(city);
    }

    default void playBroadcast(String content) {
        playVoice(content);
    }
}
