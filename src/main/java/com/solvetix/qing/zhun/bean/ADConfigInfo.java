package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * The ad unit ids the ad-switch server sent, stored as JSON under the key "ADConfigInfo".
 */
public class ADConfigInfo implements Serializable {

    private String appId;
    private String screenId;
    private String insertId;
    private String infoStreamId;
    private String encourageId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }
}
