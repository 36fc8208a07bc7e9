/*
 * Wraps a HomeSplashActivity.SplashListener so it can be passed where an
 * ExitDialogHolder.AdLoadListener is expected; only the reference is stored.
 */
package app.callback;

import app.weather.client.module.ad.ExitDialogHolder;

import com.solvetix.qing.zhun.ui.HomeSplashActivity;

public class SplashListenerRef implements ExitDialogHolder.AdLoadListener {

    public final HomeSplashActivity.SplashListener listener;

    public SplashListenerRef(HomeSplashActivity.SplashListener splashListener) {
        this.listener = splashListener;
    }
}
