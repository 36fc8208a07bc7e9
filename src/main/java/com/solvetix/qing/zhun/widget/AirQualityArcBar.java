/*
 * Draws a thick ring with a gap at the bottom. A light grey track covers the whole allowed sweep,
 * and a gradient-coloured arc over it covers the `progress` fraction of that sweep. The gradient
 * shader is built once in onSizeChanged, and onDraw paints nothing while it is still null, so the
 * view stays blank until its first size change. Both paints share one stroke width, and
 * setProgress stores the fraction and requests a redraw.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvetix.qing.zhun.R;

/**
 * 带渐变色的圆弧进度条，底部留有缺口
 */

public class AirQualityArcBar extends View {

    /**
     * Its shader is set from onSizeChanged, and onDraw only draws once that has happened, so this
     * paint always carries the gradient when used.
     */
    public final Paint progressPaint = new Paint();
    public final Path progressPath = new Path();

    public final Paint trackPaint = new Paint();
    public final Path trackPath = new Path();

    /**
     * Used as the inset of the arc's oval on every side, so the stroke's outer half stays inside
     * the view instead of being clipped at the edges.
     */
    public final float strokeRadius;//画笔圆弧宽度的一半
    public SweepGradient sweepGradient = null;

    /**
     * Fraction of the usable sweep, not of a full circle: 0.33 with a 270-degree sweep fills about
     * 89 degrees.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public float progress = 0.33f;

    /**
     * Fixed in the constructor as a doubled arccosine converted to degrees, roughly 90 degrees,
     * which leaves roughly 270 degrees for the arc.
     */
    public final float gapAngle;//左右底部圆弧的角度


    public AirQualityArcBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 6dp converted to pixels for the current screen density, shared by both paints.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);
        strokeRadius = strokeWidth / 2f;

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//圆头, 通过strokeWidth探出一点出来
        progressPaint.setAntiAlias(true);

        trackPaint.setColor(0xFFDADADA);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);//圆头, 通过strokeWidth探出一点出来
        trackPaint.setAntiAlias(true);
        //底部缺口的角度
        gapAngle = (float) (Math.toDegrees(Math.acos(0.7066666666666667)) * 2);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (sweepGradient != null) {
            final int width = getWidth();
            final int height = getHeight();

            // Right and bottom edges of the oval, pulled in by the same half-stroke as the left
            // and top edges.
            float r = width - strokeRadius;
            float b = height - strokeRadius;

            // Canvas angles run clockwise from 3 o'clock, so 90 is straight down. With a gap of
            // about 90, the start is about 135 (lower left) and the sweep about 270, ending at the
            // lower right.
            float startAngle = 90 + gapAngle / 2;
            float maxSweepAngle = 360 - gapAngle;

            trackPath.reset();
            trackPath.addArc(strokeRadius, strokeRadius,
                    r,
                    b,
                    startAngle,
                    maxSweepAngle);
            canvas.drawPath(trackPath, trackPaint);

            progressPath.reset();
            // Zero progress adds no progress arc, leaving only the track visible.
            if (progress > 0) {
                progressPath.addArc(strokeRadius, strokeRadius,
                        r,
                        b,
                        startAngle,
                        progress * maxSweepAngle);
                canvas.drawPath(progressPath, progressPaint);

            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient is created only on the first size change; later size changes keep the first
        // centre.
        if (sweepGradient == null) {
            Context context = getContext();
            int color1 = ContextCompat.getColor(context, R.color.aqi_you);
            int color2 = ContextCompat.getColor(context, R.color.aqi_liang);
            int color3 = ContextCompat.getColor(context, R.color.aqi_cha);

            float center = w / 2f;

            //渐变offset点，对应缺口一半的角度
            float offset = gapAngle / 360f / 2;
            // The sweep offsets hold the first colour up to half the gap and the last colour from
            // 1 minus half the gap. After the 90-degree rotation below, 0 and 1 fall at the
            // bottom, in the middle of the gap. With a gap of about 90, the offset is about 0.125,
            // so colour1 starts where the arc starts, colour2 sits at the top (0.5), and colour3
            // is reached at the arc's end.
            sweepGradient = new SweepGradient(center, center,
                    new int[]{color1, color1, color2, color3, color3},
                    new float[]{0, offset, 0.5f, 1 - offset, 1});

            //顺时针旋转90度
            Matrix matrix = new Matrix();
            // SweepGradient starts at 3 o'clock; rotating it 90 degrees about the centre moves its
            // start to 6 o'clock so it lines up with the gap.
            matrix.setRotate(90, center, center);
            sweepGradient.setLocalMatrix(matrix);
            progressPaint.setShader(sweepGradient);

        }
    }

    /**
     * The value is not clamped here; the range annotation only documents what callers should pass.
     */
    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        this.progress = progress;
        invalidate();
    }
}
