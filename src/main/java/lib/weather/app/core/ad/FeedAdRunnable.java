/*
 * When run, rebuilds the manager's single-container adLoader through showFeedAd and then requests
 * one express ad. The order matters because the request goes through the adLoader that showFeedAd
 * has just set.
 */
package lib.weather.app.core.ad;

import android.widget.FrameLayout;

/**
 * The delayed form of loading one feed ad into a container.
 */
public class FeedAdRunnable implements Runnable {
    public final ExitAdManager manager;
    public final FrameLayout container;
    public final String codeId;

    public FeedAdRunnable(ExitAdManager manager, FrameLayout container, String codeId) {
        this.manager = manager;
        this.container = container;
        this.codeId = codeId;
    }

    @Override
    public void run() {
        manager.showFeedAd(container, codeId);
        manager.adLoader.loadAd(codeId, 1, 1);
    }
}
