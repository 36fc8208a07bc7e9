package app.ui.forecast;

import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherChildFragment;

import app.weather.util.WeatherUtils;

public final class CacheExpiryCondition implements WeatherUtils.NightChecker {
    public final DaysWeatherChildFragment fragment;
    public final String[] charList;

    public CacheExpiryCondition(DaysWeatherChildFragment receiver, String[] resultHolder) {
        this.fragment = receiver;
        this.charList = resultHolder;
    }

    /**
     * Without sun times, this falls back to WeatherUtils.isNightTime(). With sun times, it is night
     * before sunTimes[0] (sunrise) or from sunTimes[1] (sunset) on; the result is also written into
     * charList[0], so charList must hold at least one slot in that case.
     */
    @Override
    public final boolean isNight() {
        final String[] list = this.charList;
        long[] sunTimes = fragment.sunTimes;
        boolean night = false;
        if (sunTimes == null) {
            night = WeatherUtils.isNightTime();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long[] times = fragment.sunTimes;
            if (currentTimeMillis < times[0] || currentTimeMillis >= times[1]) {
                night = true;
            }
            list[0] = String.valueOf(night);
        }
        return night;
    }
}
