// Stand-in for the Gravity Engine SDK (not on Maven Central): nothing is tracked or sent anywhere.
// register() cannot reach the server, so it answers onFailed on the main thread.
package cn.gravity.android;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GravityEngineSDK {
    public enum AutoTrackEventType { APP_INSTALL, APP_CLICK, APP_CRASH, APP_END, APP_START, APP_VIEW_SCREEN }

    private static GravityEngineSDK instance;
    public final GEConfig config;
    public final List<AutoTrackEventType> autoTrackTypes = new ArrayList<>();
    public String loginId;

    private GravityEngineSDK(GEConfig config) {
        this.config = config;
    }

    public static synchronized GravityEngineSDK sharedInstance(GEConfig config) {
        if (instance == null) {
            instance = new GravityEngineSDK(config);
        }
        return instance;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrackTypes.addAll(types);
    }

    public void login(String accountId) {
        loginId = accountId;
    }

    public void register(String clientId, String name, String channel, final RegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("register: no Gravity Engine server here", null);
            }
        });
    }
}
