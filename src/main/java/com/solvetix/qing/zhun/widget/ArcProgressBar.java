/*
 * A ProgressBar that draws its progress as a circular arc with a gap at the bottom. Mode 0 draws a
 * continuous stroke split into a progress part and an unfilled part; any other mode draws a ring
 * of radial tick marks coloured up to the progress. Styled attributes set sizes, colours and mode
 * once in the constructor, where both paints are configured. onMeasure sizes the view to the
 * diameter plus one tick length unless a size is exact, and onSizeChanged centres arcBounds in the
 * view. onDraw reads getProgress()/getMax() on each frame against those bounds.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.solvetix.qing.zhun.R;

/**
 * 一个圆弧的进度条
 */

public class ArcProgressBar extends ProgressBar {

    /**
     * Only the value 0 selects the continuous arc; every other value takes the tick branch in
     * onDraw.
     */
    public int progressMode = 1;//1, 圆弧Tick模式，0圆弧盖住模式
    public boolean showTrack = false;


    public Paint arcPaint;
    public Paint tickPaint;
    /**
     * Stays null until onSizeChanged runs; afterwards it is a square of side 2 * radius centred in
     * the view.
     */
    public RectF arcBounds;//最大的bounds

    public final int defaultTickLength = dpToPx(15);
    public final int defaultTickWidth = dpToPx(2);
    public final int defaultRadius = dpToPx(72);

    public int radius = defaultRadius;//圆弧半径
    public int tickLength = defaultTickLength;
    /**
     * Degrees left empty at the bottom of the ring; this value is not clamped.
     */
    public int gapAngle = 60;
    public int backgroundColor = 0xFFFFFFFF;
    public int unfilledColor = 0xFFFFFFFF;
    public int progressColor = 0xFFFFFF00;
    public int tickWidth = defaultTickWidth;//默认2dp
    /**
     * The clamp to 2..8 is applied only when attributes are supplied, so values set directly on
     * this field bypass it.
     */
    public int tickAngle = 4;//角度限制在2到8之间
    public boolean roundCap = false;


    public Path unfilledPath = new Path();
    public Path progressPath = new Path();
    public Path trackPath = new Path();

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
            try {
                tickLength = typedArray.getDimensionPixelOffset(R.styleable.ArcProgressBar_arc_tickLength, defaultTickLength);
                unfilledColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_unfilledColor, 0xFFFFFFFF);
                progressColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_progressColor, 0xFFFFFF00);
                backgroundColor = typedArray.getColor(R.styleable.ArcProgressBar_arc_trackColor, 0xFFFFFFFF);
                tickWidth = typedArray.getDimensionPixelOffset(R.styleable.ArcProgressBar_arc_tickWidth, defaultTickWidth);
                tickAngle = typedArray.getInt(R.styleable.ArcProgressBar_arc_tickAngle, 4);
                radius = typedArray.getDimensionPixelOffset(R.styleable.ArcProgressBar_arc_radius, defaultRadius);

                // Keeps the attribute within 2..8: 10 becomes 8 and 1 becomes 2.
                tickAngle = Math.max(Math.min(tickAngle, 8), 2);

                showTrack = typedArray.getBoolean(R.styleable.ArcProgressBar_arc_showTrack, false);
                gapAngle = typedArray.getInt(R.styleable.ArcProgressBar_arc_gapAngle, 60);
                progressMode = typedArray.getInt(R.styleable.ArcProgressBar_arc_progressMode, 1);

                roundCap = typedArray.getBoolean(R.styleable.ArcProgressBar_arc_roundCap, false);
            } finally {
                typedArray.recycle();
            }
        }
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (roundCap) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setColor(backgroundColor);
        // Stroke width equals tickLength, so in mode 0 and for the track the continuous arc is as
        // thick as a tick is long.
        arcPaint.setStrokeWidth(tickLength);
        arcPaint.setStyle(Paint.Style.STROKE);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the stroke width matters for this paint, because it is used just for drawLine,
        // whose thickness comes from that width.
        tickPaint.setStrokeWidth(tickWidth);
    }


    /**
     * The pixel value is truncated toward zero by the int cast.
     */
    public int dpToPx(int dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();

        //计算进度弧度
        final float percent = getProgress() * 1.0f / getMax();

        // Centre of arcBounds; this is the pivot for every tick rotation below.
        final float cX = arcBounds.width() / 2 + arcBounds.left;
        final float cY = arcBounds.height() / 2 + arcBounds.top;


        float firstAngle = gapAngle / 2f;
        // Example: a gap of 60 and a tickAngle of 4 give 300 / 4 = 75 steps. The loop draws 76
        // ticks (i = 0..75), so both ends of the arc get a tick. Integer division drops any
        // remainder: a tickAngle of 7 gives 42 steps covering 294 degrees.
        final int fullTickCount = (360 - gapAngle) / tickAngle;
        // Truncated toward zero: a percent of 0.5 with 75 steps gives 37 filled ticks.
        final int progressTickCount = (int) (percent * fullTickCount);//取整

        if (progressMode == 0) {
            // The unfilled arc is drawn first, from the end of the progress to the end of the
            // gap-limited arc. The progress arc then starts at 90 plus half the gap. Both use
            // arcPaint with its colour switched before each draw.
            float sweepAngle = (360 - gapAngle) * percent;

            arcPaint.setColor(unfilledColor);
            unfilledPath.reset();
            unfilledPath.addArc(arcBounds,
                    90 + firstAngle + sweepAngle, 360 - gapAngle - sweepAngle);
            canvas.drawPath(unfilledPath, arcPaint);

            arcPaint.setColor(progressColor);
            progressPath.reset();
            progressPath.addArc(arcBounds, 90 + firstAngle, sweepAngle);
            canvas.drawPath(progressPath, arcPaint);

        } else {
            // The track is drawn only in tick mode, with arcPaint still carrying backgroundColor
            // from the constructor.
            if (showTrack) {
                trackPath.reset();
                trackPath.addArc(arcBounds, 90 + firstAngle, 360 - gapAngle);
                canvas.drawPath(trackPath, arcPaint);
            }

            // Each tick is drawn at 12 o'clock, so the first rotation of 180 plus half the gap
            // moves it to the arc's start. Example: with a gap of 60, 12 o'clock (270 degrees)
            // turned by 210 lands at 120 degrees, the same start the continuous arc uses.
            canvas.rotate(180 + firstAngle, cX, cY);
            for (int i = 0; i <= fullTickCount; ++i) {
                // At full progress the last tick (i == fullTickCount) would fail i <
                // progressTickCount, so this branch colours every tick, including that one.
                if (progressTickCount == fullTickCount) {
                    //进度满了，全部画进度色
                    tickPaint.setColor(progressColor);
                } else {
                    if (i < progressTickCount) {
                        tickPaint.setColor(progressColor);
                    } else {
                        tickPaint.setColor(unfilledColor);
                    }
                }

                // The tick line is centred on the circle's radius and spans tickLength, half
                // inside the circle and half outside.
                canvas.drawLine(cX, arcBounds.top + tickLength / 2f,
                        cX, arcBounds.top - tickLength / 2f, tickPaint);

                //旋转一定角度,左边起始点
                canvas.rotate(tickAngle, cX, cY);
            }
        }
        // Undoes all tick rotations so later drawing on the shared canvas is unaffected.
        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = widthMeasureSpec;
        if (widthMode != MeasureSpec.EXACTLY) {
            // Example: radius 72dp and tickLength 15dp give 159dp. The extra tickLength leaves
            // room for the half-ticks that stick out beyond the radius on each side.
            width = MeasureSpec.makeMeasureSpec(radius * 2 + tickLength, MeasureSpec.EXACTLY);
        }

        int height = heightMeasureSpec;
        if (heightMode != MeasureSpec.EXACTLY) {
            height = MeasureSpec.makeMeasureSpec(radius * 2 + tickLength, MeasureSpec.EXACTLY);
        }

        super.onMeasure(width, height);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float cX = w / 2f;
        float cY = h / 2f;

        // Recreated on each size change and centred in the full view, ignoring padding.
        arcBounds = new RectF(cX - radius, cY - radius, cX + radius, cY + radius);
    }

    /**
     * Only the progress colour changes; invalidate redraws with the new colour.
     */
    public void setProgressColor(int mProgressColor) {
        this.progressColor = mProgressColor;
        invalidate();
    }
}
