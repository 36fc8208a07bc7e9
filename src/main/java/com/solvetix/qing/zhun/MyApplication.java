/*
 * Serves as the process-wide application object: it caches the user record and user id in static
 * fields and saves them to the private "JUZHEN_Account_DATA" preferences. onCreate installs the
 * crash handler and counts launches. It then starts the third-party SDKs and ad mediation only if
 * privacy consent is already stored; otherwise that waits for the agreement dialog. A lifecycle
 * listener tracks the resumed activity and a background flag, reopens the splash screen on return
 * to foreground, and shows the agreement dialog for the first splash activity. A main-looper
 * handler and its callback form a repeating timer that loads an interstitial ad. The static
 * preference helpers and initGravityEngine dereference instance, so they need onCreate to have
 * run.
 */
package com.solvetix.qing.zhun;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.gravity.android.GEConfig;
import cn.gravity.android.GravityEngineSDK;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.solvetix.qing.zhun.R;
import com.calsalix.lib_track.AdChannel;
import com.calsalix.lib_track.TrackManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.DialogAppStartBinding;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.common.tools.util.CommonUtils;
import kit.common.sdk.core.DeviceIdHelper;
import kit.common.sdk.core.SdkInitGuard;
import kit.weather.app.base.ad.InnerAdListener;
import kit.weather.app.base.ad.InnerAdLoader;
import kit.weather.app.base.ad.PrivacyConfig;
import kit.weather.app.base.callback.AdCallback;
import kit.weather.app.base.callback.ClickCallback;
import app.callback.OaidCallback;
import app.air.popup.AgreementAcceptListener;
import app.air.popup.AgreementDialog;
import app.air.popup.AgreementShowListener;
import app.air.popup.ToggleSelectListener;
import app.weather.util.CityStorage;
import kit.weather.app.base.util.CrashHandler;
import app.weather.util.WeatherUtils;

public class MyApplication extends MultiDexApplication {
    /**
     * Loaded lazily by getUserInfo and written through by setUserInfo.
     */
    public static UserInfo userInfo;
    /**
     * Cached user id; a null or empty value makes getSavedUserId read preferences again.
     */
    public static String userId;
    /**
     * Assigned once in onCreate and read by every static helper here that touches preferences or
     * the SDK configuration.
     */
    public static MyApplication instance;

    /**
     * Replaced on each initGravityEngine call; getGravityEngine creates it on first use when still
     * null.
     */
    public static GravityEngineSDK gravityEngine;

    public static HashMap<String, Boolean> boolFlags = new HashMap<>();

    public static String tag = "";
    public static IWXAPI wxApi;

    public MyApplication() {
        new LocationReceiver();
    }

    /**
     * Returns the existing engine if there is one; otherwise it runs the full initialization,
     * auto-tracking setup included.
     */
    public static GravityEngineSDK getGravityEngine() {
        if (gravityEngine == null) {
            initGravityEngine();
        }
        return gravityEngine;
    }

    public static HashMap<String, WholeData> wholeDataCache = new HashMap<>();

    /**
     * Reads the JSON string stored under "userInfo". A missing key, or a parse that yields null,
     * produces a new empty UserInfo, so this never returns null.
     */
    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            SharedPreferences localSlp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            String infoStr = localSlp.getString("userInfo", null);
            UserInfo _userInfo = infoStr == null ? null : CommonUtils.fromJson(infoStr, UserInfo.class);
            userInfo = _userInfo == null ? new UserInfo() : _userInfo;
        }
        return userInfo;
    }

    /**
     * commit writes synchronously before returning. A null argument stores null, which
     * SharedPreferences treats as removing the key, so the next getUserInfo after a reset rebuilds
     * an empty UserInfo.
     */
    public static void setUserInfo(UserInfo _userInfo) {
        userInfo = _userInfo;
        SharedPreferences localSlp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = localSlp.edit();
        editor.putString("userInfo", _userInfo == null ? null : CommonUtils.toJson(_userInfo));
        editor.commit();
    }

    /**
     * A missing key yields "". Because "" counts as empty, a never-saved id is read from
     * preferences again on every call.
     */
    public static String getSavedUserId() {
        if (TextUtils.isEmpty(userId)) {
            SharedPreferences localSlp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            userId = localSlp.getString("userId", "");
        }
        return userId;
    }

    /**
     * Updates the cache first, then persists it with a blocking commit under "userId".
     */
    public static void setUserId(String _userId) {
        userId = _userId;
        SharedPreferences localSlp = instance.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = localSlp.edit();
        editor.putString("userId", userId);
        editor.commit();
    }

    /**
     * Throws when called before onCreate has assigned instance.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not yet initialized");
        }
        return instance;
    }

    /**
     * Unlike getInstance, this returns null rather than throwing before onCreate.
     */
    public static Context getAppContext() {
        return instance;
    }

    /**
     * Set when the last-resumed activity stops and read on the next resume to detect a return from
     * background. Activity creation, pause and the resume handler all clear it.
     */
    public static boolean fromBackground = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are loadable before onCreate or
        // any other application code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Configuration config = getApplicationContext().getResources().getConfiguration();
        Log.v("mTAG_font", "MyApplication => fontScale: " + config.fontScale);
        // instance is static, so creating a second application object in the same process fails
        // here.
        if (instance != null) {
            throw new IllegalStateException("Not a singleton");
        }
        instance = this;

        // From API 28 WebView will not share one data directory between processes, so each
        // non-main process gets a suffix named after its process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//Android 9以后的适配
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Keeps the previous default handler in the crash handler's defaultHandler field before
        // installing it as the new default.
        CrashHandler crashHandler = CrashHandler.INSTANCE;
        crashHandler.context = this;
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        SharedPreferences localSlp = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = localSlp.edit();
        // Stores the count from CityStorage plus one; for example, a stored 4 becomes 5.
        editor.putLong("AppLauncherCount", CityStorage.getLaunchCount(this) + 1L);
        editor.commit();
        // Registered in onCreate, before any activity exists, so the listener also sees the first
        // activity's creation.
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());


        // Before consent, only the first-launch date is saved in "yyyy-MM-dd" form. SDK setup is
        // then deferred to the agreement dialog's click callback, which calls the same two
        // methods.
        if (!CityStorage.isPrivacyAccepted(this)) {
            SharedPreferences localSlp1 = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = localSlp1.edit();
            editor1.putString("AppLauncherTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            editor1.commit();
        } else {
            initSdks();
            initAdSdk();
        }

    }

    /**
     * Runs from onCreate when consent is already stored, or from the agreement callback. Order:
     * WeChat, Umeng, tracking, Baidu location and map, Gravity, then device id.
     */
    public final void initSdks() {
//        微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

//        友盟
        ApplicationInfo info = null;
        // If the metadata lookup fails, preInit is skipped but UMConfigure.init still runs.
        try {
            info = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            Bundle metaData = info.metaData;
            if (metaData != null) {
                String umeng = metaData.getString("UMENG_APPKEY");
                UMConfigure.preInit(this, umeng, "xiaomi");
            }
        }
        UMConfigure.init(this,
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        // Debug mode is set before init, so it applies from the start of tracking.
        TrackManager.getInstance().setDebugMode(true);
        TrackManager.getInstance().init(this, AdChannel.XIAOMI);

        // 设置是否已获得用户在应用中弹窗同意《隐私政策》，请在获得用户同意后设置为true。
        LocationClient.setAgreePrivacy(true);
        //初始化前设置是否同意隐私政策接口（opt_agree为true表示已获取用户同意，为false表示不同意或未询问）
        SDKInitializer.setAgreePrivacy(this, true);
        //初始化地图sdk
        SDKInitializer.initialize(this);

        //引力
        initGravityEngine();

        //设备标识只初始化一次：有缓存则直接使用，否则异步获取
        if (!SdkInitGuard.initialized) {
            // Double-checked on SdkInitGuard.initialized, so device-id setup runs once per process
            // even if initSdks runs again. A cached id is used directly; otherwise requestId
            // receives the helper. The flag is set in both cases, whether or not an id has arrived
            // yet.
            synchronized (SdkInitGuard.class) {
                if (!SdkInitGuard.initialized) {
                    DeviceIdHelper helper = DeviceIdHelper.Holder.INSTANCE;
                    helper.context = this;
                    String savedId = DeviceIdHelper.getSavedId(this);
                    if (!TextUtils.isEmpty(savedId)) {
                        helper.id = savedId;
                    } else {
                        DeviceIdHelper.requestId(this, helper);
                    }
                    SdkInitGuard.initialized = true;
                }
            }
        }
    }

    /**
     * 穿山甲广告自定义初始化
     */
    public final void initAdSdk() {
        // Returns early once CommonUtils.adSdkInitialized is set. The flag is set only after
        // initialize returns, so a throwing initialize leaves it false.
        Context context = getApplicationContext();
        if (CommonUtils.adSdkInitialized) return;


        //设置用户的ID，重要
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        // The suffix is 0 to 999; for example nextInt returning 42 gives "msdk-demo42", so the id
        // can differ on each launch.
        userInfoForSegment.setUserId("msdk-demo" + new Random().nextInt(1000)); //自定义用户id
        userInfoForSegment.setGender("male");//用户性别
        userInfoForSegment.setChannel("xiaomi-muyu");//用户渠道
        // Concatenates to "sub-channelxiaomi-muyu".
        userInfoForSegment.setSubChannel("sub-channel" + "xiaomi-muyu");//用户子渠道
        userInfoForSegment.setAge(999);//用户的年龄
        userInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");//用户的付费等级
        Map<String, String> customInfos = new HashMap<>();//用户的自定义数据
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfoForSegment.setCustomInfos(customInfos);

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("1111", "22222");
        localExtra.put("22222", "33333");
        localExtra.put("44444", "5555");
        GMAdConfig.Builder builder = new GMAdConfig.Builder()
                .setAppId("YOUR_GROMORE_APP_ID")
                .setAppName(context.getResources().getString(R.string.app_name))
                .setDebug(false);

        // If the lookup throws, androidId stays null and null is passed to setPublisherDid.
        String androidId = null;
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.setPublisherDid(androidId)
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false) //设置应用是否为付费应用
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true) //使用TextureView控件播放视频
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new PrivacyConfig())
                .setLocalExtra(localExtra);

        GMMediationAdSdk.initialize(context, builder.build());

        CommonUtils.adSdkInitialized = true;
    }

    /**
     * Prints each address field of a received location and its coordinates to standard output; it
     * stores nothing.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取地址相关的信息
            String addrStr = location.getAddrStr();
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String distrct = location.getDistrict();
            String street = location.getStreet();
            String adcode = location.getAdCode();
            String town = location.getTown();

            System.out.println("获取到定位============获取城市：" + city);
            System.out.println("获取到定位============获取省份：" + province);
            System.out.println("获取到定位============获取国家：" + country);
            System.out.println("获取到定位============获取区县：" + distrct);
            System.out.println("获取到定位============获取详细地址信息：" + addrStr);
            System.out.println("获取到定位============获取街道信息：" + street);
            System.out.println("获取到定位============adcode：" + adcode);
            System.out.println("获取到定位============获取乡镇信息：" + town);
            System.out.println("获取到定位============经纬度：" + location.getLatitude() + "," + location.getLongitude());
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Last resumed activity. It is not cleared on pause or destroy, which is why the interstitial
     * handler checks isDestroyed before using it.
     */
    public Activity currentActivity;

    public class ActivityLifecycleListener implements ActivityLifecycleCallbacks {

        /**
         * Name of the last resumed activity, compared in onActivityStopped to tell leaving the app
         * apart from switching activities.
         */
        public String currentActivityName;

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
            currentActivityName = activity.getLocalClassName();
            System.out.println("MyApplication==========onActivityResumed" + activity.getLocalClassName());
            // On a return from background, the splash is relaunched with backToFront=true only if
            // mediation config has loaded and the app config exists with a value other than 1. The
            // flag is cleared either way.
            if (fromBackground) {
                if (GMMediationAdSdk.configLoadSuccess()) {
                    MyAppServerConfigInfo info = CityStorage.getAppConfig(activity);
                    if (info != null && info.getValue() != 1) {//播放广告
                        activity.startActivity(new Intent(activity, HomeSplashActivity.class).putExtra("backToFront", true));
                    }
                }
                fromBackground = false;
                System.out.println("MyApplication==========从后台到前台");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            System.out.println("MyApplication==========onActivityPaused");
            // A pause clears any pending background mark before the next stop can set it again.
            if (fromBackground) {
                fromBackground = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            System.out.println("MyApplication==========onActivityStopped" + activity.getLocalClassName());

            // Only stopping the last-resumed activity counts as backgrounding. When A opens B, B
            // resumes before A stops, so A's name does not match "B" and no flag is set.
            if (activity.getLocalClassName().equals(currentActivityName)) {
                fromBackground = true;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Drops the WeatherUtils flag keyed by this activity's local class name.
            WeatherUtils.removeFlag(activity.getLocalClassName());
        }

        /**
         * Makes initHomeSplashAd act only for the first activity created while this listener is
         * registered.
         */
        public boolean firstActivityCreated = false;
        /**
         * True when that first activity was restored from saved state.
         */
        public boolean hotStart = false;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            fromBackground = false;
            // The interval is configured in seconds, so 30 becomes 30000 ms. A MainActivity
            // creation replaces any pending message, so only one timer runs.
            if (activity instanceof MainActivity
                    && CityStorage.getAppConfig(instance).getWholeInterstitialTime() > 0L) {
                interstitialHandler.removeMessages(0);
                interstitialHandler.sendEmptyMessageDelayed(0, CityStorage.getAppConfig(instance).getWholeInterstitialTime() * 1000L);
            }

            // Called for every created activity; the guard inside limits it to the first.
            initHomeSplashAd(activity, savedInstanceState);

        }

        /**
         * The dialog appears only if the first activity is HomeSplashActivity and consent is not
         * yet stored; otherwise this only logs the start type.
         */
        private void initHomeSplashAd(Activity finalActivity, Bundle savedInstanceState) {
            if (firstActivityCreated) return;
            firstActivityCreated = true;
            hotStart = savedInstanceState != null;

            if (hotStart) {
                System.out.println("MyApplication==========热启动");
            } else {
                System.out.println("MyApplication==========冷启动");
            }

            if (finalActivity instanceof HomeSplashActivity && !CityStorage.isPrivacyAccepted(finalActivity)) {
                AgreementDialog dialog = new AgreementDialog(finalActivity);
                // Shared by both the agree and disagree listeners. It starts the SDKs and ads,
                // then requests the device id with an OaidCallback bound to the splash activity.
                ClickCallback clickCallback = new ClickCallback() {
                    @Override
                    public void onClick() {
                        initSdks();
                        initAdSdk();
                        HomeSplashActivity splashActivity = (HomeSplashActivity) finalActivity;
                        DeviceIdHelper.requestId(splashActivity, new OaidCallback(splashActivity));
                    }
                };
                //首次创建隐私协议弹窗
                if (dialog.dialog == null) {
                    LayoutInflater inflater = LayoutInflater.from(finalActivity);
                    dialog.binding = DialogAppStartBinding.inflate(inflater);
                    dialog.dialog = new Dialog(dialog.context, R.style.AppDialogFullScreen);
                    dialog.dialog.setContentView(dialog.binding.getRoot());
                    dialog.dialog.setCanceledOnTouchOutside(false);
                    dialog.dialog.setCancelable(false);
                    String content = dialog.context.getString(R.string.privacy_agreement_content)
                            .replace("app_name", dialog.context.getResources().getString(R.string.app_name));
                    // The selection row is hidden but still gets a toggle listener.
                    dialog.binding.layoutSelect.setVisibility(View.GONE);
                    String text = content + "\n\n点击【" + dialog.binding.tvAgree.getText()
                            + "】，即表示您已阅读并同意上述协议和政策。";
                    AgreementDialog.setPolicyText(dialog.context, dialog.binding.tvContent, text);
                    dialog.binding.layoutSelect.setOnClickListener(new ToggleSelectListener(dialog));
                }
                // Button listeners are attached outside the build block, so they are set on every
                // show.
                dialog.binding.tvAgree.setOnClickListener(new AgreementAcceptListener(dialog, clickCallback));
                dialog.binding.tvDisagree.setOnClickListener(new AgreementShowListener(dialog, clickCallback));
                dialog.dialog.show();
                // Window attributes are set after show, with a null background and match-parent
                // size, so the dialog covers the whole screen.
                Window window = dialog.dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(null);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(attributes);
                }
            }
        }

    }

    /**
     * Runs on the main looper with message 0 as the timer. With a live current activity it loads
     * one interstitial; InterstitialCallback then re-arms the timer. If the loader's config
     * forbids inner ads, onFailed is called at once, which also re-arms it. Without a live
     * activity it retries after the configured interval.
     */
    public Handler interstitialHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            System.out.println("全局计时=======接收");
            if (currentActivity != null && !currentActivity.isDestroyed() && instance != null) {
                System.out.println("全局计时=======展示");
                InnerAdLoader adLoader = new InnerAdLoader(currentActivity);
                adLoader.callback = new InterstitialCallback();
                if (!adLoader.config.canShowInnerAD()) {
                    AdCallback callback = adLoader.callback;
                    if (callback != null) {
                        callback.onFailed();
                    }
                } else {
                    adLoader.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                    adLoader.adListener = new InnerAdListener(adLoader);
                    adLoader.loadAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
                }
            } else {
                interstitialHandler.sendEmptyMessageDelayed(0, CityStorage.getAppConfig(instance).getWholeInterstitialTime() * 1000L);
            }

        }
    };

    /**
     * Reads its config from instance, so it needs onCreate to have run. Each call replaces
     * gravityEngine and enables six auto-track event types.
     */
    public static void initGravityEngine() {
        /*引力引擎初始化*/
        GEConfig config = GEConfig.getInstance(instance, "YOUR_GRAVITY_ACCESS_TOKEN");

        // 先设置配置项，后初始化SDK
        gravityEngine = GravityEngineSDK.sharedInstance(config);

        // 初始化成功后，启用自动采集行为
        List<GravityEngineSDK.AutoTrackEventType> types = new ArrayList<>();
        types.add(GravityEngineSDK.AutoTrackEventType.APP_INSTALL);    // 用户安装 App
        types.add(GravityEngineSDK.AutoTrackEventType.APP_CLICK);      // 用户点击App
        types.add(GravityEngineSDK.AutoTrackEventType.APP_CRASH);      // App崩溃
        types.add(GravityEngineSDK.AutoTrackEventType.APP_END);        // App关闭
        types.add(GravityEngineSDK.AutoTrackEventType.APP_START);      // App启动
        types.add(GravityEngineSDK.AutoTrackEventType.APP_VIEW_SCREEN);// 用户浏览页面
        gravityEngine.enableAutoTrack(types);
    }

    /**
     * Both outcomes re-arm the timer only when the interval is positive; for example 60 seconds
     * re-posts message 0 after 60000 ms. A zero interval ends the cycle after the current ad.
     */
    private class InterstitialCallback implements AdCallback {
        @Override
        public void onFailed() {
            if (CityStorage.getAppConfig(instance).getWholeInterstitialTime() > 0L) {
                interstitialHandler.sendEmptyMessageDelayed(0, CityStorage.getAppConfig(instance).getWholeInterstitialTime() * 1000L);
            }
        }

        @Override
        public void onComplete() {
            if (CityStorage.getAppConfig(instance).getWholeInterstitialTime() > 0L) {
                interstitialHandler.sendEmptyMessageDelayed(0, CityStorage.getAppConfig(instance).getWholeInterstitialTime() * 1000L);
            }
        }
    }
}
