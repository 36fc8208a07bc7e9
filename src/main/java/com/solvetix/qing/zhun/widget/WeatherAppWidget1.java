/*
 * Home-screen weather widget showing date, time, city, and the current, today's and tomorrow's
 * weather. Every refresh goes through the static updateWidget, which rebuilds the whole
 * RemoteViews from the clock and the cached lastData and pushes it to every instance of this
 * provider. onReceive calls it on minute ticks, time broadcasts and weather broadcasts, and
 * onUpdate calls it too. widgetIds, lastData and liveEnabled are static, shared by all instances
 * and kept only for the life of the process. The CityStorage enabled flag is set true on each
 * refresh and false on delete or disable.
 */
package com.solvetix.qing.zhun.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.WidgetData;
import com.solvetix.qing.zhun.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.common.tools.util.CommonUtils;
import app.weather.util.WeatherUtils;
import app.weather.util.CityStorage;

/**
 * Implementation of App Widget functionality.
 */
public class WeatherAppWidget1 extends AppWidgetProvider {

    /**
     * A raw set of instance ids, added in onUpdate and removed in onDeleted; int ids are boxed to
     * Integer, so remove(i) removes by value.
     */
    public static Set widgetIds = new HashSet();

    /**
     * Last weather received, so that the minute update keeps showing it (and a weather update the
     * time).
     */
    public static WidgetData lastData = null;

    private static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * True after onEnabled and false after onDeleted; reported back on the liveness-query
     * broadcast.
     */
    public static boolean liveEnabled = false;

    /**
     * Builds a new RemoteViews and applies it to every instance of this provider: date and time,
     * and the last weather received (its non-null fields).
     */
    public static void updateWidget(Context context, WidgetData data){
        //更新状态
        CityStorage.setWidgetEnabled(context,true);
        // A null argument keeps the cached weather, so a time-only refresh still shows it.
        if (data != null) {
            lastData = data;
        }
        // Names this provider class, so the update below reaches every placed instance at once.
        ComponentName thisWidget = new ComponentName(context, WeatherAppWidget1.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout1);
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = null;
        // From Android 12 a mutability flag is required, so immutable is used; older versions use
        // a reusable intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent intent2 = new Intent();
        intent2.setAction("APP_WIDGET_GET_UPDATE_DATA");
        // Tapping the loading view sends a broadcast with this bare action and no target
        // component.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.view_loading, pendingIntent2);
        remoteViews.setOnClickPendingIntent(R.id.container, pendingIntent);

        remoteViews.setOnClickPendingIntent(R.id.voiceLayout, PendingIntent.getBroadcast(context,111, new Intent("com.solvetix.qing.VOICE"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        {
            // 更新时间
            Calendar calendar = Calendar.getInstance();
            // MONTH is zero-based, hence the +1: 5 March gives 3月05日 followed by the week text.
            remoteViews.setTextViewText(R.id.tvDate, String.format(Locale.CHINA,"%d月%02d日 %s",calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH),CommonUtils.getWeekText(calendar)));
            // Zero-padded 24-hour time, for example 09:07.
            remoteViews.setTextViewText(R.id.tvTime, String.format(Locale.CHINA,  "%02d:%02d",calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE)));
        }
        data = lastData;
        // A fresh RemoteViews replaces the previous one, so a null field shows the layout's
        // default rather than the value from the last refresh.
        if (data != null) {
            //更新天气数据
            if (data.cityName!=null){
                remoteViews.setTextViewText(R.id.tvCity, data.cityName);
            }

            remoteViews.setViewVisibility(R.id.ivLocation, data.cityIsLocation ? View.VISIBLE : View.GONE);

            if (data.nowWeather!=null){
                remoteViews.setImageViewResource(R.id.ivNowIcon, WeatherUtils.getWeatherAssets(data.nowWeather).iconId);
            }
            if (data.nowTemperature!=null){
                remoteViews.setTextViewText(R.id.tvNowTemperature,data.nowTemperature);
            }
            if (data.todayWeather!=null){
                remoteViews.setImageViewResource(R.id.ivTodayIcon, WeatherUtils.getWeatherAssets(data.todayWeather).iconId);
            }
            if (data.todayTemperatureRange!=null){
                remoteViews.setTextViewText(R.id.tvTodayTemperature,data.todayTemperatureRange);
            }
            if (data.tomorrowWeather!=null){
                remoteViews.setImageViewResource(R.id.ivTomorrowIcon, WeatherUtils.getWeatherAssets(data.tomorrowWeather).iconId);
            }
            if (data.tomorrowTemperatureRange!=null){
                remoteViews.setTextViewText(R.id.tvTomorrowTemperature,data.tomorrowTemperatureRange);
            }
        }

        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteViews);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        System.out.println("删除=======");

        //更新状态
        liveEnabled = false;

        for (int i : appWidgetIds) {
            widgetIds.remove(i);
        }
        // Any deletion marks the widget disabled in CityStorage, however many instances remain,
        // until the next updateWidget call sets it true again.
        CityStorage.setWidgetEnabled(context,false);
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed.
        CityStorage.setWidgetEnabled(context,false);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        System.out.println("添加=======");
        //更新状态
        liveEnabled = true;
        // Announces liveness with isLive true to listeners of this action.
        Intent intent = new Intent("APP_WIDGET_GET_APPWIDGET_LIVE");
        intent.putExtra("isLive",liveEnabled);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive first routes the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled; the checks below handle the minute tick and the app's own
        // actions.
        super.onReceive(context, intent);
        String action = intent.getAction();
        System.out.println("组件接收到通知=======action："+action);
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            // 更新时间
            updateWidget(context,null);
        }else if ("com.solvetix.qing.UPDATE_TIME".equals(action)) {
            // 更新时间
            updateWidget(context,null);
        }else if ("APP_WIDGET_GET_APPWIDGET_LIVE".equals(action)) {
            // 回传当前存活状态
            Intent intent_update = new Intent("APP_WIDGET_GET_APPWIDGET_LIVE");
            // Answers a liveness query with the same action carrying the current flag.
            intent_update.putExtra("isLive",liveEnabled);
            context.sendBroadcast(intent_update);
            System.out.println("存活============="+liveEnabled);
        }else if ("com.solvetix.qing.UPDATE_WEATHER".equals(action)){
            System.out.println("组件接收到通知=======data："+ intent.getExtras().get("data"));
            // The log prints extra data, but the widget data is read from data2; if that extra is
            // absent, the null keeps the cached weather.
            WidgetData data = (WidgetData) intent.getExtras().get("data2");
            updateWidget(context,data);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appManager, int[] appWidgetIds) {
        final int count = appWidgetIds.length;
        System.out.println("onUpdate=======");
        for (int i : appWidgetIds) {
            widgetIds.add(i);
        }
        // The given ids are only recorded; updateWidget refreshes every instance regardless.
        updateWidget(context,null);
    }


}
