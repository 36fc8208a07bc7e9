package com.solvetix.qing.zhun.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.solvetix.qing.zhun.R;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    /**
     * Each requested widget id gets the same static text and layout, so no per-widget state is
     * kept. Every call rebuilds the RemoteViews for all the ids passed in.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        //循环更新每个widget
        for (int appWidgetId : appWidgetIds) {
            String widgetText = context.getString(R.string.appwidget_text);
            // 构造widget对象RemoteViews
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
            // set text
            views.setTextViewText(R.id.appwidget_text, widgetText);
            //更新widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
