package com.solvetix.qing.zhun.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;

import app.callback.GravityRegisterCallback;
import app.callback.LoginCallback;
import app.callback.OaidCallback;
import app.callback.WholeDataCallback;
import app.common.tools.util.CommonUtils;
import kit.common.sdk.core.DeviceIdHelper;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.CityStorage;

/**
 * Launcher. With the privacy agreement already accepted it starts the chain itself: device id
 * (OaidCallback) → ad switch (TrackSwitchListener) → stored or IP-located city → startMain. On the
 * first run MyApplication's agreement dialog starts the same chain after "agree". startMain logs the
 * guest in (LoginCallback), which shows the splash ad or runs nextRunnable: open the main screen.
 * Started again with "backToFront" it only shows the splash ad and then finishes.
 */
public class HomeSplashActivity extends AppCompatActivity {
    public static final String TAG = "HomeSplashActivity";

    /**
     * Built by TrackSwitchListener from the ad switch and stored with CityStorage.
     */
    public MyAppServerConfigInfo appServerConfig;

    /**
     * Runs after the guest login or after the splash ad: opens the main screen and closes the
     * splash. With "backToFront" it only closes the splash.
     */
    public Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(HomeSplashActivity.this, MainActivity.class));
            finish();
        }
    };

    public boolean backToFront = false;
    public FrameLayout splashContainer;
    public GMSplashAd splashAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        splashContainer = findViewById(R.id.splash_container);
        backToFront = getIntent().getBooleanExtra("backToFront", false);
        if (backToFront) {
            nextRunnable = new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            };
            showAd();
            return;
        }
        // Without consent MyApplication shows the agreement dialog on this activity; its "agree"
        // requests the device id.
        if (CityStorage.isPrivacyAccepted(this)) {
            DeviceIdHelper.requestId(this, new OaidCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * The city is known (or could not be found): the guest logs in, then LoginCallback shows the
     * splash ad or runs nextRunnable. A failed login runs nextRunnable too.
     */
    public void startMain() {
        String deviceId = DeviceIdHelper.getDeviceId(this);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CommonUtils.getFallbackId(this);
        }
        Log.d(TAG, "login=============deviceId:" + deviceId);
        NetworkTasks.login(deviceId, new LoginCallback(this));
    }

    /**
     * GroMore splash ad in splashContainer; whether it fails, is skipped or ends, nextRunnable runs
     * once.
     */
    public void showAd() {
        SplashListener listener = new SplashListener(this);
        splashAd = new GMSplashAd(this, "YOUR_SPLASH_AD_ID");
        splashAd.setAdSplashListener(listener);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)
                .build();
        splashAd.loadAd(adSlot, listener);
    }

    /**
     * Makes the city current and caches its weather for the main screen.
     */
    public static void saveCity(HomeSplashActivity activity, MyCityInfo city) {
        CityStorage.saveCurrentCity(activity, city);
        NetworkTasks.getWholeData(city, new WholeDataCallback(activity, city));
    }

    /**
     * Registers this device with the Gravity engine; GravityRegisterCallback stores
     * "GravityRegister" on success.
     */
    public static void registerGravity(HomeSplashActivity activity) {
        String clientId = TextUtils.isEmpty(MyApplication.tag) ? DeviceIdHelper.getDeviceId(activity) : MyApplication.tag;
        MyApplication.getGravityEngine().register(clientId, clientId, "xiaomi", new GravityRegisterCallback(activity));
    }

    public static class SplashListener implements GMSplashAdLoadCallback, GMSplashAdListener {
        public final HomeSplashActivity activity;
        public boolean done = false;

        public SplashListener(HomeSplashActivity activity) {
            this.activity = activity;
        }

        public void next() {
            if (!done) {
                done = true;
                activity.nextRunnable.run();
            }
        }

        @Override
        public void onSplashAdLoadSuccess() {
            activity.splashAd.showAd(activity.splashContainer);
        }

        @Override
        public void onSplashAdLoadFail(AdError adError) {
            Log.d(TAG, "splash=============load fail " + adError);
            next();
        }

        @Override
        public void onAdLoadTimeout() {
            next();
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdShowFail(AdError adError) {
            next();
        }

        @Override
        public void onAdSkip() {
            next();
        }

        @Override
        public void onAdDismiss() {
            next();
        }
    }
}
