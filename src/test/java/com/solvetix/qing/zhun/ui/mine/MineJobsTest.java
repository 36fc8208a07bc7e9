/*
 * Runs three screens of the "mine" tab against a local WeatherServer that is started once for the
 * class. Each test first logs a fresh device in through NetworkTasks and stores the user in
 * MyApplication's static fields. Server replies arrive off the main thread, so waitFor polls a
 * condition while idling the main looper. toastAfter reads the newest toast once its condition
 * holds.
 */
package com.solvetix.qing.zhun.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.EB_ChangeCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.CityStorage;
import stubs.server.WeatherServer;

/** Push city, feedback and about/cancel account against the replacement server (J46, J48, J49). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /** The app, made once per test: Robolectric keeps MyApplication's static instance between tests. */
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // The number returned by start goes into the URL as the port, and every login in this
        // class reuses this address.
        url = "http://127.0.0.1:" + WeatherServer.start(0) + "/";
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 1000 rounds of 5 ms plus an idle, about five seconds. On timeout it returns
        // quietly, and the caller's next assertion reports the failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs a new device in, as the app does at start, and keeps its user id. */
    static String login() throws InterruptedException {
        // The server address is published as a system property before the login request is made.
        System.setProperty("weather.server.url", url);
        // A one-element array lets the anonymous callback hand its result out; null means no reply
        // has come yet.
        Object[] user = new Object[1];
        // nanoTime makes each device id different, so each call logs in as a different device.
        NetworkTasks.login("device-" + System.nanoTime(), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                user[0] = data;
            }

            @Override
            public void onError(String code, String type, String message) {
                // An error stores a String. That ends the wait early and then fails the UserInfo
                // cast below, so the test stops there.
                user[0] = "error";
            }
        });
        waitFor(() -> user[0] != null);
        UserInfo info = (UserInfo) user[0];
        MyApplication.setUserId(info.getUserId());
        MyApplication.setUserInfo(info);
        return info.getUserId();
    }

    static String toastAfter(BooleanSupplier done) throws InterruptedException {
        waitFor(done);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * One name fills the address, city and district, so the screen shows the same text whichever
     * of them it reads.
     */
    static MyCityInfo city(String name, double lat, double lon) {
        MyCityInfo c = new MyCityInfo();
        c.setAddressName(name);
        c.setCity(name);
        c.setDistrict(name);
        c.setLat(lat);
        c.setLon(lon);
        return c;
    }

    /**
     * Filled by onEvent with the city of the latest EB_ChangeCity posted while this test is
     * registered on the default bus.
     */
    MyCityInfo changed;

    @Subscribe
    public void onEvent(EB_ChangeCity event) {
        changed = event.myCityInfo;
    }

    /** J46: stored cities listed with weather; pick one, confirm: toast, the server keeps it, the settings row is told. */
    @Test
    public void pushCity() throws Exception {
        login();
        EventBus.getDefault().register(this);
        Context ctx = RuntimeEnvironment.getApplication();
        CityStorage.addCity(ctx, city("北京市", 39.9, 116.4));
        CityStorage.addCity(ctx, city("上海市", 31.2, 121.5));
        NotifyChooseCityActivity a = Robolectric.buildActivity(NotifyChooseCityActivity.class).setup().get();
        RecyclerView list = a.fragment.binding.recyclerView;
        // The list fills asynchronously; two rows are expected, one for each stored city.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Position 1 is the second city added, 上海市.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("设为推送城市：上海市", a.fragment.binding.pushCityView.getText().toString());
        a.fragment.binding.pushCityView.performClick();
        assertEquals("推送城市切换为：上海市", ShadowToast.getTextOfLatestToast());
        // The toast appears at once, but the stored push info changes only after the server
        // answers, so the test waits for that.
        waitFor(() -> MyApplication.getUserInfo().getPushInfo() != null && "上海市".equals(MyApplication.getUserInfo().getPushInfo().getCity()));
        assertEquals("上海市", MyApplication.getUserInfo().getPushInfo().getCity());
        assertEquals("当前推送城市：上海市", a.fragment.binding.pushCityView.getText().toString());
        // Unregistering keeps this test object off the shared default bus for later tests; changed
        // already holds the posted city.
        EventBus.getDefault().unregister(this);
        assertEquals("上海市", changed.getAddressName());
        // a change the server refuses leaves the kept city on the bar
        MyApplication.setUserId("none");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        a.fragment.binding.pushCityView.performClick();
        assertEquals("用户不存在", toastAfter(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("当前推送城市：上海市", a.fragment.binding.pushCityView.getText().toString());
    }

    /** J48: feedback needs text and contact; a full form is sent and the screen closes. */
    @Test
    public void feedback() throws Exception {
        login();
        SuggestionActivity a = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // The contact hint must not mark the field as optional.
        assertFalse(a.binding.etContact.getHint().toString().contains("选填"));
        a.binding.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Empty content is refused before anything is sent.
        assertEquals("请填写意见或建议", ShadowToast.getTextOfLatestToast());
        a.binding.etContent.setText("卡顿明显");
        shadowOf(Looper.getMainLooper()).idle();
        // The counter shows the content's character count over 400; "卡顿明显" has four characters.
        assertEquals("4/400", a.binding.tvWordCount.getText().toString());
        a.binding.etContact.setText("13800000000");
        a.binding.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("感谢您的建议！我们会及时查阅并改进！", ShadowToast.getTextOfLatestToast());
        // After a successful submit the activity finishes itself.
        assertTrue(a.isFinishing());
    }

    /** J49: version 1.0; cancel account: the server drops the user, "注销成功". */
    @Test
    public void aboutAndCancel() throws Exception {
        login();
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.0", a.binding.versionText.getText().toString());
        a.findViewById(R.id.tv_cancel_account).performClick();
        // The toast appears only once the server has replied to the cancel request, so it is
        // waited for.
        assertEquals("注销成功", toastAfter(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
