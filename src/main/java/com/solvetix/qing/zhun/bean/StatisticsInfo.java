/*
 * One bill entry: a time kept as text, and an amount that getBillAmount parses on each call,
 * giving 0 for null or empty text and throwing NumberFormatException for non-numeric text.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class StatisticsInfo implements Serializable {
    private String billTime;
    private String billAmount;

    public String getBillTime() {
        return billTime;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public double getBillAmount() {
        if (TextUtils.isEmpty(billAmount)){
            return 0;
        }
        return Double.parseDouble(billAmount);
    }
}
