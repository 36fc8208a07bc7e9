package com.calsalix.lib_track.bean;

/**
 * The ad allotments of 优量汇 (ylh) and 快手 (ks); either may be null.
 */
public class AdMapBean {
    public final AdMapDetailBean ylh;
    public final AdMapDetailBean ks;

    public AdMapBean(AdMapDetailBean ylh, AdMapDetailBean ks) {
        this.ylh = ylh;
        this.ks = ks;
    }
}
