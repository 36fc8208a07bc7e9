package com.calsalix.lib_track.utils;

import android.view.View;

import com.calsalix.lib_track.AdPlatform;

/**
 * Ad clicks and shows for the ad SDK's own reporting. The SDK here is a stand-in that reports
 * nothing, so these only log.
 */
public class Utils {

    public static void clickAd(String adId, AdPlatform adSource) {
        TrackLog.d("Track-Utils", "clickAd: " + adId + ", " + adSource);
    }

    public static void showAd(View view, String adId, AdPlatform adSource, String ecpm) {
        TrackLog.d("Track-Utils", "showAd: " + adId + ", " + adSource + ", ecpm " + ecpm);
    }
}
