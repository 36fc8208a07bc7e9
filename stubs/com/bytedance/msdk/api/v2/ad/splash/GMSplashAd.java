// Stand-in for the GroMore ad SDK (not on Maven Central): splash ads never fill; loadAd answers
// onSplashAdLoadFail (no ad) on the main thread, and there is never an ad to show.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, final GMSplashAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad for " + adUnitId));
            }
        });
    }

    public void showAd(ViewGroup container) {
    }

    /** Releases the ad: a pending load answers no more. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
