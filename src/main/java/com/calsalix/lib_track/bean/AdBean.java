package com.calsalix.lib_track.bean;

/**
 * The ad ids the server allots.
 */
public class AdBean {
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;
}
