package lib.weather.app.core.ad;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * Loads feed (native) ads for one ad code through GroMore; the answer goes to the listener.
 */
public class FeedAdLoader {
    public final Context context;
    public final String codeId;
    public final FeedAdLoadListener listener;
    public GMUnifiedNativeAd nativeAd;

    public FeedAdLoader(Context context, String codeId, FeedAdLoadListener listener) {
        this.context = context;
        this.codeId = codeId;
        this.listener = listener;
    }

    /**
     * Asks for count ads of the given style (1 express, 2 native).
     */
    public void loadAd(String codeId, int count, int adStyleType) {
        nativeAd = new GMUnifiedNativeAd(context, codeId);
        nativeAd.loadAd(new GMAdSlotNative.Builder().setAdCount(count).setAdStyleType(adStyleType).build(), listener);
    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
