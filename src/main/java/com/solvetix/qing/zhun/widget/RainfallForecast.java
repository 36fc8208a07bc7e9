/*
 * Turns the forecast for the next hours into a rain chart and a one-line tip. setData reads the
 * sky description of the first three hours and maps each one to a level from 0 to 3 with
 * parseRainLevel. It then builds five chart points by putting a randomly chosen neighbour level
 * between each pair, and passes them to the binding's rainView. The tip reports rain when any of
 * the three real levels is above zero.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.databinding.LayoutRainfallForecastBinding;

import java.util.ArrayList;
import java.util.Random;

/**
 * 为你预测
 */
public class RainfallForecast extends ConstraintLayout {

    public final LayoutRainfallForecastBinding binding;

    public RainfallForecast(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutRainfallForecastBinding.inflate(inflater, this, true);
    }

    /**
     * A null list skips the chart but still sets the no-rain tip. Hours missing from a short list
     * count as level 0, so an empty list draws a flat line at the baseline.
     */
    public void setData(@Nullable ArrayList<HourWeatherInfo> hourList) {
        boolean hasRain = false;
        if (hourList != null) {
            int[] rainResult = new int[5];
            int count = hourList.size();
            int rainValue1 = 0;
            int rainValue2 = 0;
            int rainValue3 = 0;
            if (count > 0) {
                rainValue1 = parseRainLevel(hourList.get(0).getSkyconValue());
            }
            if (count > 1) {
                rainValue2 = parseRainLevel(hourList.get(1).getSkyconValue());
            }
            if (count > 2) {
                rainValue3 = parseRainLevel(hourList.get(2).getSkyconValue());
            }
            if (rainValue1 > 0 || rainValue2 > 0 || rainValue3 > 0) {
                hasRain = true;
            }

            //中间点随机取相邻两个值之一
            Random random = new Random();
            int rainValue11 = 0;
            // nextInt(2) gives 0 or 1, so each midpoint takes either neighbour with even odds.
            // Levels 1,0,3 give a first midpoint of 1 or 0 and a second of 0 or 3. The midpoints
            // never affect hasRain.
            if (random.nextInt(2) % 2 == 0) {
                rainValue11 = rainValue1;
            } else {
                rainValue11 = rainValue2;
            }

            int rainValue22 = 0;
            if (random.nextInt(2) % 2 == 0) {
                rainValue22 = rainValue2;
            } else {
                rainValue22 = rainValue3;
            }

            rainResult[0] = rainValue1;
            rainResult[1] = rainValue11;
            rainResult[2] = rainValue2;
            rainResult[3] = rainValue22;
            rainResult[4] = rainValue3;
            binding.rainView.setValues(rainResult);
        }
        binding.tvRainTip.setText(hasRain ? "未来两小时有雨，出门请做好准备" : "未来两小时不会下雨，您可以放心出门");
    }

    /**
     * The three exact names map to 1, 2 and 3. Any other name containing 雨 also counts as 3, while
     * null, empty or rainless names give 0.
     */
    public final int parseRainLevel(String skyconName) {
        if (TextUtils.isEmpty(skyconName)) {
            return 0;
        }
        if ("小雨".equals(skyconName)) {
            return 1;
        }
        if ("中雨".equals(skyconName)) {
            return 2;
        }
        if ("大雨".equals(skyconName)) {
            return 3;
        }
        if (skyconName.contains("雨")) {
            return 3;
        }
        return 0;
    }
}
