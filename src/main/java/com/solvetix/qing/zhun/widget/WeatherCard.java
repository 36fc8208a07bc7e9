/*
 * Compound view that inflates the weather card layout into itself and fills it from one
 * DayWeatherInfo. It shows a day label, the min/max temperature, the sky icon and name, and the
 * air-quality text. The air-quality background is given a drawable level from the same AQI value.
 * getDayName turns the entry's date string into today, tomorrow or a short month-day label.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.databinding.LayoutWeatherCardBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.weather.util.WeatherUtils;

/**
 * 首页今天/明天天气卡片：日期、温度范围、天气图标和名称、空气质量
 */
public class WeatherCard extends ConstraintLayout {

    public final LayoutWeatherCardBinding binding;

    public WeatherCard(Context context, @Nullable AttributeSet attrs) {
        // Only the two-argument constructor used for XML inflation is declared. The style
        // attribute is fixed at 0.
        super(context, attrs, 0);
        binding = LayoutWeatherCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(DayWeatherInfo info) {
        binding.dayView.setText(getDayName(info.getDate()));
        // Shown as min/max with one degree sign, for example 18/26°.
        binding.temperatureView.setText(info.getMin() + "/" + info.getMax() + "°");
        binding.iconView.setImageResource(WeatherUtils.getWeatherAssets(info.getSkyconDesc()).iconId);
        binding.weatherView.setText(info.getSkyconDesc());
        binding.aqiView.setText(WeatherUtils.getAqiLevel(info.getChnAqi()));
        // The level selects the background's look (as a level-list drawable does), matching the
        // level text set above.
        binding.aqiView.getBackground().setLevel(WeatherUtils.getAqiLevelCode(info.getChnAqi()));
    }

    /**
     * 今天、明天，其他日期显示为"M月d日"
     */
    public static String getDayName(String date) {
        // Today and tomorrow are formatted with the info's own date pattern, so a plain string
        // comparison works.
        SimpleDateFormat format = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
        Calendar day = Calendar.getInstance();
        if (format.format(day.getTime()).equals(date)) {
            return "今天";
        }
        // Adding a day rolls the month and year over, so the 31st of December becomes the 1st of
        // January.
        day.add(Calendar.DAY_OF_MONTH, 1);
        if (format.format(day.getTime()).equals(date)) {
            return "明天";
        }
        try {
            // Other dates are re-parsed and shown without zero padding, for example 3月5日.
            return new SimpleDateFormat("M月d日", Locale.CHINA).format(format.parse(date));
        } catch (Exception e) {
            // A string that does not parse with the pattern comes back unchanged.
            return date;
        }
    }
}
