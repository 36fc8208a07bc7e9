/*
 * Holds a weather alert's title, which only its getter exposes.
 */
package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * A weather alert.
 */
public class AlertInfo implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
