/*
 * Shrinks the text size of a single-line TextView while drawing until the whole string fits the
 * width left after padding and the left and right compound drawables. Each onDraw measures the
 * text with a copy of the view's paint, lowers the size one pixel at a time, and applies the
 * result in pixels through setTextSize. That call lays out and redraws the view, so the next draw
 * checks the fit again starting from the reduced size.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 一行文本，根据TextView宽度自动缩放文字的控件。
 **/
public class SingleLineZoomTextView extends TextView {

    // 原始文字大小。
    public float baseTextSize;

    // 用于测量的画笔，避免使用 getPaint ，应为 getPaint 会导致相关的属性一直被调节。
    public Paint measurePaint;

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取TextView当前文本框的内容
        String text = getText().toString();

        // 控件宽。
        int effectiveWidth = getWidth();
        if (effectiveWidth > 0) {

            // 原始文字大小。
            baseTextSize = getTextSize();

            //获取测量的画笔，设置默认值，后续进行文字尺寸测量使用。
            measurePaint = new Paint();
            // Copying the view's paint keeps its typeface and other settings, so measurements
            // match what is drawn while the view's own paint stays untouched.
            measurePaint.set(getPaint());

            //固定有效宽（排除左右padding、compoundDrawable以及compoundDrawablePadding）
            Drawable[] drawables = getCompoundDrawables();
            // Only the left and right compound drawables are summed.
            int compoundPadding = 0;
            for (int i = 0; i < drawables.length; i++) {
                //0左、1上、2右、3下
                if ((i == 0 || i == 2) && drawables[i] != null)
                    compoundPadding += drawables[i].getBounds().width();
            }
            effectiveWidth -= (getPaddingLeft() + getPaddingRight() + getCompoundDrawablePadding() + compoundPadding);

            //每次对TextView进行重新给值时,都要保证文字尺寸正确，避免取到错误的文字尺寸进行放大
            float defaultTextSize = baseTextSize;
            // Measuring starts from the current size, so a pass can only keep or lower it.
            measurePaint.setTextSize(defaultTextSize);
            // 内容的真实宽度。
            float textWidth = measurePaint.measureText(text);

            // Example, if width grows in step with size: text 300px wide at 40px in a 250px area
            // measures 255 at 34px and 247.5 at 33px, so the loop stops at 33.
            while (textWidth > effectiveWidth) {
                baseTextSize--;
                measurePaint.setTextSize(baseTextSize);
                //对字符串再进行测量,直到不满足条件才跳出循环
                textWidth = measurePaint.measureText(text);
            }
            // 更新显示文字的大小。
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        }
    }


}
