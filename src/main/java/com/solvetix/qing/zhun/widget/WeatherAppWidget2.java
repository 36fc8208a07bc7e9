/*
 * Second home-screen widget, showing the time, a solar and lunar date line, and weather for up to
 * two cities. As in the first widget, the static updateWidget rebuilds the whole RemoteViews from
 * the clock and the cached lastData and applies it to every instance of this class. It is called
 * from onUpdate, and from onReceive for minute ticks, time broadcasts and weather broadcasts.
 * widgetIds and lastData are static, shared by all instances and reset with the process. The
 * second city's row is shown only when some second-city data is present.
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
import app.lunar.calendar.LunarCalendar;
import app.lunar.calendar.CalendarHelper;
import app.weather.util.WeatherUtils;
import app.weather.util.CityStorage;

public class WeatherAppWidget2 extends AppWidgetProvider {

    /**
     * Instance ids added in onUpdate and removed in onDeleted; remove(i) boxes the int and removes
     * by value.
     */
    public static Set widgetIds = new HashSet();

    /**
     * Last weather received, so that the minute update keeps showing it (and a weather update the
     * time).
     */
    public static WidgetData lastData = null;

    private static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * Marks the widget enabled on every refresh. The new RemoteViews replaces the views of all
     * instances of this provider, so it always carries the time and the last weather.
     */
    public static void updateWidget(Context context, WidgetData data){

        CityStorage.setWidgetEnabled(context,true);
        // Null data keeps the cached weather, so the minute refresh does not clear it.
        if (data != null) {
            lastData = data;
        }
        // Targets this provider class rather than WeatherAppWidget1, so the two widgets update
        // separately.
        ComponentName thisWidget = new ComponentName(context, WeatherAppWidget2.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout2);
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = null;
        // Android 12 requires a mutability flag; older versions fall back to a reusable intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent intent2 = new Intent();
        intent2.setAction("APP_WIDGET_GET_UPDATE_DATA");
        // The loading view fires a broadcast with this bare action and no target component, and
        // the container opens MainActivity.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.view_loading, pendingIntent2);
        remoteViews.setOnClickPendingIntent(R.id.container, pendingIntent);

        remoteViews.setOnClickPendingIntent(R.id.voiceLayout, PendingIntent.getBroadcast(context,111, new Intent("com.solvetix.qing.VOICE"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        {
            // 更新时间
            Calendar calendar = Calendar.getInstance();
            // Zero-padded 24-hour time, for example 09:07.
            remoteViews.setTextViewText(R.id.tvTime, String.format(Locale.CHINA,  "%02d:%02d",calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE)));

            CalendarHelper solar = new CalendarHelper(calendar);
            LunarCalendar lunarCalendar = new LunarCalendar(solar);
            // The solar month is zero-based, hence the +1; the lunar month and day strings come
            // from a LunarCalendar built on the same Calendar and are joined as %s月%s after a
            // middle dot.
            remoteViews.setTextViewText(R.id.tvCalendar, String.format(Locale.CHINA,"%d月%02d日 %s · %s月%s",calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH), CommonUtils.getWeekText(calendar),lunarCalendar.getLunarMonth(),lunarCalendar.getLunarDay()));

        }
        data = lastData;
        // A fresh RemoteViews replaces the previous one, so any null field falls back to the
        // layout's default instead of the last shown value.
        if (data != null) {
            //更新天气数据
            if (data.cityName!=null){
                remoteViews.setTextViewText(R.id.tvCity, data.cityName);
            }

            remoteViews.setViewVisibility(R.id.ivLocation, data.cityIsLocation ? View.VISIBLE : View.GONE);

            // The first city shows today's weather and temperature range.
            if (data.todayWeather!=null){
                remoteViews.setImageViewResource(R.id.ivCity1Icon, WeatherUtils.getWeatherAssets(data.todayWeather).iconId);
            }
            if (data.todayTemperatureRange!=null){
                remoteViews.setTextViewText(R.id.tvCity1Temperature,data.todayTemperatureRange);
            }
            // The second-city row and its divider show if any of its name, weather or range is
            // non-null; the location flag alone does not count.
            boolean isHasCity2 = false;
            if (data.city2Name!=null){
                remoteViews.setTextViewText(R.id.tvCity2, data.city2Name);
                isHasCity2 = true;
            }
            remoteViews.setViewVisibility(R.id.ivLocation2, data.city2IsLocation ? View.VISIBLE : View.GONE);

            if (data.city2Weather!=null){
                remoteViews.setImageViewResource(R.id.ivTodayIcon2, WeatherUtils.getWeatherAssets(data.city2Weather).iconId);
                isHasCity2 = true;
            }
            if (data.city2TemperatureRange!=null){
                remoteViews.setTextViewText(R.id.tvTodayTemperature2,data.city2TemperatureRange);
                isHasCity2 = true;
            }
            remoteViews.setViewVisibility(R.id.city2Layout, isHasCity2 ? View.VISIBLE : View.GONE);
            remoteViews.setViewVisibility(R.id.city2Divider, isHasCity2 ? View.VISIBLE : View.GONE);
        }

        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteViews);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            widgetIds.remove(i);
        }
        // Any deletion marks the widget disabled, however many instances remain, until the next
        // refresh sets it true.
        CityStorage.setWidgetEnabled(context,false);
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        CityStorage.setWidgetEnabled(context,false);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        System.out.println("添加=======");
        // Unlike the first widget, enabling sets the stored flag directly and sends no broadcast.
        CityStorage.setWidgetEnabled(context,true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive first routes the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled.
        super.onReceive(context, intent);
        String action = intent.getAction();
        System.out.println("组件接收到通知=======action："+action);
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            // 更新时间
            updateWidget(context,null);
        }else if ("com.solvetix.qing.UPDATE_TIME".equals(action)) {
            // 更新时间
            updateWidget(context,null);
        }else if ("com.solvetix.qing.UPDATE_WEATHER".equals(action)){
            System.out.println("组件接收到通知=======data："+ intent.getExtras().get("data"));
            // Widget data is read from extra data2 while the log above prints data; a missing
            // extra yields null, which keeps the cached weather.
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
        // The ids are only recorded; the refresh covers every instance.
        updateWidget(context,null);
    }
}
