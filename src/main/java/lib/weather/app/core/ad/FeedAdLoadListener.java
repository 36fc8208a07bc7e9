/*
 * Receives the GroMore answer for one FeedAdLoader and fills the container list it was built with.
 * ExitAdManager and the delayed tasks pass it the same containers they ask ads for, so ad i lands
 * in container i.
 */
package lib.weather.app.core.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

/**
 * Puts the loaded feed ads into the containers, one each, in order. When no ad loads, the containers
 * are emptied and hidden.
 */
public class FeedAdLoadListener implements GMNativeAdLoadCallback {
    public final ExitAdManager manager;
    public final List<FrameLayout> containers;

    public FeedAdLoadListener(ExitAdManager manager, List<FrameLayout> containers) {
        this.manager = manager;
        this.containers = containers;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ads) {
        for (int i = 0; i < containers.size(); i++) {
            FrameLayout container = containers.get(i);
            // With fewer ads than containers the tail gets null: for 3 containers and 2 ads, the
            // third is cleared and set GONE. Ads beyond the container count are ignored.
            View adView = i < ads.size() ? ads.get(i).getExpressView() : null;
            // Cleared first so a container never keeps an earlier ad beside the new one.
            container.removeAllViews();
            if (adView != null) {
                // A view may have only one parent, and addView throws if it already has one, so it
                // is detached from any earlier container first.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdLoadedFail(AdError error) {
        Log.v("mTAG_AD", "feed ad failed: " + error);
        // Every container is hidden, so a failed load leaves no empty gap on screen.
        for (FrameLayout container : containers) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
