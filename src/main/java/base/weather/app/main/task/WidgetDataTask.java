package base.weather.app.main.task;

import android.content.Context;

import com.solvetix.qing.zhun.service.UpdateAppWidgetService;

/**
 * A widget asked for data (or was just added): the receiver's service refreshes the widgets.
 */
public class WidgetDataTask implements Runnable {
    public final UpdateAppWidgetService.GetAppWidgetReceiver receiver;
    public final Context context;

    public WidgetDataTask(UpdateAppWidgetService.GetAppWidgetReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        receiver.service.updateWeatherWidgets(context);
    }
}
