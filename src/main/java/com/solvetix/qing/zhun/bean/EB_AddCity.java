package com.solvetix.qing.zhun.bean;

/**
 * EventBus event: a city was added (or located).
 */
public class EB_AddCity {

    public MyCityInfo myCityInfo;

    public EB_AddCity(MyCityInfo myCityInfo) {
        this.myCityInfo = myCityInfo;
    }
}
