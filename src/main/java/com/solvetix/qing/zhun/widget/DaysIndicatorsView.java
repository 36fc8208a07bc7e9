/*
 * Draws a row of small dots and marks the current one by opacity. setMax rebuilds the row: the
 * first dot is fully opaque and the rest are at 0.7 alpha. setSelectIndex later moves full opacity
 * to another dot. setMax must run first, because setSelectIndex does nothing while the list is
 * still null.
 */
package com.solvetix.qing.zhun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.R;

import java.util.ArrayList;

import app.common.tools.util.CommonUtils;

public class DaysIndicatorsView extends LinearLayout {
    /**
     * 小圆点点
     */
    public ArrayList<View> indicators = null;

    public DaysIndicatorsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置个数
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setMax(int max) {
        // Clearing the old children first means a second setMax call replaces the row instead of
        // appending to it.
        removeAllViews();
        indicators = new ArrayList<>(max);
        for (int i = 0; i < max; i++) {
            View view = new View(getContext());
            int size = CommonUtils.dp2px(getContext(), 7f);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = CommonUtils.dp2px(getContext(), 3.5f);
            params.rightMargin = CommonUtils.dp2px(getContext(), 3.5f);
            view.setLayoutParams(params);
            view.setBackground(getResources().getDrawable(R.drawable.weather_day_indicator));
            if (i == 0) {
                view.setAlpha(1);
            } else {
                view.setAlpha(0.7f);
            }
            addView(view);
            indicators.add(view);
        }
    }

    public void setSelectIndex(int idx) {
        if (indicators != null) {
            for (int i = 0; i < indicators.size(); i++) {
                View view = indicators.get(i);
                // An index outside 0 to size-1 leaves every dot at 0.7.
                view.setAlpha((i == idx) ? 1 : 0.7f);
            }
        }
    }
}
