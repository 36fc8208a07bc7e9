package com.solvetix.qing.zhun.bean;

import android.graphics.PointF;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One column of a curve chart. frontValue and nextValue are the neighbours' values (0 at the
 * ends); the point lists are shared by the whole chart. isUp is never set by the constructor.
 */
public class ChartViewItemInfo implements Serializable {

    public boolean isUp;
    public boolean isStart;
    public boolean isEnd;
    public boolean isNow;
    public int maxValue;
    public int minValue;
    public int frontValue;
    public int nextValue;
    public int currentValue;
    public int textColor;
    public int lineColor;
    public ArrayList<PointF> valuePointLists;
    public ArrayList<PointF> controlPointLists;
    public int position;

    public ChartViewItemInfo(boolean isStart, boolean isEnd, boolean isNow, int maxValue, int minValue,
                             int frontValue, int nextValue, int currentValue, int textColor, int lineColor,
                             ArrayList<PointF> valuePointLists, ArrayList<PointF> controlPointLists, int position) {
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.isNow = isNow;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.frontValue = frontValue;
        this.nextValue = nextValue;
        this.currentValue = currentValue;
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.valuePointLists = valuePointLists;
        this.controlPointLists = controlPointLists;
        this.position = position;
    }
}
