package kit.weather.app.base.callback;

/**
 * Told when the user taps a dialog's button.
 */
public interface ClickCallback {
    void onClick();
}
