/*
 * A background Android service that keeps three home-screen weather widget providers, an ongoing
 * weather notification and voice announcements supplied with data. onCreate registers broadcast
 * receivers, starts a handler loop that sends time updates to the widgets, runs a StartupTask
 * once, and schedules a PeriodicUpdateTask with a fixed 15-minute delay. updateWeatherWidgets
 * fetches realtime, daily and hourly weather through asynchronous network callbacks, waits on a
 * latch for at most 20 seconds, then broadcasts one shared WidgetData to all three providers.
 * Voice broadcasts go through speakVoice, which starts a speech session on the first request and
 * speaks directly after that. onDestroy unregisters the receivers, stops the loops and releases
 * the shared speech resources.
 */
package com.solvetix.qing.zhun.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.bean.WidgetData;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.widget.WeatherAppWidget1;
import com.solvetix.qing.zhun.widget.WeatherAppWidget2;
import com.solvetix.qing.zhun.widget.WeatherAppWidget3;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.common.tools.util.CommonUtils;
import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;
import base.weather.app.main.task.PeriodicUpdateTask;
import base.weather.app.main.task.VoiceRequestTask;
import base.weather.app.main.task.SpeakTask;
import base.weather.app.main.task.WidgetDataTask;
import base.weather.app.main.task.StartupTask;
import app.weather.util.CityStorage;
import app.weather.util.VoiceManager;
import app.window.speech.ThreadedSpeechController;

import org.json.JSONArray;

/**
 * 更新天气插件的服务，每15分钟更新一次
 */
public class UpdateAppWidgetService extends Service {
    /**
     * Created and registered in onCreate and unregistered in onDestroy; being an inner class, it
     * holds the service strongly.
     */
    public GetAppWidgetReceiver widgetReceiver;
    /**
     * Registered with LocalBroadcastManager; onDestroy sets it back to null after unregistering,
     * so the null check there guards against a second unregister.
     */
    public NotifyManagerReceiver notifyManagerReceiver = null;
    /**
     * Created together with the service and registered locally for "action_today_weather" in
     * onCreate.
     */
    public final NotifyDataReceiver notifyDataReceiver = new NotifyDataReceiver();
    public VoiceReceiver voiceReceiver = null;
    /**
     * Single-thread executor built in onCreate that runs the 15-minute task; it is shut down in
     * onDestroy.
     */
    public ScheduledThreadPoolExecutor scheduler = null;

    /**
     * Points at the VoiceManager singleton, so state such as its tts, soundPlayer and
     * speechController is shared beyond this service, and onDestroy releases it.
     */
    public final VoiceManager speechManager = VoiceManager.instance;

    /**
     * Volatile, so the unlocked first check in speakVoice sees a write made on another thread; it
     * is cleared by the first request that starts a session.
     */
    public volatile boolean voiceIdle = true;

    /**
     * Uses double-checked locking. Only the caller that finds voiceIdle true inside the lock opens
     * a session and passes the text to a SpeakTask on a new thread. Every other call speaks at
     * once through speechManager. Example: a first call with "A" starts a SpeakTask, and a
     * following call with "B" runs speechManager.speak("B").
     */
    public final void speakVoice(String str) {
        boolean isVoiceIdle = false;

        // This outer check skips the lock once a session has been started.
        if (voiceIdle) {
            synchronized (UpdateAppWidgetService.this) {
                // Checking again under the lock stops two threads that both passed the outer check
                // from each starting a session.
                if (voiceIdle) {
                    voiceIdle = false;
                    isVoiceIdle = true;

                    speechManager.startSession(UpdateAppWidgetService.this);

                    SpeakTask speakTask = new SpeakTask(UpdateAppWidgetService.this, str);
                    Thread speakThread = new Thread(speakTask);
                    speakThread.start();
                }
            }
        }

        // isVoiceIdle is true only for the caller that started the session; the SpeakTask speaks
        // for it, so that caller must not speak a second time here.
        if (!isVoiceIdle) {
            Log.v("mTAG_Voice", "outer => 进行语音播报");

            speechManager.speak(str);
        }
    }

    public static final int sentinel = 0;


    /**
     * Holds the service only weakly, so a broadcast that arrives after the service has been
     * collected is dropped instead of touching a dead instance.
     */
    public static class VoiceReceiver extends BroadcastReceiver {
        public final WeakReference<UpdateAppWidgetService> serviceRef;

        public VoiceReceiver(UpdateAppWidgetService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final UpdateAppWidgetService outerInstance = this.serviceRef.get();

            if (outerInstance == null) {
                return;
            }

            if (intent != null) {
                if ("com.solvetix.qing.VOICE".equals(intent.getAction())) {
                    Log.v("mTAG_Voice", "请求播放语音播报");

                    // When the "voice_content" extra is missing, a VoiceRequestTask runs on a new
                    // thread; when it is present, the given text is spoken directly.
                    String voiceContent = intent.getStringExtra("voice_content");
                    if (voiceContent == null) {
                        VoiceRequestTask voiceTask = new VoiceRequestTask(outerInstance);
                        Thread voiceThread = new Thread(voiceTask);
                        voiceThread.start();
                    } else {

                        // The shared manager is marked busy before the supplied text goes to
                        // speakVoice.
                        VoiceManager.instance.busy = true;

                        outerInstance.speakVoice(voiceContent);
                    }
                }
            }
        }
    }


    /**
     * Acts on the local OPEN and CLOSE notify actions. CLOSE cancels the notification by its fixed
     * id, and OPEN redraws it from the last cached today-weather intent.
     */
    public static class NotifyManagerReceiver extends BroadcastReceiver {
        public final WeakReference<UpdateAppWidgetService> serviceRef;

        public NotifyManagerReceiver(UpdateAppWidgetService serviceRef) {
            this.serviceRef = new WeakReference<UpdateAppWidgetService>(serviceRef);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final UpdateAppWidgetService outerClass = this.serviceRef.get();

            if (outerClass == null) {
                return;
            }

            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            // The settings switch (pref service_notify) shows or removes the resident notification.
            if ("com.solvetix.qing.CLOSE_NOTIFY".equals(action)) {
                NotificationManagerCompat.from(context).cancel(NotifyDataReceiver.NOTIFY_ID);
            } else if ("com.solvetix.qing.OPEN_NOTIFY".equals(action) && NotifyDataReceiver.lastData != null) {
                // Redraws from the cached intent, so the notification shows the content of the
                // most recent today-weather broadcast.
                NotifyDataReceiver.showNotification(context, NotifyDataReceiver.lastData);
            }
        }
    }


    /**
     * Assigned in onCreate before the first tick is posted; tickHandler reuses this one instance
     * on every tick instead of allocating a new one.
     */
    public Calendar calendar;
    /**
     * Polls once per second until the minute changes, then waits 60 s. Trace: starting at
     * 10:15:30, the first tick stores 15 and polls each second, broadcasting each time, until
     * 10:16:00. There it stores 16 and waits 60 s, and near 10:17:00 it sees 17 and waits 60 s
     * again. If a 60 s wait ends inside the same minute, it falls back to 1 s polling.
     */
    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            calendar.setTime(new Date());

            // This branch runs while lastMinute is 0, which includes the very first tick because
            // the field starts at 0.
            if (lastMinute == 0) {
                updateTimeWidgets();

                lastMinute = calendar.get(Calendar.MINUTE);
                tickHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                int currentMinute = calendar.get(Calendar.MINUTE);
                if (currentMinute != lastMinute) {
                    updateTimeWidgets();

                    lastMinute = calendar.get(Calendar.MINUTE);
                    tickHandler.sendEmptyMessageDelayed(0, 60000);
                } else {
                    updateTimeWidgets();

                    tickHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
    /**
     * Minute of the hour seen at the last minute change, compared against the current minute on
     * each tick.
     */
    public int lastMinute = 0;


    /**
     * Sends one explicit "UPDATE_TIME" broadcast to each of the three provider classes. Setting
     * the component on each intent routes it to exactly that provider. It is called on every tick
     * and once more from onDestroy.
     */
    public final void updateTimeWidgets() {
        // 更新桌面时间插件
        Intent updateTimeIntent = new Intent("com.solvetix.qing.UPDATE_TIME");
        updateTimeIntent.setComponent(new ComponentName(this, WeatherAppWidget1.class));
        Intent updateTimeIntent_1 = new Intent("com.solvetix.qing.UPDATE_TIME");
        updateTimeIntent_1.setComponent(new ComponentName(this, WeatherAppWidget2.class));
        Intent updateTimeIntent_2 = new Intent("com.solvetix.qing.UPDATE_TIME");
        updateTimeIntent_2.setComponent(new ComponentName(this, WeatherAppWidget3.class));
        sendBroadcast(updateTimeIntent);
        sendBroadcast(updateTimeIntent_1);
        sendBroadcast(updateTimeIntent_2);
    }


    /**
     * Serves data requests from widgets. Its work runs in a WidgetDataTask, which is given this
     * receiver and the broadcast context.
     */
    public class GetAppWidgetReceiver extends BroadcastReceiver {
        public final UpdateAppWidgetService service = UpdateAppWidgetService.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // 小插件被添加或请求数据时，获取当前数据
            if ("APP_WIDGET_GET_UPDATE_DATA".equals(action) || "com.solvetix.qing.ADD_SUCCESS".equals(action)) {
                Log.v("mTAG_Widget", "GetAppWidgetReceiver: " + action);

                // The work runs on a new thread so onReceive returns without waiting for it.
                Thread widgetTask = new Thread(new WidgetDataTask(GetAppWidgetReceiver.this, context));
                widgetTask.start();

            } else if ("APP_WIDGET_GET_APPWIDGET_LIVE".equals(action)) {
            }
        }
    }


    /**
     * Blocks the calling thread for up to 20 s on a latch, so it must not run on the main thread.
     * Which requests it sends depends on which widget providers have instances. It returns with no
     * broadcast when there are no cities or no widget at all.
     */
    public final void updateWeatherWidgets(final Context context) {
        ArrayList<MyCityInfo> cities = CityStorage.getCityList(context);
        if (cities == null || cities.isEmpty()) {
            Log.v("mTAG_WidgetServer", "cities isNullOrEmpty");
            return;
        }

        // Falls back to the first stored city when no current city is set.
        MyCityInfo mainCity = CityStorage.getCurrentCity(context);
        if (mainCity == null) {
            mainCity = cities.get(0);
        }


        final WidgetData data = new WidgetData();
        data.cityName = mainCity.getAddressName();
        data.cityIsLocation = mainCity.isLocation();

        // 城市二的天气
        MyCityInfo city2 = null;

        boolean getNowWeather = false;
        boolean get15ForCity1 = false;
        boolean get15ForCity2 = false;
        boolean getHours = false;

        // Needs by widget: widget 1 needs realtime and city-one daily data; widget 2 needs
        // city-one and city-two daily data; widget 3 needs realtime, hourly and city-one daily
        // data.
        if (CommonUtils.hasAppWidget(this, WeatherAppWidget1.class)) {
            getNowWeather = true;
            get15ForCity1 = true;
        }
        if (CommonUtils.hasAppWidget(this, WeatherAppWidget2.class)) {
            // 遍历查找第二个城市
            for (MyCityInfo cityInfo : cities) {
                if (cityInfo.getLat() == mainCity.getLat() && cityInfo.getLon() == mainCity.getLon()) {
                    continue;
                } else {
                    city2 = cityInfo;
                    break;
                }
            }

            if (city2 != null) {
                data.city2Name = city2.getAddressName();
                data.city2IsLocation = city2.isLocation();
                get15ForCity2 = true;
            }
            get15ForCity1 = true;
        }
        if (CommonUtils.hasAppWidget(this, WeatherAppWidget3.class)) {
            getNowWeather = true;
            getHours = true;
            get15ForCity1 = true;
        }

        Log.v("mTAG_WidgetServer", "getNowWeather: " + getNowWeather
                + " | get15ForCity1: " + get15ForCity1
                + " | get15ForCity2: " + get15ForCity2
                + " | getHours: " + getHours);

        // Every widget type sets get15ForCity1, so a false value here means no widget is
        // installed, and nothing is fetched or broadcast.
        if (!get15ForCity1) {
            return;
        }

        // One count for each of the four request slots. Each slot counts down exactly once: in a
        // finally block on success, in onError, or at once when the request is skipped. That lets
        // the await below return as soon as all four have finished.
        final CountDownLatch countDownLatch = new CountDownLatch(4);

        if (getNowWeather) {
            NetworkTasks.getRealtime(mainCity, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        // Even when this cast fails, the finally block still counts the slot down.
                        RealtimeResultData realtimeResultData = (RealtimeResultData) result;
                        RealtimeWeatherInfo realtimeData = realtimeResultData.getRealtime();

                        if (realtimeData != null) {
                            data.nowWeather = realtimeData.getSkyconDesc();
                            // Temperature gets a degree sign appended, so 23 becomes "23°".
                            data.nowTemperature = realtimeData.getTemperature() + "°";
                        }
                    } finally {
                        countDownLatch.countDown();
                    }
                }

                @Override
                public void onError(String errorCategory, String errorType, String message) {
                    countDownLatch.countDown();
                }
            });
        } else {
            countDownLatch.countDown();
        }

        // 请求城市一的每日天气
        NetworkTasks.get15Days(mainCity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    JSONArray daysJsonArray = (JSONArray) result;

                    // These flags start true, meaning the day has not been taken yet, and turn
                    // false once its entry has been stored.
                    boolean todayDone = true;
                    boolean tomorrowDone = true;

                    final SimpleDateFormat dateFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
                    final Calendar calendar = Calendar.getInstance();
                    // Computed once before the loop; the same calendar is then reused to parse
                    // each entry's date.
                    final int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

                    int count = daysJsonArray.length();
                    for (int i = 0; i < count; i++) {
                        DayWeatherInfo dayWeather;
                        try {
                            dayWeather = CommonUtils.fromJson(daysJsonArray.get(i).toString(), DayWeatherInfo.class);
                        } catch (Exception ignored) {
                            continue;
                        }

                        // Defaults to today, so an entry whose date fails to parse is treated as
                        // today's entry.
                        int dayOfYear = currentDayOfYear;

                        try {
                            calendar.setTime(dateFormat.parse(dayWeather.getDate()));
                            dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                        } catch (Exception ignored) {
                        }

                        // The first entry that matches wins, and any later entry for the same day
                        // is ignored.
                        if (todayDone && dayOfYear == currentDayOfYear) {
                            data.todayWeather = dayWeather.getSkyconDesc();
                            data.todayTemperatureRange = dayWeather.getMin() + "~" + dayWeather.getMax() + "°";

                            todayDone = false;
                        }

                        // Tomorrow's entry is the one whose day of year is exactly one more than
                        // today's.
                        if (tomorrowDone && dayOfYear == (currentDayOfYear + 1)) {
                            data.tomorrowWeather = dayWeather.getSkyconDesc();
                            data.tomorrowTemperatureRange = dayWeather.getMin() + "~" + dayWeather.getMax() + "°";

                            tomorrowDone = false;
                        }

                        // Stops scanning once both days have been filled.
                        if (!todayDone && !tomorrowDone) {
                            break;
                        }
                    }
                } finally {
                    countDownLatch.countDown();
                }
            }

            @Override
            public void onError(String errorCategory, String errorType, String message) {
                countDownLatch.countDown();
            }
        });

        if (get15ForCity2) {
            // 请求城市二的每日天气
            NetworkTasks.get15Days(city2, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONArray daysJsonArray = (JSONArray) result;

                        // For city two only today's entry is used, and the loop breaks on the
                        // first match.
                        boolean todayDone = true;

                        final SimpleDateFormat dateFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
                        final Calendar calendar = Calendar.getInstance();
                        final int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

                        int count = daysJsonArray.length();
                        for (int i = 0; i < count; i++) {
                            DayWeatherInfo dayWeather;
                            try {
                                dayWeather = CommonUtils.fromJson(daysJsonArray.get(i).toString(), DayWeatherInfo.class);
                            } catch (Exception ignored) {
                                continue;
                            }

                            int dayOfYear = currentDayOfYear;

                            try {
                                calendar.setTime(dateFormat.parse(dayWeather.getDate()));
                                dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                            } catch (Exception ignored) {
                            }

                            if (todayDone && dayOfYear == currentDayOfYear) {
                                data.city2Weather = dayWeather.getSkyconDesc();
                                data.city2TemperatureRange = dayWeather.getMin() + "~" + dayWeather.getMax() + "°";

                                break;
                            }
                        }
                    } finally {
                        countDownLatch.countDown();
                    }
                }

                @Override
                public void onError(String errorCategory, String errorType, String message) {
                    countDownLatch.countDown();
                }
            });
        } else {
            countDownLatch.countDown();
        }

        if (getHours) {
            // Each hourly entry becomes an HourInfo labelled by its hour of day, so an entry at
            // 14:xx becomes "14:00". An entry that fails to convert or parse is skipped on its
            // own, so the list can be shorter than the response.
            NetworkTasks.getHourly(mainCity, 6, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONArray daysJsonArray = (JSONArray) result;

                        ArrayList<WidgetData.HourInfo> hourDataList = new ArrayList<>();

                        final Calendar calendar = Calendar.getInstance();
                        final SimpleDateFormat dateFormat = new SimpleDateFormat(HourWeatherInfo.getDateTimeFormat(), Locale.CHINA);

                        int count = daysJsonArray.length();
                        for (int i = 0; i < count; i++) {
                            try {
                                HourWeatherInfo hourWeather = CommonUtils.fromJson(daysJsonArray.get(i).toString(), HourWeatherInfo.class);

                                calendar.setTime(dateFormat.parse(hourWeather.getDateTime()));

                                hourDataList.add(new WidgetData.HourInfo(
                                        calendar.get(Calendar.HOUR_OF_DAY) + ":00",
                                        hourWeather.getSkyconValue(),
                                        hourWeather.getTemperatureValue() + "°"
                                ));
                            } catch (Exception ignored) {
                            }
                        }

                        // Replaced only after a successful response; after an error, hourInfoList
                        // keeps whatever WidgetData holds by default.
                        data.hourInfoList = hourDataList;
                    } finally {
                        countDownLatch.countDown();
                    }
                }

                @Override
                public void onError(String errorCategory, String errorType, String message) {
                    countDownLatch.countDown();
                }
            });
        } else {
            countDownLatch.countDown();
        }

        try {
            // The boolean result is ignored, so after a timeout the broadcasts still go out with
            // whichever fields were filled by then.
            countDownLatch.await(20, TimeUnit.SECONDS);

            Log.v("mTAG_WidgetServer", "WidgetData: " + data);

            // 更新widget
            Intent updateWeatherIntent = new Intent("com.solvetix.qing.UPDATE_WEATHER");
            updateWeatherIntent.setComponent(new ComponentName(context, WeatherAppWidget1.class));
            // The same data object goes under "data2" to all three providers, whether or not each
            // one is installed; putExtra needs WidgetData to be Serializable or Parcelable.
            updateWeatherIntent.putExtra("data2", data);

            Intent updateWeatherIntent_1 = new Intent("com.solvetix.qing.UPDATE_WEATHER");
            updateWeatherIntent_1.setComponent(new ComponentName(context, WeatherAppWidget2.class));
            updateWeatherIntent_1.putExtra("data2", data);

            Intent updateWeatherIntent_2 = new Intent("com.solvetix.qing.UPDATE_WEATHER");
            updateWeatherIntent_2.setComponent(new ComponentName(context, WeatherAppWidget3.class));
            updateWeatherIntent_2.putExtra("data2", data);

            sendBroadcast(updateWeatherIntent);
            sendBroadcast(updateWeatherIntent_1);
            sendBroadcast(updateWeatherIntent_2);

        } catch (Exception ignored) {
            // 等待异常
        }
    }

    @Override
    public void onCreate() {
        super.onCreate(); // 调用父类onCreate()

        // 标记服务已经启动
        CityStorage.setServiceRunning(UpdateAppWidgetService.this, true);

        // 初始化时间，用于时间插件
        calendar = Calendar.getInstance();

        // 注册一个广播接收者，用于响应桌面小插件所请求的天气数据
        IntentFilter filter = new IntentFilter();
        filter.addAction("APP_WIDGET_GET_UPDATE_DATA");
        filter.addAction("com.solvetix.qing.ADD_SUCCESS");
        widgetReceiver = new GetAppWidgetReceiver();
        // Receives widget add and data-request actions; the matching unregisterReceiver call is in
        // onDestroy.
        CommonUtils.registerOwnReceiver(this, widgetReceiver, filter);

        // 注册弹窗通知的广播接收者
        IntentFilter notifyFilter = new IntentFilter();
        notifyFilter.addAction("com.solvetix.qing.OPEN_NOTIFY");
        notifyFilter.addAction("com.solvetix.qing.CLOSE_NOTIFY");
        notifyManagerReceiver = new NotifyManagerReceiver(UpdateAppWidgetService.this);
        // Both of these receivers are local, so they receive only broadcasts sent through
        // LocalBroadcastManager inside this app process.
        LocalBroadcastManager.getInstance(UpdateAppWidgetService.this)
                .registerReceiver(notifyManagerReceiver, notifyFilter);
        LocalBroadcastManager.getInstance(UpdateAppWidgetService.this)
                .registerReceiver(notifyDataReceiver, new IntentFilter("action_today_weather"));

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.solvetix.qing.VOICE");
        voiceReceiver = new VoiceReceiver(UpdateAppWidgetService.this);
        CommonUtils.registerOwnReceiver(this, voiceReceiver, filter2);


        // The first tick fires one second after creation; calendar has already been assigned
        // above, so handleMessage can use it.
        tickHandler.sendEmptyMessageDelayed(0, 1000);

        // 在创建的时候立即启动一次任务
        Thread thread = new Thread(new StartupTask(UpdateAppWidgetService.this));
        thread.start();

        // 关闭前一个线程池
        if (scheduler != null) {
            scheduler.shutdown();
        }
        // 创建一个新的线程池，核心线程数是1
        scheduler = new ScheduledThreadPoolExecutor(1);
        // 设置拒绝策略为丢弃任务，不允许在关闭时有新的任务运行
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        // With a discard policy, tasks submitted after the shutdown in onDestroy are dropped
        // silently instead of throwing RejectedExecutionException.
        scheduler.setRejectedExecutionHandler(policy);
        // Both the first run and the gap between runs are 900,000 ms (15 × 60 × 1000). The delay
        // is measured from the end of one run, so a slow run pushes later runs back. The
        // StartupTask above covers the time before the first run.
        scheduler.scheduleWithFixedDelay(new PeriodicUpdateTask(UpdateAppWidgetService.this), 900_000, 900_000, TimeUnit.MILLISECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default restart behaviour of Service.onStartCommand.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns no binder, so clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onDestroy() {
        System.out.println("服务关闭");
        // Sends one last time update to the widgets before teardown.
        updateTimeWidgets();

        super.onDestroy();

        // Clearing pending ticks stops the handler from rescheduling itself after the service is
        // gone.
        tickHandler.removeCallbacksAndMessages(null);

        unregisterReceiver(widgetReceiver);
        if (notifyManagerReceiver != null) {
            LocalBroadcastManager.getInstance(UpdateAppWidgetService.this)
                    .unregisterReceiver(notifyManagerReceiver);
            notifyManagerReceiver = null;
        }
        LocalBroadcastManager.getInstance(UpdateAppWidgetService.this).unregisterReceiver(notifyDataReceiver);
        if (scheduler != null) {
            scheduler.shutdown();
        }

        if (voiceReceiver != null) {
            unregisterReceiver(voiceReceiver);
        }

        // Each resource of the shared singleton is null-checked, released and then set to null, so
        // a later pass finds nothing left to release.
        VoiceManager voiceMgr = VoiceManager.instance;
        if (voiceMgr.tts != null) {
            voiceMgr.tts.stop();
            voiceMgr.tts.shutdown();
            voiceMgr.tts = null;
        }
        if (voiceMgr.soundPlayer != null) {
            voiceMgr.soundPlayer.playing = false;
            voiceMgr.soundPlayer.mediaPlayer.stop();
            voiceMgr.soundPlayer.mediaPlayer.release();
            voiceMgr.soundPlayer.mediaPlayer = null;
            voiceMgr.soundPlayer = null;
        }
        if (voiceMgr.speechController != null) {
            voiceMgr.speechController.stopSpeaking();
            // The cast requires the controller to be a ThreadedSpeechController, whose handler and
            // handler thread are used to stop it.
            ThreadedSpeechController threadedController = (ThreadedSpeechController) voiceMgr.speechController;
            // 向语音线程发送消息11，然后安全退出该线程
            Message releaseMessage = Message.obtain();
            releaseMessage.what = 11;
            releaseMessage.obj = null;
            threadedController.handler.sendMessage(releaseMessage);
            // quitSafely lets messages already due, including the one just sent, be handled before
            // the looper stops.
            threadedController.handlerThread.quitSafely();
            voiceMgr.speechController = null;
        }
    }


    /**
     * Home's today weather ("action_today_weather", local broadcast) → the resident notification:
     * city, icon, today's weather and air, shown while pref service_notify is on (default on).
     */
    public static class NotifyDataReceiver extends BroadcastReceiver {
        /**
         * Shared with NotifyManagerReceiver so that cancel and notify both target the same
         * notification.
         */
        public static final int NOTIFY_ID = 1001;
        /**
         * Static, so the last intent outlives any one receiver instance and NotifyManagerReceiver
         * can redraw from it.
         */
        public static Intent lastData = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (!"action_today_weather".equals(action)) {
                // 不是服务所对应的 Intent Filter, 提前结束
                return;
            }

            // Cached even while the setting is off, so turning it on later can show current data.
            lastData = intent;
            // A missing "service_notify" key counts as on.
            if (context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("service_notify", true)) {
                showNotification(context, intent);
            }
        }

        public static void showNotification(Context context, Intent intent) {
            String location = intent.getStringExtra("location");
            // Falls back to the default weather drawable when the "icon" extra is absent.
            int icon = intent.getIntExtra("icon", R.drawable.ic_weather_default);
            String weather = intent.getStringExtra("weather");
            String air = intent.getStringExtra("air");

            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an id that already exists does not add a second channel,
                // so calling this on every update is harmless.
                manager.createNotificationChannel(new NotificationChannel("weather_notify", "天气通知", NotificationManager.IMPORTANCE_LOW));
            }
            // FLAG_IMMUTABLE is available from API 23; older versions pass no flags.
            int immutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            // Example text: weather "Sunny" with air "Good" gives "Sunny  空气Good"; when air is
            // null, only the weather text is shown.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "weather_notify")
                    .setSmallIcon(icon)
                    .setContentText(weather + (air != null ? "  空气" + air : ""))
                    .setOngoing(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), immutable));
            if (location != null) {
                builder.setContentTitle(location);
            }
            // Posting with the same id replaces the existing notification instead of stacking a
            // new one.
            manager.notify(NOTIFY_ID, builder.build());
        }
    }
}
