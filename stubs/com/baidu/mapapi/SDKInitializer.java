// Stand-in for the Baidu map SDK (not on Maven Central): records the privacy consent and the
// initialisation; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        initialized = agreePrivacy;
    }
}
