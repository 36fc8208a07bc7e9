package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * The morning and evening push switches and times ("HH:mm:ss"), posted on EventBus when the user
 * changes them.
 */
public class NotifyTimeBean implements Serializable {

    public boolean amSwitch;
    public boolean pmSwitch;
    public String amTime;
    public String pmTime;

    public NotifyTimeBean(boolean amSwitch, boolean pmSwitch, String amTime, String pmTime) {
        this.amSwitch = amSwitch;
        this.pmSwitch = pmSwitch;
        this.amTime = amTime;
        this.pmTime = pmTime;
    }
}
