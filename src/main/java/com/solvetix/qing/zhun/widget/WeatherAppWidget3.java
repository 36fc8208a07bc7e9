/*
 * Draws every instance of the widget from one RemoteViews built in updateWidget. Each call sets
 * the clock and date from the device time. If weather has been received in this process, it also
 * sets the city, current and today's conditions, and up to six hourly cells from lastData.
 * onReceive sends the two custom broadcasts to updateWidget, and onUpdate redraws with the kept
 * data. onDisabled clears the enabled flag in CityStorage that every redraw sets.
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

import java.util.Calendar;
import java.util.Locale;

import app.common.tools.util.CommonUtils;
import app.weather.util.WeatherUtils;
import app.weather.util.CityStorage;

/**
 * "多日天气" widget: clock, date, city, now and today, and 6 hourly cells. UpdateAppWidgetService
 * sends it com.solvetix.qing.UPDATE_TIME each minute and com.solvetix.qing.UPDATE_WEATHER with the
 * WidgetData ("data2"). The last data is kept, so every update shows both the time and the weather.
 */
public class WeatherAppWidget3 extends AppWidgetProvider {

    /**
     * Last weather received; lasts as long as the process.
     */
    public static WidgetData lastData = null;

    /**
     * Static, so it can be called without a provider instance.
     */
    public static void updateWidget(Context context, WidgetData data) {
        // Null keeps the previous weather, so a time-only tick redraws the last weather instead of
        // leaving it out.
        if (data != null) {
            lastData = data;
        }
        // Set on every redraw, so a widget placed again after onDisabled is marked enabled at its
        // next update.
        CityStorage.setWidgetEnabled(context, true);
        // Updating by ComponentName applies the same views to every placed instance of this
        // provider.
        ComponentName thisWidget = new ComponentName(context, WeatherAppWidget3.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout3);
        // FLAG_IMMUTABLE exists only from API 23. Older devices get no extra flag.
        int immutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

        // Tapping anywhere on the container opens MainActivity.
        PendingIntent openMain = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), immutable);
        remoteViews.setOnClickPendingIntent(R.id.container, openMain);
        // setPackage restricts the broadcast to this app's receivers.
        Intent updateData = new Intent("APP_WIDGET_GET_UPDATE_DATA").setPackage(context.getPackageName());
        // Activity and broadcast PendingIntents are kept apart, so reusing request code 0 here
        // does not collide with openMain.
        remoteViews.setOnClickPendingIntent(R.id.view_loading, PendingIntent.getBroadcast(context, 0, updateData, immutable));
        Intent voice = new Intent("com.solvetix.qing.VOICE").setPackage(context.getPackageName());
        // The separate request code 111 and FLAG_UPDATE_CURRENT keep one voice PendingIntent,
        // refreshed on each redraw.
        remoteViews.setOnClickPendingIntent(R.id.voiceLayout, PendingIntent.getBroadcast(context, 111, voice, PendingIntent.FLAG_UPDATE_CURRENT | immutable));

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH starts at 0, hence +1. For example, the 5th of March shows 3月05日 followed
        // by the week text.
        remoteViews.setTextViewText(R.id.tvDate, String.format(Locale.CHINA, "%d月%02d日 %s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), CommonUtils.getWeekText(calendar)));
        // 24-hour clock, zero-padded, so 9:05 shows as 09:05.
        remoteViews.setTextViewText(R.id.tvTime, String.format(Locale.CHINA, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));

        // Read once into a local so a single redraw uses a single data object.
        WidgetData weather = lastData;
        if (weather != null) {
            // Each null field skips its view, so that view keeps the layout's default.
            if (weather.cityName != null) {
                remoteViews.setTextViewText(R.id.tvCity, weather.cityName);
            }
            remoteViews.setViewVisibility(R.id.ivLocation, weather.cityIsLocation ? View.VISIBLE : View.GONE);
            if (weather.nowWeather != null) {
                remoteViews.setImageViewResource(R.id.ivNowIcon, WeatherUtils.getWeatherAssets(weather.nowWeather).iconId);
            }
            if (weather.nowTemperature != null) {
                remoteViews.setTextViewText(R.id.tvNowTemperature, weather.nowTemperature);
            }
            if (weather.todayWeather != null) {
                remoteViews.setImageViewResource(R.id.ivTodayIcon, WeatherUtils.getWeatherAssets(weather.todayWeather).iconId);
            }
            if (weather.todayTemperatureRange != null) {
                remoteViews.setTextViewText(R.id.tvTodayTemperature, weather.todayTemperatureRange);
            }
            if (weather.hourInfoList != null) {
                int[] hourIds = {R.id.tvHour1, R.id.tvHour2, R.id.tvHour3, R.id.tvHour4, R.id.tvHour5, R.id.tvHour6};
                int[] iconIds = {R.id.ivHour1, R.id.ivHour2, R.id.ivHour3, R.id.ivHour4, R.id.ivHour5, R.id.ivHour6};
                int[] tempIds = {R.id.tvHourTemp1, R.id.tvHourTemp2, R.id.tvHourTemp3, R.id.tvHourTemp4, R.id.tvHourTemp5, R.id.tvHourTemp6};
                // Fills at most six cells and stops early if fewer hours came. For example, 4
                // hours fill cells 1 to 4, and cells 5 and 6 keep the layout defaults.
                for (int i = 0; i < hourIds.length && i < weather.hourInfoList.size(); i++) {
                    WidgetData.HourInfo hour = weather.hourInfoList.get(i);
                    remoteViews.setTextViewText(hourIds[i], hour.hour);
                    // Only the icon is guarded; the hour and temperature text are set as given.
                    if (hour.weather != null) {
                        remoteViews.setImageViewResource(iconIds[i], WeatherUtils.getWeatherAssets(hour.weather).iconId);
                    }
                    remoteViews.setTextViewText(tempIds[i], hour.temperature);
                }
            }
        }

        AppWidgetManager.getInstance(context).updateAppWidget(thisWidget, remoteViews);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed, so CityStorage records the widget as gone.
        CityStorage.setWidgetEnabled(context, false);
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget actions to onUpdate and onDisabled.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if ("com.solvetix.qing.UPDATE_TIME".equals(action)) {
            updateWidget(context, null);
        } else if ("com.solvetix.qing.UPDATE_WEATHER".equals(action)) {
            // The data2 extra is cast to WidgetData. A missing extra gives null, which redraws
            // with the kept data.
            updateWidget(context, (WidgetData) intent.getSerializableExtra("data2"));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appManager, int[] appWidgetIds) {
        // appWidgetIds is not needed because updateWidget updates every instance through the
        // ComponentName.
        updateWidget(context, null);
    }
}
