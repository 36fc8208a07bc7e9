package com.solvetix.qing.zhun.widget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.function.BooleanSupplier;

/**
 * Test launcher: as a real launcher does, a provider-wide updateAppWidget(ComponentName, views)
 * reaches every placed instance (Robolectric's shadow only handles updates by id).
 */
@Implements(AppWidgetManager.class)
public class LauncherWidgets extends ShadowAppWidgetManager {
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    public static ShadowAppWidgetManager of(Context context) {
        return shadowOf(AppWidgetManager.getInstance(context));
    }

    public static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** Idles the main looper until done, a few seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
