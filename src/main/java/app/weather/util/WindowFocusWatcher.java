/*
 * Watches window focus on a view's tree and reports interruptions through
 * CommonUtils.onFocusInterrupted. A focus loss records its time and reports once more than 500 ms
 * have passed since createdTime. A focus gain within 100 ms of the last loss also reports. Any
 * gain, or a loss that reports, unregisters this listener from the view's tree observer.
 */
package app.weather.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import app.common.tools.util.CommonUtils;

public class WindowFocusWatcher implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final Context context;
    public final long createdTime;
    public final View view;

    public long lastFocusTime;

    public WindowFocusWatcher(Context context, long createdTime, View view) {
        this.context = context;
        this.createdTime = createdTime;
        this.view = view;
        lastFocusTime = 0L;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // 当前获取焦点
            long now = System.currentTimeMillis();
            // If focus is gained before any loss, lastFocusTime is still 0, so the gap is large
            // and nothing is reported.
            if (now - lastFocusTime < 100) CommonUtils.onFocusInterrupted(context);
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        } else {
            // 当前失去焦点
            lastFocusTime = System.currentTimeMillis();
            if (lastFocusTime - createdTime > 500L) {
                CommonUtils.onFocusInterrupted(context);
                view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            }
        }
    }

}
