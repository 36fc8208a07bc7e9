/*
 * View with the same setItemInfo(ChartViewItemInfo...) entry point as the other chart views; a
 * null argument makes setItemInfo return at once, and onDraw first clears the canvas draw filter.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.bean.ChartViewItemInfo;

public class MyChartViewOld extends View {

    public MyChartViewOld(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(null);
        throw null;
    }

    public void setItemInfo(ChartViewItemInfo... infos) {
        if (infos != null) {
            throw null;
        }
    }

}
