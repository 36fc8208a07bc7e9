package app.weather.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.bean.UserPushInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The app's stored state, all in one SharedPreferences file ("JUZHEN_Account_DATA", also written
 * directly by other classes): the user's cities (a JSON list, at most one of them the located
 * city), the current city, the server config, the consent flag "agree" and launch bookkeeping.
 */
public class CityStorage {

    private static final String PREFS = "JUZHEN_Account_DATA";
    private static final String KEY_CITIES = "cityList";
    private static final String KEY_CURRENT_CITY = "currentCity";
    private static final String KEY_APP_CONFIG = "AppServerConfig";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Launches so far (MyApplication adds one on each start). */
    public static long getLaunchCount(Context context) {
        return prefs(context).getLong("AppLauncherCount", 0L);
    }

    /**
     * Days of use counting the first day as 1: 1 on the day of the stored first launch date
     * ("AppLauncherTime", written until consent is given), 2 the day after… 1 when none is stored.
     */
    public static long getUseDays(Context context) {
        String first = prefs(context).getString("AppLauncherTime", null);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (TextUtils.isEmpty(first)) {
            return 1L;
        }
        try {
            long firstDay = format.parse(first).getTime();
            long today = format.parse(format.format(new Date())).getTime();
            return Math.round((today - firstDay) / 86400000.0) + 1L;
        } catch (ParseException e) {
            return 1L;
        }
    }

    /** The consent flag, set when the user agrees to the privacy policy. */
    public static boolean isPrivacyAccepted(Context context) {
        return prefs(context).getBoolean("agree", false);
    }

    /** The stored cities in display order; empty when none are stored. */
    public static ArrayList<MyCityInfo> getCityList(Context context) {
        String json = prefs(context).getString(KEY_CITIES, null);
        ArrayList<MyCityInfo> cities = TextUtils.isEmpty(json) ? null
                : GSON.fromJson(json, new TypeToken<ArrayList<MyCityInfo>>() {}.getType());
        return cities == null ? new ArrayList<>() : cities;
    }

    private static void saveCityList(Context context, ArrayList<MyCityInfo> cities) {
        prefs(context).edit().putString(KEY_CITIES, GSON.toJson(cities)).commit();
    }

    /** The city the main screen shows, or null. */
    public static MyCityInfo getCurrentCity(Context context) {
        String json = prefs(context).getString(KEY_CURRENT_CITY, null);
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, MyCityInfo.class);
    }

    /** Stores the current city; null clears it. */
    public static void saveCurrentCity(Context context, MyCityInfo city) {
        if (city == null) {
            prefs(context).edit().remove(KEY_CURRENT_CITY).commit();
        } else {
            prefs(context).edit().putString(KEY_CURRENT_CITY, GSON.toJson(city)).commit();
        }
    }

    private static boolean sameCity(MyCityInfo a, MyCityInfo b) {
        return (!TextUtils.isEmpty(a.getAddressName()) && a.getAddressName().equals(b.getAddressName()))
                || (a.getLat() == b.getLat() && a.getLon() == b.getLon());
    }

    /**
     * Appends a city the user chose. Returns false, storing nothing, when a city with the same
     * address name or the same coordinates is already stored.
     */
    public static boolean addCity(Context context, MyCityInfo city) {
        ArrayList<MyCityInfo> cities = getCityList(context);
        for (MyCityInfo stored : cities) {
            if (sameCity(stored, city)) {
                return false;
            }
        }
        cities.add(city);
        saveCityList(context, cities);
        return true;
    }

    /**
     * Stores a located city: it takes the place of the previous located city, or goes first in
     * the list when there was none.
     */
    public static void saveCity(Context context, MyCityInfo city) {
        ArrayList<MyCityInfo> cities = getCityList(context);
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).isLocation()) {
                cities.set(i, city);
                saveCityList(context, cities);
                return;
            }
        }
        cities.add(0, city);
        saveCityList(context, cities);
    }

    /** Removes the cities with the given city's address name. */
    public static void deleteCity(Context context, MyCityInfo city) {
        ArrayList<MyCityInfo> cities = getCityList(context);
        for (int i = cities.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(cities.get(i).getAddressName(), city.getAddressName())) {
                cities.remove(i);
            }
        }
        saveCityList(context, cities);
    }

    /** The stored server config; a default one (ads on, everything else off) when none is stored. */
    public static MyAppServerConfigInfo getAppConfig(Context context) {
        String json = prefs(context).getString(KEY_APP_CONFIG, null);
        MyAppServerConfigInfo config = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, MyAppServerConfigInfo.class);
        return config == null ? new MyAppServerConfigInfo() : config;
    }

    public static void saveAppServerConfig(Context context, MyAppServerConfigInfo config) {
        prefs(context).edit().putString(KEY_APP_CONFIG, GSON.toJson(config)).commit();
    }

    /**
     * True when the stored user's push settings (key "userInfo", kept by MyApplication) carry no
     * location yet while a current city is known, so they must be sent again with that city.
     */
    public static boolean needsPushSync(Context context) {
        String json = prefs(context).getString("userInfo", null);
        UserInfo user = TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserInfo.class);
        UserPushInfo pushInfo = user == null ? null : user.getPushInfo();
        return pushInfo != null && TextUtils.isEmpty(pushInfo.getLocationLat()) && getCurrentCity(context) != null;
    }

    /** Whether the widget update service is running. */
    public static void setServiceRunning(Context context, boolean running) {
        prefs(context).edit().putBoolean("serviceRunning", running).commit();
    }

    /** Whether a weather widget is on the home screen. */
    public static void setWidgetEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("widgetEnabled", enabled).commit();
    }
}
