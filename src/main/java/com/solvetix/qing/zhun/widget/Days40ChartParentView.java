/*
 * A container for the 40-day chart that shows a one-line summary of a chosen day: the date as
 * MM/dd, the weather text and the maximum temperature. weatherList and selectedIndex are public
 * fields for callers to fill, and showDayInfo reads the list by index.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.databinding.LayoutDays40ChartBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.widget.listener.Days40ScrollTextWatcher;

public class Days40ChartParentView extends ConstraintLayout {
    public ArrayList<Days40WeatherInfo> placeholderWeatherList = new ArrayList<>();
    public LayoutDays40ChartBinding binding;
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");

    public Days40ChartParentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        new SimpleDateFormat("MM月dd日");
        // The list starts null, so showDayInfo needs a caller to assign weatherList first.
        weatherList = null;
        selectedIndex = 0;

        binding = LayoutDays40ChartBinding.inflate(LayoutInflater.from(context), this, true);

        Calendar.getInstance();

    }

    public ArrayList<Days40WeatherInfo> weatherList;
    public int selectedIndex;
    /** Added to tvSelectedDay by the first data load; later loads keep it. */
    public Days40ScrollTextWatcher scrollWatcher;

    /**
     * A negative index or one at or beyond the list size returns without changing the text shown.
     */
    public void showDayInfo(int index) {
        if (index < 0 || index >= weatherList.size()) {
            return;
        }

        // Builds text of the form "MM/dd desc 最高N°" from the entry at that index.
        binding.dateWeatherMaxTemperature.setText(formatDate(weatherList.get(index).getDayTime()) + " " + weatherList.get(index).getWeatherDesc() + " 最高" + weatherList.get(index).getTmax() + "°");
    }

    /**
     * Reformats a yyyy-MM-dd string as MM/dd; text that fails to parse is returned unchanged.
     */
    public String formatDate(String dateStr) {
        try {
            return shortDateFormat.format(isoDateFormat.parse(dateStr));
        } catch (ParseException ignored) {
        }
        return dateStr;
    }

}
