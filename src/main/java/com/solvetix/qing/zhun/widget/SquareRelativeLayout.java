package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 定义一个正方形的RelativeLayout布局
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Compares the sizes of the two specs and passes the spec with the smaller for both sides.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //保证宽高一致,最小的作为自身的宽高值
        int size = (MeasureSpec.getSize(widthMeasureSpec) > MeasureSpec.getSize(heightMeasureSpec)) ? heightMeasureSpec : widthMeasureSpec;
        super.onMeasure(size, size);
    }
}
