// Stand-in for the GroMore ad SDK (not on Maven Central): interstitial ads never fill; loadAd answers
// onInterstitialFullLoadFail (no ad) on the main thread, and there is never an ad to show.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad for " + adUnitId));
            }
        });
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
