package base.weather.app.main.task;

import com.solvetix.qing.zhun.service.UpdateAppWidgetService;

/**
 * Refreshes the widgets' weather; the service's scheduler runs it every 15 minutes.
 */
public class PeriodicUpdateTask implements Runnable {
    public final UpdateAppWidgetService service;

    public PeriodicUpdateTask(UpdateAppWidgetService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.updateWeatherWidgets(service);
    }
}
