/*
 * A ViewPager that decides on each move whether its parent may intercept the gesture, so an
 * enclosing vertical scroller and the pager can share touches. The down point is saved on
 * ACTION_DOWN and each move is compared against it. The event then always goes on to the normal
 * ViewPager dispatch.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 横向滑动的RollViewPager
 * 滚动时，是否拦截事件决定ScrollView是否滚动
 * <p>
 * 滚动位置处理原则：x轴滑动事件总量 小于 y轴事件总量则ScrollView滚动 否则ViewPager滚动
 */

public class RollViewPager extends ViewPager {

    /**
     * Touch-down coordinates, truncated to int, that each move is measured from.
     */
    public int downX = 0, downY = 0;

    //增加构造器
    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //此处执行自己的拦截处理逻辑
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) (ev.getX());
                int y = (int) ev.getY();
                //处理拦截事件
                if (Math.abs(x - downX ) < Math.abs(y - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (x - downX < 0) {
                        //向左滑
                        if (getCurrentItem() == (getAdapter().getCount() - 1)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() < (getAdapter().getCount() - 1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        //向右滑
                        if (getCurrentItem() == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() > 0) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;

        }
        return super.dispatchTouchEvent(ev);
    }
}
