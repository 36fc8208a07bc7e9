// Stand-in for the GroMore ad SDK (not on Maven Central): feed ads never fill; loadAd answers
// onAdLoadedFail (no ad) on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad for " + adUnitId));
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
