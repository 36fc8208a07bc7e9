// Stand-in for the SN ad SDK (not on Maven Central): keeps the consent and configuration; no ads are
// loaded and nothing is sent anywhere.
package com.sntech.ads;

import android.app.Application;

public class SNAdSdk {
    private static boolean privacyAgreed;
    private static SNAdConfig config;

    public static void updatePrivacyAgreed(Application application, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void onApplicationAttachBaseContext(Application application, SNAdConfig adConfig) {
        config = adConfig;
    }

    public static void onApplicationCreate(Application application) {
    }
}
