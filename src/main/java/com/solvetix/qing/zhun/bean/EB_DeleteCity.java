package com.solvetix.qing.zhun.bean;

/**
 * EventBus event: a city was deleted.
 */
public class EB_DeleteCity {

    public MyCityInfo myCityInfo;

    public EB_DeleteCity(MyCityInfo myCityInfo) {
        this.myCityInfo = myCityInfo;
    }
}
