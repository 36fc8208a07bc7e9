package lib.weather.app.core.ad;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed ads of one screen (exit dialog, home page slots, day pages, the small feed view). showFeedAd
 * prepares adLoader for one container and adLoader.loadAd starts the request; feedAdLoader serves
 * several containers at once.
 */
public class ExitAdManager {
    public final Context context;
    public FrameLayout container;
    public FeedAdLoader adLoader;
    public FeedAdLoader feedAdLoader;

    public ExitAdManager(Context context) {
        this.context = context;
    }

    public void showFeedAd(FrameLayout container, String codeId) {
        this.container = container;
        List<FrameLayout> containers = new ArrayList<>();
        containers.add(container);
        adLoader = new FeedAdLoader(context, codeId, new FeedAdLoadListener(this, containers));
    }

    /**
     * One feed ad into the ad slot number index of a page.
     */
    public void loadAd(FrameLayout container, String codeId, int index) {
        Log.v("mTAG_AD", "load feed ad " + codeId + " into slot " + index);
        showFeedAd(container, codeId);
        adLoader.loadAd(codeId, 1, 1);
    }

    public void destroy() {
        if (adLoader != null) {
            adLoader.destroy();
        }
        if (feedAdLoader != null) {
            feedAdLoader.destroy();
        }
    }
}
