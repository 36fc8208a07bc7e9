/*
 * Holds a reference to an AddCityActivity as an ActivityDelegate.AddCityCallback and adds no
 * behaviour beyond storing that reference.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import app.weather.util.ActivityDelegate;

public final class AddCityActivityCallback implements ActivityDelegate.AddCityCallback {
    public final AddCityActivity activity;

    public AddCityActivityCallback(AddCityActivity activity) {
        this.activity = activity;
    }
}
