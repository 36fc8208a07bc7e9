package app.weather.main.core.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.bean.UserPushInfo;
import com.solvetix.qing.zhun.bean.WholeData;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.weather.client.module.network.listener.ApiCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The app's requests to its server. HTTP runs on executor; the callback gets the result or the
 * error on the main thread (see ResponseCallback).
 */
public class NetworkTasks {

    public static ExecutorService executor = Executors.newCachedThreadPool();

    public static <T> void request(Call<ResponseBody> call, ApiCallback callback, Class<T> type) {
        call.enqueue(new ResponseCallback(callback, type));
    }

    /**
     * Realtime, 15 days, 15 days of hours and alerts of the city: WholeData.
     */
    public static void getWholeData(MyCityInfo city, ApiCallback callback) {
        request(ApiClient.getService().getWholeData(city.getLat(), city.getLon()), callback, WholeData.class);
    }

    public static void getRealtime(MyCityInfo city, ApiCallback callback) {
        request(ApiClient.getService().getRealtime(city.getLat(), city.getLon()), callback, RealtimeResultData.class);
    }

    /**
     * JSONArray of 15 DayWeatherInfo objects from today.
     */
    public static void get15Days(MyCityInfo city, ApiCallback callback) {
        request(ApiClient.getService().get15Days(city.getLat(), city.getLon()), callback, JSONArray.class);
    }

    /**
     * JSONArray of 40 Days40WeatherInfo objects from today.
     */
    public static void get40Days(MyCityInfo city, ApiCallback callback) {
        request(ApiClient.getService().get40Days(city.getLat(), city.getLon()), callback, JSONArray.class);
    }

    /**
     * JSONArray of HourWeatherInfo objects for the next hours, from the current hour.
     */
    public static void getHourly(MyCityInfo city, int hours, ApiCallback callback) {
        request(ApiClient.getService().getHourly(city.getLat(), city.getLon(), hours), callback, JSONArray.class);
    }

    /**
     * JSONArray of 15 DayHourWeatherData objects (the hours of each day) from today.
     */
    public static void get15DaysHours(MyCityInfo city, ApiCallback callback) {
        request(ApiClient.getService().get15DaysHours(city.getLat(), city.getLon()), callback, JSONArray.class);
    }

    /**
     * JSONArray with today's DayWeatherInfo of each city, in the order given.
     */
    public static void fetchWeatherList(ArrayList<MyCityInfo> cities, ApiCallback callback) {
        JsonArray places = new JsonArray();
        for (MyCityInfo city : cities) {
            JsonObject place = new JsonObject();
            place.addProperty("lat", city.getLat());
            place.addProperty("lon", city.getLon());
            places.add(place);
        }
        request(ApiClient.getService().getWeatherList(places), callback, JSONArray.class);
    }

    /**
     * Sends the push times and the push city of the current user; the answer is the stored
     * UserPushInfo.
     */
    public static void updatePushSettings(MyCityInfo city, NotifyTimeBean bean, ApiCallback callback) {
        UserPushInfo info = new UserPushInfo();
        info.setMorningPushEnabled(bean.amSwitch);
        info.setMorningPushTime(bean.amTime);
        info.setEveningPushEnabled(bean.pmSwitch);
        info.setEveningPushTime(bean.pmTime);
        if (city != null) {
            info.setCity(city.getCity());
            info.setDistrict(city.getDistrict());
            info.setLocationLat(String.valueOf(city.getLat()));
            info.setLocationLng(String.valueOf(city.getLon()));
        }
        request(ApiClient.getService().updatePushSettings(MyApplication.getSavedUserId(), info), callback, UserPushInfo.class);
    }

    public static void fetchUserInfo(String userId, ApiCallback callback) {
        request(ApiClient.getService().getUserInfo(userId), callback, UserInfo.class);
    }

    /**
     * Logs the device in (a new user on its first login): UserInfo.
     */
    public static void login(String deviceId, ApiCallback callback) {
        request(ApiClient.getService().login(deviceId), callback, UserInfo.class);
    }

    public static void submitFeedback(String content, String contact, ApiCallback callback) {
        request(ApiClient.getService().submitFeedback(MyApplication.getSavedUserId(), content, contact), callback, String.class);
    }

    public static void cancelAccount(String userId, ApiCallback callback) {
        request(ApiClient.getService().cancelAccount(userId), callback, String.class);
    }
}
