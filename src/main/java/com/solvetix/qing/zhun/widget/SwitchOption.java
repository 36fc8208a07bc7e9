/*
 * Draws a switch-like control: a light gray filled rounded rectangle across the view and a white
 * filled rounded thumb whose horizontal position follows progress. A 100ms ValueAnimator from 0 to
 * 1 reports its updates to a SwitchOptionAnimationListener built with this view, and onDraw reads
 * progress on each draw.
 */
package com.solvetix.qing.zhun.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.widget.listener.SwitchOptionAnimationListener;

public class SwitchOption extends View {

    public final Paint thumbPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public final ValueAnimator animator;

    @ColorInt
    public final int activeColor;
    public final float strokeWidth;

    public final float cornerRadius;

    public float progress = 0;

    public boolean checked = true;

    public SwitchOption(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        activeColor = Color.WHITE;

        // Sizes are given in dp; at density 2 the stroke is 2px and the corner radius 34px.
        float density = context.getResources().getDisplayMetrics().density;

        strokeWidth = 1 * density;
        cornerRadius = 17 * density;

        animator = ValueAnimator.ofFloat(0,1);
        animator.setDuration(100);
        animator.addUpdateListener(new SwitchOptionAnimationListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Both paints are reset before being configured, so no setting carries over between draws.
        int width = getWidth();
        int height = getHeight();

        // The background is inset by half the stroke width on every side.
        float o = strokeWidth / 2;

        // thumb
        thumbPaint.reset();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(activeColor);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(strokeWidth);
        // background
        backgroundPaint.reset();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#E8E8E8"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(o,o,width - o,height - o, cornerRadius, cornerRadius, backgroundPaint);

        float center = width / 2F;

        // thumb
        thumbPaint.setStyle(Paint.Style.FILL);

        // Both thumb edges shift left by center times progress: with width 200, progress 0.5 puts
        // them at 150 and 50, and progress 1 at 100 and 0.
        float l  = center * progress;

        canvas.drawRoundRect(width - l,0, center - l, height
                , cornerRadius, cornerRadius, thumbPaint);
    }
}
