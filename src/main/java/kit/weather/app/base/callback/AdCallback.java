package kit.weather.app.base.callback;

/**
 * Told how an ad ended: it could not load or show, or it was shown and closed.
 */
public interface AdCallback {
    void onFailed();

    void onComplete();
}
