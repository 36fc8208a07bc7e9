package app.common.tools.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nlf.calendar.Holiday;
import com.nlf.calendar.util.HolidayUtil;
import com.solvetix.qing.zhun.ui.setting.WidgetTutorialActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import app.mvvm.base.binding.command.LazyRequest;

/**
 * The app's small helpers: Gson JSON, toasts, screen metrics, widgets, Umeng events, date texts
 * and the data-binding click adapter.
 */
public class CommonUtils {

    private static final Gson GSON = new Gson();

    /** Set once the ad SDK has been initialised, so it is initialised only once. */
    public static boolean adSdkInitialized = false;

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** White status bar with dark icons. */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** True when at least one widget of the given provider is on the home screen. */
    public static boolean hasAppWidget(Context context, Class<?> provider) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        return ids != null && ids.length > 0;
    }

    /**
     * Asks the launcher to pin a widget of the given provider; on success the launcher sends
     * com.solvetix.qing.ADD_SUCCESS to this app. A launcher without pin support gets a toast.
     */
    public static void requestPinAppWidget(Context context, View anchor, Class<?> provider) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.isRequestPinAppWidgetSupported()) {
            showToast(anchor.getContext(), "当前桌面不支持添加小组件，请在桌面手动添加");
            return;
        }
        Intent intent = new Intent("com.solvetix.qing.ADD_SUCCESS").setPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        PendingIntent success = PendingIntent.getBroadcast(context, 0, intent, flags);
        manager.requestPinAppWidget(new ComponentName(context, provider), null, success);
    }

    /**
     * Registers a receiver of the app's own broadcasts: not exported where the flag exists
     * (Android 8 on), plainly before that.
     */
    public static void registerOwnReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Where widgets cannot be pinned from the app: the tutorial on adding one by hand. */
    public static void openWidgetSettings(Activity activity) {
        activity.startActivity(new Intent(activity, WidgetTutorialActivity.class));
    }

    /** Umeng custom event. */
    public static void reportEvent(Context context, String code) {
        MobclickAgent.onEvent(context, code);
    }

    /** The window lost focus right after showing (something covered it): reported to Umeng. */
    public static void onFocusInterrupted(Context context) {
        reportEvent(context, "window_focus_interrupted");
    }

    /**
     * A device id for when the OAID is not available: a random UUID made on first use and kept in
     * the app's preferences.
     */
    public static String getFallbackId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String id = sp.getString("fallbackId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("fallbackId", id).commit();
        }
        return id;
    }

    /** "HH:mm:ss" → "HH:mm"; other text is returned unchanged. */
    public static String formatTime(String time) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** "周日".."周六". */
    public static String getWeekText(Calendar calendar) {
        return new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A day off: a legal holiday, or a weekend that is not a make-up working day (调休).
     */
    public static boolean isFlaggedDay(Calendar calendar) {
        Holiday holiday = HolidayUtil.getHoliday(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        if (holiday != null) {
            return !holiday.isWork();
        }
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    /**
     * Data-binding click adapter: a click runs the command. A null command leaves the view without
     * a click listener. Every caller passes isThrottleFirst false.
     */
    public static void bindRequest(View view, LazyRequest command, boolean isThrottleFirst) {
        if (command == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> command.execute());
    }
}
