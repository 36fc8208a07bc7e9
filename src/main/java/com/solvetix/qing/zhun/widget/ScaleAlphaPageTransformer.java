/*
 * Shrinks and fades ViewPager pages by their distance from the centre, and each effect can be
 * switched off with its flag.
 */
package com.solvetix.qing.zhun.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {

    public boolean alphaEnabled = true;

    public boolean scaleEnabled = true;


    @Override
    public void transformPage(View pageView, float position) {

        //将position限定在[-1,1]
        if (position < -1.0f) {
            position = -1.0f;
        } else if (position > 1.0f) {
            position = 1.0f;
        }

        //tempScale取值1-0[切换到两边时，两边比中间小]
        float tempScale = position < 0 ? 1f + position : 1f - position;

        if (scaleEnabled) {
            float slope = (1f - 0.85f);
            float scaleValue = 0.85f + tempScale * slope;
            System.out.println("ScaleAlphaPageTransformer========position"+position);
            System.out.println("ScaleAlphaPageTransformer========slope"+slope);
            System.out.println("ScaleAlphaPageTransformer========tempScale"+tempScale);
            System.out.println("ScaleAlphaPageTransformer========scaleValue"+scaleValue);
            if (scaleValue != 0) {
                pageView.setScaleX(scaleValue);
                pageView.setScaleY(scaleValue);
            }
        }
        if (alphaEnabled) {
            pageView.setAlpha(0.7f + tempScale * 0.3f);
        }
    }
}
