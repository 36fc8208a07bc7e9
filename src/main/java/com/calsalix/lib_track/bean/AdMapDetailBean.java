package com.calsalix.lib_track.bean;

/**
 * The ad allotment of one ad network (优量汇 or 快手); no field of it is read.
 */
public class AdMapDetailBean {
}
