package com.solvetix.qing.zhun.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One day of the 15-day details pager: the date, its tab label ("今天", "明天", a weekday…) and
 * its "MM/dd" text.
 */
public class MyDateBean implements Serializable {

    private Date date;
    private String dayText;
    private String monthDateText;

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public String getMonthDateText() {
        return monthDateText;
    }

    public void setMonthDateText(String monthDateText) {
        this.monthDateText = monthDateText;
    }
}
