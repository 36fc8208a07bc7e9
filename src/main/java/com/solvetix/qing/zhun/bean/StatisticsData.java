/*
 * Holds a month's earned and paid totals plus a list of bill entries, with the totals stored as
 * text. The amount getters parse on every call, returning 0 for null or empty text and throwing
 * NumberFormatException for non-numeric text. getList returns the stored list itself, null if
 * never set.
 */
package com.solvetix.qing.zhun.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticsData implements Serializable {

    private String monthlyEarnedAmount;
    private String monthlyPaymentAmount;
    private ArrayList<StatisticsInfo> list;

    public double getMonthlyPaymentAmount() {
        if(TextUtils.isEmpty(monthlyPaymentAmount)){
            return 0;
        }
        return Double.parseDouble(monthlyPaymentAmount);
    }

    public void setMonthlyEarnedAmount(String monthlyEarnedAmount) {
        this.monthlyEarnedAmount = monthlyEarnedAmount;
    }

    public void setMonthlyPaymentAmount(String monthlyPaymentAmount) {
        this.monthlyPaymentAmount = monthlyPaymentAmount;
    }

    public void setList(ArrayList<StatisticsInfo> list) {
        this.list = list;
    }

    public double getMonthlyEarnedAmount() {
        if(TextUtils.isEmpty(monthlyEarnedAmount)){
            return 0;
        }
        return Double.parseDouble(monthlyEarnedAmount);
    }

    public ArrayList<StatisticsInfo> getList() {
        return list;
    }



}
