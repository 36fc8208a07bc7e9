/*
 * Collects device identifiers and app and device details into a shared header config, fetches a
 * remote switch configuration, and reports ad clicks and impressions according to the flags that
 * configuration sets. init either takes identifiers from a supplied TrackConfig or asks for an
 * OAID asynchronously, falling back to cached alternate identifiers. Both routes end in start,
 * which fills mHeaderConfig and sends the switch request. The switch response sets the switch and
 * splash values, the parsed ad beans and the two report flags, then initialises the ad SDK.
 * clickAd and showAd read those flags, so until a successful response arrives both flags stay
 * false and neither method reports anything.
 */
package com.calsalix.lib_track;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.calsalix.lib_track.bean.AdBean;
import com.calsalix.lib_track.bean.AdMapBean;
import com.calsalix.lib_track.bean.AdMapDetailBean;
import com.calsalix.lib_track.bean.BaseTrackResponse;
import com.calsalix.lib_track.bean.HeadConfig;
import com.calsalix.lib_track.bean.SwitchBean;
import com.calsalix.lib_track.utils.AppInfoUtils;
import com.calsalix.lib_track.utils.DeviceUtils;
import com.calsalix.lib_track.utils.TrackLog;
import com.calsalix.lib_track.utils.TrackRomUtils;
import com.calsalix.lib_track.utils.Utils;

import java.util.HashMap;

import ext.common.util.outline.OutlineUtils;
import ext.device.id.oaid.IdCache;
import ext.device.id.oaid.OaidCallback;
import ext.device.id.oaid.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 跟踪管理；
 */
public class TrackManager {

    /**
     * Holder idiom: the JVM initialises this class on the first getInstance call, so the single
     * TrackManager is created lazily and exactly once without explicit locking.
     */
    public static class AdManagerHolder {
        /**
         * The instance keeps an application Context in mContext, which is why the static-field
         * lint warning is suppressed here.
         */
        @SuppressLint("StaticFieldLeak")
        private static final TrackManager sInstance = new TrackManager();

        private AdManagerHolder() {
        }
    }

    public static TrackManager getInstance() {
        return AdManagerHolder.sInstance;
    }

    private static final String TAG = "Track-Manager::";
    private Application mApplication;
    /**
     * Set in init. onOAIDFinish and start read it, so init must run before either of them.
     */
    public Context mContext;
    /**
     * Must not be null, because start calls toString on it to build the header channel and initAd
     * passes it to the ad SDK.
     */
    private AdChannel mChannel;
    private HeadConfig mHeaderConfig = new HeadConfig();
    /**
     * Takes effect only if set before start builds the header. On the OAID path start runs later,
     * from the OAID callback.
     */
    private String mSuffix;
    private AdService mAdService;
    /**
     * Empty until a successful switch response. setTrackSwitchCallback uses this emptiness to
     * decide whether switch data has already arrived.
     */
    private String mSwitchValue = "";
    private String mSplashStatus = "";

    // 是否需要SDK自己上报广告的点击和展示
    // 控制方式：服务端下发的广告id是否为空
    // 默认为false
    private boolean mReportAdEnable;
    // 是否需要向服务端上报广告展示
    // 控制方式：服务端下发的 reportStatus 是否为 "1"
    // 默认为false
    private boolean mReportEnable;
    /**
     * Passed to the ad SDK builder and used to gate the error log in initAd, so it must be set
     * before the switch response to affect the SDK.
     */
    private boolean mDebugMode;
    /**
     * Replaced only when advAllocation parses successfully. A parse failure leaves the previous
     * value, which is null at first.
     */
    private AdBean mAdBean;
    /**
     * Rebuilt on every successful switch response, even when both of its parts failed to parse and
     * are null.
     */
    private AdMapBean mAdMapBean;

    private TrackManager() {
        // The Retrofit service is built at construction, so the first getInstance call also sets
        // up the network client.
        mAdService = new NetManager().createService(AdService.class);
    }

    public void init(Application application, AdChannel channel) {
        init(application, channel, null);
    }

    /**
     * 初始化部分数据；
     *
     * @param application
     * @param channel
     * @param trackConfig：oaid、imei、deviceId可以根据具体项目实现获取
     *                         为空时会使用统一的获取方式
     */
    public void init(Application application, AdChannel channel, TrackConfig trackConfig) {
        // Only the application is checked here. A null channel passes this check and fails later,
        // when start calls toString on it.
        if (application == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        this.mApplication = application;
        this.mContext = application.getApplicationContext();
        mChannel = channel;
        // Without a config, identifiers are gathered asynchronously and start runs from the OAID
        // callback. With a config, start runs synchronously on the calling thread.
        if (trackConfig == null) {
            startGetOaid(application);
        } else {
            start(application, trackConfig);
        }
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    public void setChannelSuffix(String suffix) {
        mSuffix = suffix;
    }

    /**
     * Completes the identifier set and hands it to start. An empty OAID is replaced by
     * StringUtils.Holder.info.value, or by "" if that value is null, so the config never holds a
     * null OAID.
     */
    private void onOAIDFinish(Context context, String oaid) {
        try {
            String deviceId = StringUtils.getDeviceId(context);
            if (TextUtils.isEmpty(oaid)) {
                TrackLog.d(TAG, "init: oaid is empty!");
                oaid = StringUtils.Holder.info.value;
                if (oaid == null) {
                    oaid = "";
                }
            }
            // IMEI 只获取一次并缓存
            if (IdCache.imei == null) {
                // Double-checked locking on IdCache.class means that concurrent callers fetch the
                // IMEI at most once per process.
                synchronized (IdCache.class) {
                    if (IdCache.imei == null) {
                        IdCache.imei = StringUtils.getIMEINotDanger(mContext);
                    }
                }
            }
            // A null result becomes "", so later calls see a non-null cache and never fetch the
            // IMEI again.
            if (IdCache.imei == null) {
                IdCache.imei = "";
            }
            String imei = IdCache.imei;
            TrackConfig trackConfig = new TrackConfig.Builder()
                                              .imei(imei)
                                              .oaid(oaid)
                                              .deviceId(deviceId)
                                              .build();
            start(context, trackConfig);
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "onOAIDFinish: ", e);
        }
    }

    /**
     * 开始初始化内容；
     *
     * @param context
     * @param trackConfig
     */
    private void start(Context context, TrackConfig trackConfig) {
        // A null config skips header setup and the switch request entirely.
        if (trackConfig == null) {
            Log.w(TAG, "start:  config 不能为空");
            return;
        }
        TrackLog.d(TAG, "init track config:" + trackConfig);
        // 包名
        String packageName = context.getPackageName();
        // App 版本号
        long appVersionCode = AppInfoUtils.getAppVersionCode(mContext);
        // 设备品牌
        String deviceBrandName = DeviceUtils.getBrand();
        // 系统名称
        String romName = TrackRomUtils.getName();
        // 机型
        String osVersion = DeviceUtils.getModel();
        // 设备id
        String deviceId = trackConfig.getDeviceId();
        // IMEI
        String imei = trackConfig.getImei();
        // OAID
        String oaid = trackConfig.getOaid();

        // 将获取到的内容进行存储，为之后使用直接调用做准备
        mHeaderConfig.setChannel(mChannel.toString()
                                         + (TextUtils.isEmpty(mSuffix) ? "" : mSuffix))
                .setAndroidVersionCode(appVersionCode + "")
                .setOsVersion(osVersion)
                .setDeviceId(deviceId)
                .setImei(imei)
                .setOaid(oaid)
                .setRomValue(romName)
                .setPackageName(packageName)
                .setAndroidSysVersion(Build.VERSION.RELEASE)
                .setDeviceType(deviceBrandName);
        // mHeaderConfig is updated in place, so anyone holding getHeaderConfig sees these values.
        // The channel is the channel's toString plus the suffix: "abc" with suffix "_v2" gives
        // "abc_v2", and an empty or null suffix gives "abc". uploadOpen then sends the single
        // switch request for this start.
        TrackLog.d(TAG, "init: " + mHeaderConfig.toString());

        // 向服务器拉取开关
        uploadOpen();
    }

    /**
     * 使用统一方法获取OAID
     *
     * @param context
     */
    private void startGetOaid(final Context context) {
        // Both callback branches end in onOAIDFinish, so start is reached whether the OAID request
        // succeeds or fails. The only exception is the missing-class case caught below.
        Log.d(TAG, "startGetOaid: ");
        try {
            StringUtils.requestOaid(context, new OaidCallback() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    Log.d(TAG, "onOAIDGetComplete: " + oaid);
                    onOAIDFinish(context, oaid);
                }

                // Tries idOne, idTwo and idThree in that order and keeps the first non-empty one.
                // Each is fetched at most once per process under the IdCache lock, and null is
                // stored as "". Example: idOne "" and idTwo "x" give "x", and idThree is never
                // fetched. If all three are empty, onOAIDFinish applies its own fallback.
                @Override
                public void onOAIDGetError(Exception e) {
                    // 依次尝试备用的标识，每个只获取一次并缓存
                    String oaid = "";
                    if (TextUtils.isEmpty(oaid)) {
                        if (IdCache.idOne == null) {
                            synchronized (IdCache.class) {
                                if (IdCache.idOne == null) {
                                    IdCache.idOne = StringUtils.getIdOne();
                                }
                            }
                        }
                        if (IdCache.idOne == null) {
                            IdCache.idOne = "";
                        }
                        oaid = IdCache.idOne;
                    }
                    if (TextUtils.isEmpty(oaid)) {
                        if (IdCache.idTwo == null) {
                            synchronized (IdCache.class) {
                                if (IdCache.idTwo == null) {
                                    IdCache.idTwo = StringUtils.getIdTwo();
                                }
                            }
                        }
                        if (IdCache.idTwo == null) {
                            IdCache.idTwo = "";
                        }
                        oaid = IdCache.idTwo;
                    }
                    if (TextUtils.isEmpty(oaid)) {
                        if (IdCache.idThree == null) {
                            synchronized (IdCache.class) {
                                if (IdCache.idThree == null) {
                                    IdCache.idThree = StringUtils.getIdThree(context);
                                }
                            }
                        }
                        if (IdCache.idThree == null) {
                            IdCache.idThree = "";
                        }
                        oaid = IdCache.idThree;
                    }
                    Log.d(TAG, "onOAIDGetError: " + oaid);
                    onOAIDFinish(context, oaid);
                }
            });
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, "startGetOaid: ", e);
        }
    }

    /**
     * 初始化广告SDK。
     *
     * @param channel
     * @param id
     */
    private void initAd(AdChannel channel, String id) {
        // The id comes from the server's reportIdStatus. Emptiness alone decides mReportAdEnable,
        // which gates the SDK-side reporting in clickAd and showAd.
        Log.d(TAG, "initAd: id: " + id);
        if (TextUtils.isEmpty(id)) {
            mReportAdEnable = false;
        } else {
            // Set before the SDK calls, so it stays true even if the SDK initialisation below
            // throws.
            mReportAdEnable = true;
            try {
                SNAdConfig.Builder builder = SNAdConfig.Builder.newBuilder()
                                            .withAppId(
                                                    id)
                                            .withDebug(
                                                    mDebugMode)
                                            .withChannel(
                                                    channel.toString());

                // The three SDK calls follow the order of an Application lifecycle: mark privacy
                // agreed, attach the configuration, then create.
                SNAdSdk.updatePrivacyAgreed(mApplication, true);
                SNAdSdk.onApplicationAttachBaseContext(mApplication, builder.build());
                SNAdSdk.onApplicationCreate(mApplication);
            } catch (Exception | Error e) {
                if (mDebugMode) {
                    Log.e(TAG, "initAd: ", e);
                }
            }
        }
        Log.d(TAG, "initAd: channel: " + channel + ", mReportAdEnable: " + mReportAdEnable);
    }

    /**
     * 向服务端请求开关设置
     */
    private void uploadOpen() {
        uploadOpen(null);
    }

    /**
     * Fetches the switch configuration. The optional callback gets onSuccess or onFailure, and the
     * registered switch listener is notified after every outcome.
     */
    private void uploadOpen(OnTrackUploadCallback callback) {
        Call<BaseTrackResponse<SwitchBean>> open = mAdService.open();
        open.enqueue(new Callback<BaseTrackResponse<SwitchBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<SwitchBean>> call, Response<BaseTrackResponse<SwitchBean>> response) {
                TrackLog.d(TAG, new StringBuilder()
                                        .append("onResponse: ")
                                        .append(response.body())
                                        .toString());

                BaseTrackResponse<SwitchBean> baseTrackResponse = response.body();
                // Only code 100 counts as success. Any other code, or a missing body, goes to the
                // failure branch and leaves the stored switch state untouched.
                if (baseTrackResponse != null && baseTrackResponse.getCode() == 100) {
                    TrackLog.d(TAG, new StringBuilder()
                                            .append("response: ")
                                            .append(baseTrackResponse.getContent())
                                            .toString());
                    mSwitchValue = baseTrackResponse.getContent().value;
                    mSplashStatus = baseTrackResponse.getContent().splashStatus;
                    // advAllocation is a JSON string inside the response and is parsed into AdBean
                    // only when it is non-empty.
                    if (!TextUtils.isEmpty(baseTrackResponse.getContent().advAllocation)) {
                        try {
                            mAdBean = new Gson().fromJson(baseTrackResponse.getContent().advAllocation, AdBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "onResponse: ", e);
                        }
                        TrackLog.d(TAG, new StringBuilder()
                                                .append("ad bean: ")
                                                .append(mAdBean)
                                                .toString());
                    }
                    // The ylh and ks allocations parse independently. An empty or malformed string
                    // leaves its bean null without affecting the other one.
                    AdMapDetailBean ylhBean = null;
                    AdMapDetailBean ksBean = null;
                    if (!TextUtils.isEmpty(baseTrackResponse.getContent().ykhAdvAllocation)) {
                        try {
                            ylhBean = new Gson().fromJson(baseTrackResponse.getContent().ykhAdvAllocation, AdMapDetailBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "parse ylh onResponse: ", e);
                        }
                    }
                    if (!TextUtils.isEmpty(baseTrackResponse.getContent().ksAdvAllocation)) {
                        try {
                            ksBean = new Gson().fromJson(baseTrackResponse.getContent().ksAdvAllocation, AdMapDetailBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "parse ks onResponse: ", e);
                        }
                    }
                    mAdMapBean = new AdMapBean(ylhBean, ksBean);
                    TrackLog.d(TAG, "ad map bean: " + mAdMapBean);
                    Log.d(TAG, "onResponse: switchValue: " + mSwitchValue);
                    // Only the exact string "1" enables server-side impression reporting. Null,
                    // "0" or any other value disables it.
                    mReportEnable = TextUtils.equals(
                            baseTrackResponse.getContent().reportStatus, "1");
                    Log.d(TAG, "onResponse: mReportEnable: " + mReportEnable
                                       + ", mReportAdEnable: " + mReportAdEnable);
                    // Runs after every successful response, so a repeated request would initialise
                    // the SDK again with the new id.
                    initAd(mChannel, baseTrackResponse.getContent().reportIdStatus);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        if (baseTrackResponse != null) {
                            callback.onFailure(baseTrackResponse.getCode(), baseTrackResponse.getMessage());
                        } else {
                            // A missing body is reported with the synthetic code 500 and a fixed
                            // message.
                            callback.onFailure(500, "请求失败！");
                        }
                    }
                }
                // The listener fires on success and on failure alike. On failure it receives
                // whatever was stored before: empty strings and null beans if no response has ever
                // succeeded.
                if (mTrackSwitchCallback != null) {
                    mTrackSwitchCallback.onFinish(mSwitchValue, mSplashStatus, mAdBean, mAdMapBean);
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<SwitchBean>> call, Throwable t) {
                TrackLog.d(TAG, new StringBuilder()
                                        .append("onFailure: ")
                                        .append(Log.getStackTraceString(t))
                                        .toString());
                if (callback != null) {
                    // A transport failure is also mapped to code 500, carrying the throwable's
                    // message.
                    callback.onFailure(500, t.getMessage());
                }
                if (mTrackSwitchCallback != null) {
                    mTrackSwitchCallback.onFinish(mSwitchValue, mSplashStatus, mAdBean, mAdMapBean);
                }
            }
        });
    }

    /**
     * Returns the live object. Its fields are unset until start has run.
     */
    public HeadConfig getHeaderConfig() {
        return mHeaderConfig;
    }

    public String getSwitchValue() {
        return mSwitchValue;
    }

    public String getSplashStatus() {
        return mSplashStatus;
    }

    /**
     * Per-request result. onFailure receives either the server's code and message, or 500 when
     * there was no body or the request itself failed.
     */
    public interface OnTrackUploadCallback {

        /**
         * 获取成功
         */
        void onSuccess();

        /**
         * 获取失败
         */
        void onFailure(int code, String error);
    }

    /**
     * Holds at most one listener. A new registration replaces the earlier one, and passing null
     * clears it.
     */
    private OnTrackSwitchCallback mTrackSwitchCallback;

    public interface OnTrackSwitchCallback {
        void onFinish(String switchStatus, String splashStatus, AdBean bean, AdMapBean mapBean);
    }

    /**
     * 开关获取成功后的数据监听器；
     *
     * @param callback 可以为空，非null时且开关数据已经获取到时会立即回调；
     */
    public TrackManager setTrackSwitchCallback(OnTrackSwitchCallback callback) {
        // If the switch value is already known, the callback is invoked at once and is not stored,
        // so it will not hear later responses. Otherwise it is stored and called when the response
        // arrives. If the server returns an empty value, the listener stays registered.
        if (!TextUtils.isEmpty(mSwitchValue) && callback != null) {
            callback.onFinish(mSwitchValue, mSplashStatus, mAdBean, mAdMapBean);
        } else {
            mTrackSwitchCallback = callback;
        }
        return this;
    }

    /**
     * 上传用户的点击行为
     *
     * @param adId     广告ID
     * @param adSource 广告来源
     * @param adType
     */
    public void clickAd(String adId, AdPlatform adSource, AdType adType) {
        clickAd(adId, adSource, adType, null);
    }

    /**
     * 上传用户的点击行为
     *
     * @param adId     广告ID
     * @param adSource 广告来源
     * @param adType
     */
    public void clickAd(String adId, AdPlatform adSource, AdType adType, OnTrackUploadCallback callback) {
        Log.d(TAG, new StringBuilder()
                           .append("clickAd: ")
                           .append(mReportEnable)
                           .append(", mReportAdEnable: ")
                           .append(mReportAdEnable)
                           .toString());
        // Click reporting goes only through Utils.clickAd, gated by mReportAdEnable.
        if (mReportAdEnable) {
            Utils.clickAd(adId, adSource);
        }
    }

    /**
     * 上传广告的展示
     *
     * @param view
     * @param adId     广告ID
     * @param adSource 广告来源
     * @param adType
     * @param ecpm
     */
    public void showAd(View view, String adId, AdPlatform adSource, AdType adType, String ecpm) {
        showAd(view, adId, adSource, adType, ecpm, null);
    }

    /**
     * 上传广告的展示
     *
     * @param view
     * @param adId     广告ID
     * @param adSource 广告来源
     * @param adType
     * @param ecpm
     */
    public void showAd(View view, String adId, AdPlatform adSource, AdType adType, String ecpm, OnTrackUploadCallback callback) {
        Log.d(TAG, new StringBuilder()
                           .append("showAd: ")
                           .append(mReportEnable)
                           .append(", mReportAdEnable: ")
                           .append(mReportAdEnable)
                           .toString());
        // The server report and the SDK report below are gated separately, so one impression can
        // trigger both, either one, or neither. adSource and adType must be non-null because
        // toString is called on them.
        if (mReportEnable) {
            HashMap<String, String> map = OutlineUtils.newMap("adId", adId);
            map.put("adSource", adSource.toString());
            map.put("adType", adType.toString());
            map.put("ecpm", ecpm);
            // The four values are sent as one flat JSON object, for example
            // {"adId":"a1","adSource":…,"adType":…,"ecpm":"12.5"}.
            String mapJson = new Gson().toJson(map);
            TrackLog.d(TAG, "showAd: map: " + mapJson);
            // Declares the body type for the Retrofit call. The Gson JSON string above is the
            // payload.
            RequestBody body = RequestBody.create(MediaType.parse(
                                                          "application/json; Accept: application/json"),
                    mapJson);
            Call<BaseTrackResponse<String>> call = mAdService.showAd(body);
            call.enqueue(new Callback<BaseTrackResponse<String>>() {
                @Override
                public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                    TrackLog.d(TAG, new StringBuilder()
                                            .append("onResponse: ")
                                            .append(response.body())
                                            .toString());

                    BaseTrackResponse<String> baseTrackResponse = response.body();
                    // The same success rule as the switch request applies: a body with code 100.
                    // Every other outcome reaches the callback as a failure.
                    if (baseTrackResponse != null && baseTrackResponse.getCode() == 100) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            if (baseTrackResponse != null) {
                                callback.onFailure(baseTrackResponse.getCode(), baseTrackResponse.getMessage());
                            } else {
                                callback.onFailure(500, "请求失败！");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                    TrackLog.d(TAG, new StringBuilder()
                                            .append("onFailure: ")
                                            .append(Log.getStackTraceString(t))
                                            .toString());
                    if (callback != null) {
                        callback.onFailure(500, t.getMessage());
                    }
                }
            });
        }
        // Runs regardless of the server report above, once initAd has received a non-empty id.
        if (mReportAdEnable) {
            Utils.showAd(view, adId, adSource, ecpm);
        }
    }
}
