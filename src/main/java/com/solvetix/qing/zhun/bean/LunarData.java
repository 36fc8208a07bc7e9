package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * One day of the almanac page: the solar date (month 1..12) and its lunar texts. jieQi is null on
 * days without a solar term.
 */
public class LunarData implements Serializable {

    public int year;
    public int month;
    public int day;
    public String lunarMonth;
    public String lunarDay;
    public String jieQi;
    public String dateInfo;
    public String lunarInfo;
    public String suitable;
    public String avoid;
}
