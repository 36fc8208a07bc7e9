package com.solvetix.qing.zhun.bean;

/**
 * EventBus event: switch the main screen to another city.
 */
public class EB_ChangeCity {

    public MyCityInfo myCityInfo;
}
