/*
 * Serves one lazily built Retrofit Service for the weather server. getService creates it on first
 * use through retrofit(CLIENT). The shared CLIENT's interceptor then rewrites each outgoing
 * request from getBaseUrl at send time, so a changed address applies without rebuilding the
 * service. Each Service method returns a raw ResponseBody call and leaves parsing to its caller.
 */
package app.weather.main.core.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.UserPushInfo;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's Retrofit client. The server's address is the string resource server_base_url, or the
 * system property weather.server.url when set (tests, start command). Calls run on
 * NetworkTasks.executor; Retrofit callbacks run on the main thread.
 */
public class ApiClient {

    /**
     * Read with System.getProperty on every getBaseUrl call, so setting it at runtime affects
     * later requests.
     */
    public static final String BASE_URL_PROPERTY = "weather.server.url";

    /**
     * Every request goes to the current setting's host and port, also from services made before a
     * change of the setting.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(NetworkTasks.executor))
            .addInterceptor(chain -> {
                // HttpUrl.get throws IllegalArgumentException for a malformed base URL, so a bad
                // setting makes each request fail here.
                HttpUrl base = HttpUrl.get(getBaseUrl());
                // Only the scheme, host and port are replaced. The path and query that Retrofit
                // built from the first base URL stay, so a path in a newer base URL is not used.
                HttpUrl url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            })
            .build();

    /**
     * Built on the first getService call and reused after that; nothing here resets it.
     */
    private static Service service;

    /**
     * Every answer is {code, message, data}; code 200 is success.
     */
    public interface Service {
        @GET("weather/whole")
        Call<ResponseBody> getWholeData(@Query("lat") double lat, @Query("lon") double lon);

        @GET("caiyun/realtime")
        Call<ResponseBody> getRealtime(@Query("lat") double lat, @Query("lon") double lon);

        @GET("caiyun/daily")
        Call<ResponseBody> get15Days(@Query("lat") double lat, @Query("lon") double lon);

        @GET("caiyun/days40")
        Call<ResponseBody> get40Days(@Query("lat") double lat, @Query("lon") double lon);

        @GET("caiyun/manyHours")
        Call<ResponseBody> getHourly(@Query("lat") double lat, @Query("lon") double lon, @Query("hours") int hours);

        @GET("caiyun/fifteenDaily")
        Call<ResponseBody> get15DaysHours(@Query("lat") double lat, @Query("lon") double lon);

        /**
         * The Gson converter serializes the body, for example a JsonArray of lat/lon objects.
         */
        @POST("caiyun/dailyList")
        Call<ResponseBody> getWeatherList(@Body JsonArray places);

        @GET("location/ip")
        Call<ResponseBody> getServerLocation();

        @FormUrlEncoded
        @POST("user/login")
        Call<ResponseBody> login(@Field("deviceId") String deviceId);

        @GET("user/info")
        Call<ResponseBody> getUserInfo(@Query("userId") String userId);

        /**
         * userId goes in the query string, while pushInfo is sent as the Gson JSON body.
         */
        @POST("user/push")
        Call<ResponseBody> updatePushSettings(@Query("userId") String userId, @Body UserPushInfo pushInfo);

        @FormUrlEncoded
        @POST("user/feedback")
        Call<ResponseBody> submitFeedback(@Field("userId") String userId, @Field("content") String content, @Field("contact") String contact);

        @FormUrlEncoded
        @POST("user/cancel")
        Call<ResponseBody> cancelAccount(@Field("userId") String userId);

        @GET("air/rank")
        Call<ResponseBody> getAirQualityRank();
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // The property, when set, wins over the string resource. Without it,
        // MyApplication.getInstance() must already return the application.
        return url != null ? url : MyApplication.getInstance().getString(R.string.server_base_url);
    }

    /**
     * Gson bodies, callbacks posted to the main thread.
     */
    public static Retrofit retrofit(OkHttpClient client) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(getBaseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    public static Service getService() {
        if (service == null) {
            service = retrofit(CLIENT).create(Service.class);
        }
        return service;
    }

    public static Service getInstance() {
        // Returns the same shared instance as getService.
        return getService();
    }
}
