/*
 * When run, replaces the manager's feedAdLoader with one that serves every given container. It
 * asks for as many express ads as there are containers, so a list of three containers requests
 * three ads.
 */
package lib.weather.app.core.ad;

import android.widget.FrameLayout;

import java.util.List;

/**
 * The delayed form of loading one feed ad into each of several containers.
 */
public class DelayedFeedAdTask implements Runnable {
    public final ExitAdManager manager;
    public final List<FrameLayout> containers;
    public final String codeId;

    public DelayedFeedAdTask(ExitAdManager manager, List<FrameLayout> containers, String codeId) {
        this.manager = manager;
        this.containers = containers;
        this.codeId = codeId;
    }

    @Override
    public void run() {
        manager.feedAdLoader = new FeedAdLoader(manager.context, codeId, new FeedAdLoadListener(manager, containers));
        // Style 1 is express, per FeedAdLoader's loadAd.
        manager.feedAdLoader.loadAd(codeId, containers.size(), 1);
    }
}
