// Stand-in for the GroMore ad SDK (not on Maven Central): a loaded feed ad (the stand-in never makes one).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public abstract class GMNativeAd {
    public abstract View getExpressView();
}
