// Stand-in for the GroMore ad SDK (not on Maven Central): initialisation works, but the ad
// configuration is never fetched (nothing is sent anywhere), so configLoadSuccess() stays false and
// no ad ever fills.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {
    private static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean configLoadSuccess() {
        return false;
    }
}
