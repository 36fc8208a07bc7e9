// Stand-in for the GroMore ad SDK (not on Maven Central): the answer to a splash ad request.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(AdError error);

    void onAdLoadTimeout();
}
