// Stand-in for the GroMore ad SDK (not on Maven Central): the answer to an interstitial ad request.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError error);

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();
}
