package app.weather.client.module.ad;

/**
 * Holds the type of the splash ad load listener.
 */
public class ExitDialogHolder {
    public interface AdLoadListener {
    }
}
