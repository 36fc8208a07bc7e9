/*
 * Home-screen widget provider that keeps a static set of widget ids and redraws its widget with
 * one layout whose root opens Widget1Activity. onUpdate adds the ids it is given and onDeleted
 * removes them. onUpdate and a custom update-all broadcast both redraw through the static
 * updateWidget, and other code can also call updateWidget with any Context.
 */
package com.solvetix.qing.zhun.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.Widget1Activity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class ExampleAppWidgetProvider extends AppWidgetProvider {
    /**
     * Lives only in memory, so it is empty again whenever the process is recreated; the ids are
     * stored as boxed Integer values.
     */
    public static Set widgetIds = new HashSet<Integer>();

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int id:appWidgetIds) {
            widgetIds.remove(id);
        }
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        System.out.println("添加=======");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call runs first so the standard widget broadcasts are still dispatched to
        // onUpdate, onDeleted and the other callbacks.
        super.onReceive(context, intent);
        if ("com.hh.keepaccounts.UPDATE_ALL".equals(intent.getAction())) {
            System.out.println("收到广播=======");
            UUID.randomUUID().toString();
            updateWidget(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        System.out.println("onUpdate=======");
        for (int i=0;i<appWidgetIds.length;i++){
            widgetIds.add(appWidgetIds[i]);
        }
        UUID.randomUUID().toString();
        updateWidget(context);
    }

    public static void updateWidget(Context context) {
        // Updating by ComponentName rather than by id means updateAppWidget replaces the views of
        // every instance of this provider, whatever widgetIds holds.
        ComponentName thisWidget = new ComponentName(context, ExampleAppWidgetProvider.class);
        // 获取AppWidget对应的视图
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_1_main);
        Intent intent=new Intent(context, Widget1Activity.class);
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability, and FLAG_IMMUTABLE does
        // that. Before S, FLAG_UPDATE_CURRENT lets this intent be sent on every tap. Request code 0 with
        // the same Intent means every call targets the same PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent =PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The click target is the layout's root view, so a tap anywhere on the widget launches the
        // activity.
        views.setOnClickPendingIntent(R.id.widget_root_view, pendingIntent);
        // 更新AppWidget
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        widgetManager.updateAppWidget(thisWidget, views);
    }

}
