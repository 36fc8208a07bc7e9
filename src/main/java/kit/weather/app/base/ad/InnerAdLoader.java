/*
 * Gates an interstitial request on the app config read once at construction. load either reports
 * failure at once through the optional callback, or records the unit id and creates one
 * InnerAdListener bound to this loader. It then calls loadAd, which builds a fresh
 * GMInterstitialFullAd for the activity and passes it that listener.
 */
package kit.weather.app.base.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.solvetix.qing.zhun.bean.MyAppServerConfigInfo;

import app.weather.util.CityStorage;
import kit.weather.app.base.callback.AdCallback;

/**
 * Loads and shows an interstitial ("inner") ad when the server config allows one; callback (if set)
 * hears how it ended.
 */
public class InnerAdLoader {
    public final Activity activity;
    public final MyAppServerConfigInfo config;
    public AdCallback callback;
    public String adUnitId;
    public InnerAdListener adListener;
    public GMInterstitialFullAd interstitialAd;

    public InnerAdLoader(Activity activity) {
        this.activity = activity;
        this.config = CityStorage.getAppConfig(activity);
    }

    public void load(String adUnitId) {
        // When ads are off, adUnitId and adListener keep their earlier values and no ad object is
        // made, so callback must be set before load to hear the failure.
        if (!config.canShowInnerAD()) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        this.adUnitId = adUnitId;
        // loadAd passes this field to the SDK, so it must be set before loadAd runs.
        adListener = new InnerAdListener(this);
        loadAd(adUnitId);
    }

    public void loadAd(String adUnitId) {
        interstitialAd = new GMInterstitialFullAd(activity, adUnitId);
        interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(), adListener);
    }
}
