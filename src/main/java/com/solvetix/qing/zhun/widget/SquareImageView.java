package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形的ImageView
 */
public class SquareImageView extends AppCompatImageView {

    /**
     * Exact width wins; exact height is used only when width isn't exact. If neither is exact, no
     * square is forced.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果宽的测量模式是精确模式，
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // 宽已经确定了，强制设置 高 的测量方案
            // 如果宽确定为 100，那么这里返回 高 也为 100
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // 如果高的测量模式是精确模式，宽的测量模式不是精确模式，那么应该用 高作为标准，强制 设置 宽的测量方案
            // 如果高的测量方案为 100，那么这里返回 宽 也为 100
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Protected and given a null context; layouts inflate through the Context constructors below.
     */
    protected SquareImageView() {
        super(null);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
