// Stand-in for Umeng share (not on Maven Central): keeps the WeChat app id and secret; nothing is
// shared or sent.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinAppId, weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
