package app.ui.home.listeners;

import android.util.Pair;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import app.weather.util.WeatherUtils;

public final class SunUpChecker implements WeatherUtils.NightChecker {
    public final String city;
    public final String date;

    public SunUpChecker(String city, String date) {
        this.city = city;
        this.date = date;
    }

    /**
     * Night when now is before the first time or at or after the second. With no sun times
     * for this city and date, it reports day.
     */
    @Override
    public final boolean isNight() {
        Pair sunTime = DayWeatherInfo.getSunTime(city, date);
        boolean isNight = false;
        if (sunTime != null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < ((DayWeatherInfo.SunTimeInfo) sunTime.first).time
                    || currentTimeMillis >= ((DayWeatherInfo.SunTimeInfo) sunTime.second).time) {
                isNight = true;
            }
        }
        return isNight;
    }
}
