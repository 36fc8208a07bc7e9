/*
 * Load callback for an InnerAdLoader's full-screen interstitial. It reads the loader's ad unit id,
 * activity, ad object and callback. It shows the ad once it is cached and reports onComplete or
 * onFailed to the loader's callback, which may be null.
 */
package kit.weather.app.base.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Shows the interstitial once it is cached, then tells the loader's callback; a failed load tells
 * it onFailed.
 */
public class InnerAdListener implements GMInterstitialFullAdLoadCallback {
    public final InnerAdLoader loader;

    public InnerAdListener(InnerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onInterstitialFullLoadFail(AdError error) {
        // Logs the ad unit id and error under the mTAG_AD tag.
        Log.v("mTAG_AD", "inner ad failed: " + loader.adUnitId + " " + error);
        if (loader.callback != null) {
            loader.callback.onFailed();
        }
    }

    @Override
    public void onInterstitialFullAdLoad() {
    }

    @Override
    public void onInterstitialFullCached() {
        // The ad is not shown on a finishing activity; that case counts as a failure.
        if (!loader.activity.isFinishing()) {
            loader.interstitialAd.showAd(loader.activity);
            if (loader.callback != null) {
                // onComplete fires right after showAd is called, not when the ad is closed.
                loader.callback.onComplete();
            }
        } else if (loader.callback != null) {
            loader.callback.onFailed();
        }
    }
}
