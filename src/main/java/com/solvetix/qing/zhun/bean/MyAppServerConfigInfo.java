package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The app's server-side switches, stored as JSON by CityStorage. All values are held as text;
 * the numeric getters return 0 for null or empty text. A fresh object (nothing stored) therefore
 * has ads on (value 0), no feed or inner ads, no interstitial timer and tab 0.
 */
public class MyAppServerConfigInfo implements Serializable {

    /** "1" turns ads off. */
    private String value;
    /** Seconds between whole-screen interstitials; 0 = none. */
    private String wholeInterstitialTime;
    private String myWeatherTab;
    /** "1" lets the feed ad show. */
    private String feedAd;
    /** Milliseconds to wait before loading the feed ad. */
    private String delayTime;
    private String smallAd;
    private String infoStreamAd1;
    /** "1" lets the interstitial ("inner") ad show. */
    private String innerAd;
    private String firstLauncherSkipSplash;
    private String newUserByCount;
    private String phoneNumber;
    private String morningPush;

    private static int toInt(String text) {
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private static long toLong(String text) {
        return TextUtils.isEmpty(text) ? 0L : Long.parseLong(text);
    }

    public int getValue() {
        return toInt(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getWholeInterstitialTime() {
        return toLong(wholeInterstitialTime);
    }

    public int getMyWeatherTab() {
        return toInt(myWeatherTab);
    }

    public boolean canShowFeedAd() {
        return toInt(feedAd) == 1;
    }

    public long getDelayTime() {
        return toLong(delayTime);
    }

    public int getSmallAd() {
        return toInt(smallAd);
    }

    public int getInfoStreamAd1() {
        return toInt(infoStreamAd1);
    }

    public boolean canShowInnerAD() {
        return toInt(innerAd) == 1;
    }

    public int getFirstLauncherSkipSplash() {
        return toInt(firstLauncherSkipSplash);
    }

    public int getNewUserByCount() {
        return toInt(newUserByCount);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isMorningPush() {
        return toInt(morningPush) == 1;
    }
}
