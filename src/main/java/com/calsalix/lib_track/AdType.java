package com.calsalix.lib_track;

/**
 * The kind of ad shown (adType of the show report), as the ids of AdBean.
 */
public enum AdType {
    SPLASH, INTERSTITIAL, NATIVE, REWARD
}
