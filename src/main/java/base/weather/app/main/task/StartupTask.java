package base.weather.app.main.task;

import com.solvetix.qing.zhun.service.UpdateAppWidgetService;

/**
 * Fills the widgets once when the service starts (the periodic task's first run is 15 minutes
 * later). Runs on its own thread.
 */
public class StartupTask implements Runnable {
    public final UpdateAppWidgetService service;

    public StartupTask(UpdateAppWidgetService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.updateWeatherWidgets(service);
    }
}
