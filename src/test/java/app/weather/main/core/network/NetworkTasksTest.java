/*
 * Runs NetworkTasks, ApiClient and NetManager against a local WeatherServer started once per class
 * on a free port. call turns each asynchronous request into a value: it points ApiClient at the
 * server through a system property, keeps the first callback result, and pumps the main looper
 * until that result arrives. A success delivered off the main thread is replaced by a marker
 * string, so a wrong thread fails the assertion that follows.
 */
package app.weather.main.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calsalix.lib_track.AdService;
import com.calsalix.lib_track.NetManager;
import com.calsalix.lib_track.bean.BaseTrackResponse;
import com.calsalix.lib_track.bean.SwitchBean;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.bean.ServerLocationInfo;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.callback.DayWeatherCallback;
import app.callback.RealtimeWeatherCallback;
import app.weather.client.module.network.listener.ApiCallback;
import retrofit2.Response;
import stubs.server.WeatherServer;

/** The client (NetworkTasks, ApiClient, NetManager) against the replacement server (J3, J11, J12, J31, J48, J49). */
@RunWith(RobolectricTestRunner.class)
public class NetworkTasksTest {
    /**
     * Mutable and static so the unreachable-server test can swap it out and then restore it.
     */
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // start(0) takes any free port; the port it returns is built into the base URL.
        url = "http://127.0.0.1:" + WeatherServer.start(0) + "/";
    }

    /** Runs a request and waits on the main looper for its answer ("error:<type>" for an error). */
    static Object call(Consumer<ApiCallback> request) throws InterruptedException {
        // Set again on every call, because the unreachable-server test changes url between calls
        // and expects the new value to take effect.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, url);
        // A one-element array lets the anonymous callback store the answer while the variable
        // itself stays final.
        Object[] result = new Object[1];
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // A success is kept only when it arrives on the main looper; otherwise the marker
                // string takes its place.
                result[0] = Looper.myLooper() == Looper.getMainLooper() ? data : "off main thread";
            }

            @Override
            public void onError(String message, String type, String code) {
                // Only the error type is kept, so a refused connection reads "error:network".
                result[0] = "error:" + type;
            }
        });
        // waitFor returns without failing on timeout, so a missing answer shows up as null in the
        // caller's assertion.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of a 5 ms sleep, about five seconds of real time, for the server
        // thread to answer.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            // Runs the callbacks that the network layer has posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static MyCityInfo city(double lat, double lon) {
        MyCityInfo city = new MyCityInfo();
        city.setCity("上海市");
        city.setLat(lat);
        city.setLon(lon);
        return city;
    }

    /**
     * Local date shifted by plus days, formatted as yyyy-MM-dd; day(-1) is yesterday.
     */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plus);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void weatherOfTheNearestCityFromYesterday() throws Exception {
        MyCityInfo shanghai = city(31.3, 121.5);
        WholeData whole = (WholeData) call(cb -> NetworkTasks.getWholeData(shanghai, cb));
        // Fifteen days starting yesterday, so index 0 is day(-1) and index 14 is day(13).
        assertEquals(15, whole.getDailyList().size());
        assertEquals(day(-1), whole.getDailyList().get(0).getDate());
        // The hourly list of each day holds all 24 hours.
        assertEquals(24, whole.getFifteenDailyHourly().get(14).getHourlyList().size());
        assertEquals(day(13), whole.getFifteenDailyHourly().get(14).getDayTime());
        assertTrue(whole.getRealtime().getSkyconDesc().length() > 0);

        JSONArray daily = (JSONArray) call(cb -> NetworkTasks.get15Days(shanghai, cb));
        assertEquals(15, daily.length());
        assertEquals(day(13), daily.getJSONObject(14).getString("date"));
        JSONArray hours = (JSONArray) call(cb -> NetworkTasks.getHourly(shanghai, 48, cb));
        assertEquals(48, hours.length());
        // The first of the 48 hours is the current local hour, with its minutes set to :00.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:00").format(new Date()), hours.getJSONObject(0).getString("dateTime"));
        assertEquals(15, ((JSONArray) call(cb -> NetworkTasks.get15DaysHours(shanghai, cb))).length());
        assertTrue(call(cb -> NetworkTasks.getRealtime(shanghai, cb)) instanceof com.solvetix.qing.zhun.bean.RealtimeResultData);

        // Beijing's and Shanghai's today differ where their data differ (sunrise from longitude).
        JSONArray list = (JSONArray) call(cb -> NetworkTasks.fetchWeatherList(new ArrayList<>(Arrays.asList(city(39.9, 116.4), shanghai)), cb));
        // One entry per city, in the order given.
        assertEquals(2, list.length());
        // Shanghai's entry is index 1 of its 15-day list, which is today, because index 0 is
        // yesterday.
        assertEquals(daily.getJSONObject(1).toString(), list.getJSONObject(1).toString());
        assertTrue(!list.getJSONObject(0).getString("sunRise").equals(list.getJSONObject(1).getString("sunRise")));
        // Calls the Retrofit service directly and adapts it with ResponseCallback; the stub ranks
        // five entries.
        assertEquals(5, ((JSONArray) call(cb -> ApiClient.getService().getAirQualityRank().enqueue(new ResponseCallback(cb)))).length());
    }

    /** MainActivity's cache callbacks keep each city's answer in the view model and pass it on (J11). */
    @Test
    public void cacheCallbacksFillTheViewModel() throws Exception {
        // This test does not go through call, so it sets the server property itself.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, url);
        MainActivityViewModel model = new MainActivityViewModel(RuntimeEnvironment.getApplication());
        ArrayList<?>[] days = new ArrayList[1];
        NetworkTasks.get15Days(city(31.3, 121.5), new DayWeatherCallback(model, "上海", new app.weather.main.core.callback.DailyWeatherCallback() {
            @Override
            public void onDailyWeather(ArrayList<DayWeatherInfo> list) {
                days[0] = list;
            }
        }));
        // Beijing's callbacks do nothing; for Beijing only the view model's caches are checked.
        NetworkTasks.get15Days(city(39.9, 116.4), new DayWeatherCallback(model, "北京", new app.weather.main.core.callback.DailyWeatherCallback() {
        }));
        NetworkTasks.getRealtime(city(39.9, 116.4), new RealtimeWeatherCallback(model, "北京", new app.weather.main.core.callback.RealtimeWeatherCallback() {
        }));
        // Waits until both cities' daily lists and the realtime cache are present; like call, it
        // moves on silently on timeout.
        waitFor(() -> model.dailyCache.getValue() != null && model.dailyCache.getValue().size() == 2 && model.realtimeCache.getValue() != null);
        assertEquals(15, days[0].size());
        // The list passed to the callback is the one stored in the cache under the given name.
        assertEquals(days[0], model.dailyCache.getValue().get("上海"));
        assertEquals(15, model.dailyCache.getValue().get("北京").size());
        assertTrue(model.realtimeCache.getValue().get("北京").getRealtime() != null);
    }

    @Test
    public void usersAndPushSettingsAreKept() throws Exception {
        // The stub locates the request in Beijing.
        ServerLocationInfo place = (ServerLocationInfo) call(cb -> NetworkTasks.request(ApiClient.getInstance().getServerLocation(), cb, ServerLocationInfo.class));
        assertEquals("北京市", place.getCity());

        UserInfo user = (UserInfo) call(cb -> NetworkTasks.login("device-1", cb));
        // Stored on MyApplication before updatePushSettings, which takes no user id argument.
        MyApplication.userId = user.getUserId();
        // Logging in again with the same device id gives back the same user.
        assertEquals(user.getUserId(), ((UserInfo) call(cb -> NetworkTasks.login("device-1", cb))).getUserId());
        // Morning push on at 07:30, evening push off, for Shanghai.
        call(cb -> NetworkTasks.updatePushSettings(city(31.3, 121.5), new NotifyTimeBean(true, false, "07:30:00", "18:30:00"), cb));
        UserInfo stored = (UserInfo) call(cb -> NetworkTasks.fetchUserInfo(user.getUserId(), cb));
        assertEquals("07:30:00", stored.getPushInfo().getMorningPushTime());
        assertEquals(false, stored.getPushInfo().isEveningPushEnabled());
        assertEquals("上海市", stored.getPushInfo().getCity());

        // The stub answers a feedback submission with "1".
        assertEquals("1", call(cb -> NetworkTasks.submitFeedback("准确", "13800000000", cb)));
        call(cb -> NetworkTasks.cancelAccount(user.getUserId(), cb));
        // After cancelAccount, fetching that user comes back as a server-type error.
        assertEquals("error:server", call(cb -> NetworkTasks.fetchUserInfo(user.getUserId(), cb)));
    }

    @Test
    public void adSwitchIsOffAndAnUnreachableServerIsAnError() throws Exception {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, url);
        // Runs synchronously on the test thread, with no looper pumping needed; the stub answers
        // code 100 and switch value "0".
        Response<BaseTrackResponse<SwitchBean>> open = new NetManager().createService(AdService.class).open().execute();
        assertEquals(100, open.body().getCode());
        assertEquals("0", open.body().getContent().value);

        String server = url;
        // Port 1 on the loopback host has nothing listening, so the request fails as a network
        // error rather than a server one.
        url = "http://127.0.0.1:1/";
        try {
            assertEquals("error:network", call(cb -> NetworkTasks.getRealtime(city(31.3, 121.5), cb)));
        } finally {
            // Restored in finally because url is static and shared by the other tests.
            url = server;
        }
    }
}
