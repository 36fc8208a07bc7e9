package com.solvetix.qing.zhun.bean;

/**
 * EventBus event: a click on a popup or dialog. clickFromAdd marks a click that came from an ad.
 */
public class EB_ClickEvent {

    public boolean clickEvent;
    public boolean clickFromAdd;

    public EB_ClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }
}
