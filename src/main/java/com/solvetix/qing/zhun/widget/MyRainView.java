/*
 * Draws a polyline of up to five points whose heights come from four fixed levels. onFinishInflate
 * works out the x positions from the screen width and the y positions from a 105dp baseline, and
 * creates the paint and the anti-alias filter. setValues then stores level indices and asks for a
 * redraw. Each entry of values indexes yCoords, so it must be 0 to 3, and at most five entries fit
 * xCoords.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.tools.util.CommonUtils;

public class MyRainView extends View {
    public int[] xCoords = new int[5];//5个x坐标
    public int[] yCoords = new int[4];//4个y坐标
    public int width = 0;//横线长度
    public int baseline = 0;//基线
    /**
     * Level per point, from 0 at the baseline to 3 at the top edge; null means nothing is drawn.
     */
    public int[] values;
    public Paint paint;
    public PaintFlagsDrawFilter drawFilter;
    public MyRainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        System.out.println("MyRainView=====values!=null:" + (values != null));
        if (values != null) {
            // Point i is (xCoords[i], yCoords[values[i]]) and each pass joins point i-1 to point
            // i. So n values give n-1 segments: {0,1,1,2,3} draws four lines that climb from the
            // baseline to the top.
            for (int i = 0; i < values.length; i++) {
                if (i != 0) {
                    System.out.println("MyRainView=====起点x" + xCoords[i - 1]);
                    System.out.println("MyRainView=====起点y" + yCoords[values[i - 1]]);
                    System.out.println("MyRainView=====终点x" + xCoords[i]);
                    System.out.println("MyRainView=====终点y" + yCoords[values[i]]);
                    canvas.drawLine(xCoords[i - 1], yCoords[values[i - 1]], xCoords[i], yCoords[values[i]], paint);
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        baseline = CommonUtils.dp2px(MyRainView.this.getContext(), 105f);
        width = CommonUtils.getScreenWidth(MyRainView.this.getContext()) - CommonUtils.dp2px(MyRainView.this.getContext(), 58f);
        xCoords[0] = 0;
        // The inner spacing runs over width minus 48dp, and the two quarter points are pushed 20dp
        // outward. At density 1 with a 418px screen, width is 360 and xCoords becomes 0, 58, 156,
        // 254, 360.
        xCoords[1] = (width - CommonUtils.dp2px(MyRainView.this.getContext(), 48f)) / 4 - CommonUtils.dp2px(MyRainView.this.getContext(), 20f);
        xCoords[2] = (width - CommonUtils.dp2px(MyRainView.this.getContext(), 48f)) / 2;
        xCoords[3] = (width - CommonUtils.dp2px(MyRainView.this.getContext(), 48f)) * 3 / 4 + CommonUtils.dp2px(MyRainView.this.getContext(), 20f);
        xCoords[4] = width;
        yCoords[0] = baseline;
        yCoords[1] = baseline - CommonUtils.dp2px(MyRainView.this.getContext(), 16f);
        yCoords[2] = baseline - CommonUtils.dp2px(MyRainView.this.getContext(), 49f);
        yCoords[3] = 0;
        paint = new Paint();
        paint.setColor(Color.rgb(50, 163, 255));
        paint.setStrokeWidth(CommonUtils.dp2px(MyRainView.this.getContext(), 2f));
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * A null array is stored without invalidate, so the old line stays until the next redraw and
     * then disappears.
     */
    public void setValues(int[] values) {
        this.values = values;
        if (values != null) {
            invalidate();
        }
    }
}
