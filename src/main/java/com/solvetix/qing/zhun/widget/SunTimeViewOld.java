/*
 * Places a sun icon on a semicircular arc according to the current hour and keeps it spinning.
 * onFinishInflate looks up the icon. Each onVisibilityChanged call, for this view or an ancestor,
 * recomputes the position from the hour, moves the icon through its RelativeLayout margins and
 * restarts the rotation. From 19:00 through 05:59 the icon is hidden instead.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.R;

import java.util.Calendar;
import java.util.Date;

import app.common.tools.util.CommonUtils;
import app.weather.util.WeatherUtils;

/**
 * 日升日落动画
 */

public class SunTimeViewOld extends LinearLayout {

    public SunTimeViewOld(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public View sunTimeContainer;

    public ImageView sunIcon;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sunTimeContainer = findViewById(R.id.sunTimeContainer);
        sunIcon = findViewById(R.id.sun_icon);
    }

    public int sunRadius = 0;

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        //半径 =  宽/2

        sunRadius = CommonUtils.dp2px(getContext(), 237.0F) / 2;
        System.out.println("sunTimeView=====:r="+sunRadius);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        //判断当前时间属于哪种日升日落环境，夜里则隐藏

        //假设最小的日升时间是6:00，日落时间是18:00，中点为12:00
        //日升日落动画中点在水平位置，对应角度为90度，所以两边对称分布
        //一半的总角度为180度

        //中点在北京时间的12:00，则出现日落隐藏的状态应该在18:00到6:00，利用上下午的对称点
        if (hour<6 || hour>18) {
            sunIcon.setVisibility(View.GONE);
        }else {
            sunIcon.setVisibility(View.VISIBLE);
            // The hour offset is 0 at 6 and 18 and rises to 6 at noon, then is scaled by 180 over
            // 12, so hour 9 gives offset 3 and noon the 90 degrees named above.
            double a = WeatherUtils.divideScaled(WeatherUtils.multiplyScaled(hour < 12? (hour-6) : (18 - hour),180.0),12.0);
            System.out.println("sunTimeView=====:rotation="+a);
            //角度转弧度
            double v = ((a) * Math.PI) / 180.0;
            //需要动态考虑X,Y轴的数值问题（正负）
            int x = (int) (sunRadius * Math.cos(v));
            // The radius is half of a fixed 237dp span, not the view's width; at 0 degrees x is
            // the full radius and y is 0, at 90 degrees x is 0 and y the full radius.
            int y = (int) (sunRadius * Math.sin(v));
            System.out.println("sunTimeView=====:x=" + x);
            System.out.println("sunTimeView=====:y=" + y);
            // Mornings place the icon left of the screen centre and afternoons right, so 6:00 and
            // 18:00 land at opposite ends of the arc.
            x = (hour<12) ? CommonUtils.getScreenWidth(getContext()) /2 - x : CommonUtils.getScreenWidth(getContext()) /2 + x;
            // The cast requires sun_icon to sit directly in a RelativeLayout; both margins are
            // pulled back by 20dp.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sunIcon.getLayoutParams();
            layoutParams.leftMargin = x - CommonUtils.dp2px(getContext(), 20f);
            layoutParams.bottomMargin = y - CommonUtils.dp2px(getContext(), 20f);
            sunIcon.setLayoutParams(layoutParams);
            // One full turn about the icon's own centre every 5 seconds, repeated forever;
            // starting it on the next visibility change replaces the running animation.
            RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(5000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            sunIcon.startAnimation(rotateAnimation);
        }

    }


}
