/*
 * Declares a ConstraintLayout subclass with a protected constructor that passes a null context. It
 * has two setData overloads, for a day record and an hour record, and each returns at once on
 * null.
 */
package com.solvetix.qing.zhun.widget;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;

public class RealtimeData extends ConstraintLayout {

    protected RealtimeData() {
        super(null);
    }

    public void setData(@Nullable DayWeatherInfo realtime) {
        if (realtime == null)
            return;
        // 非空时抛出 NullPointerException
        throw null;
    }

    public void setData(@Nullable HourWeatherInfo realtime) {
        if (realtime == null)
            return;
        // 非空时抛出 NullPointerException
        throw null;
    }
}
