/*
 * A card showing one day of the 40-day forecast: temperature range, weather text and wind, plus an
 * air-quality badge when the current city's cached daily data has the same date. It also shows the
 * lunar date and the lunar lists of suitable and unsuitable activities. setDayWeatherInfo fills
 * all of this from one Days40WeatherInfo and hides the view on null. The constructor attaches
 * click listeners to the backward button and vipRoot, passing this view to each.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.databinding.LayoutCurrentDayViewBinding;

import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;
import app.widget.listener.CurrentDayHideListener;
import app.widget.listener.CurrentDayLunarListener;
import app.lunar.calendar.CalendarHelper;
import app.lunar.calendar.LunarCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CurrentDayView extends ConstraintLayout {

    public LayoutCurrentDayViewBinding binding;
    public Calendar calendar;

    /**
     * Must match the format of getDayTime(), or setDayWeatherInfo throws a RuntimeException when
     * parsing.
     */
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month and day followed by the full weekday name in the default locale, with a literal '|'
     * between them.
     */
    public SimpleDateFormat headerDateFormat = new SimpleDateFormat("MM月dd日|EEEE");

    public CurrentDayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = LayoutCurrentDayViewBinding.inflate(LayoutInflater.from(context), this, true);
        calendar = Calendar.getInstance();

        binding.backward.setOnClickListener(new CurrentDayHideListener(this));
        binding.vipRoot.setOnClickListener(new CurrentDayLunarListener(this));
    }

    public void setDayWeatherInfo(Days40WeatherInfo days40WeatherInfo) {
        // A null day hides the view and returns before any binding is touched.
        if (days40WeatherInfo == null) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        //设置气温
        binding.days40Temperature.setText(days40WeatherInfo.getTmin() + "~" + days40WeatherInfo.getTmax() + "°");
        binding.days40WeatherText.setText(days40WeatherInfo.getWeatherDesc() + "");
        binding.windText.setText(days40WeatherInfo.getWindDir() + days40WeatherInfo.getWindSpeed());
        boolean showAQIText = false;

        // The AQI badge uses the first cached daily entry whose date string equals dayTime
        // exactly, so both must use the same text format.
        MyCityInfo myCityInfo = CityStorage.getCurrentCity(getContext());
        if (myCityInfo != null) {
            WholeData wholeData = WeatherUtils.getCachedWholeData(myCityInfo);
            if (wholeData != null && wholeData.getDailyList() != null) {
                for (int i = 0; i < wholeData.getDailyList().size(); i++) {
                    if (wholeData.getDailyList().get(i).getDate().equals(days40WeatherInfo.getDayTime())) {
                        // Sets the level text first; the background below is chosen by reading
                        // that text back.
                        binding.days40Level1.setText(WeatherUtils.getAqiLevel(wholeData.getDailyList().get(i).getChnAqi()));
                        showAQIText = true;
                        break;
                    }
                }
            }
        }

        // Hidden when there is no current city, no cached data or no matching date.
        binding.days40Level1.setVisibility(showAQIText ? View.VISIBLE : View.GONE);
        if (showAQIText) {
            //先设置文字，然后根据等级设置
            if ("优".equals(binding.days40Level1.getText().toString())) {
                binding.days40Level1.setBackground(getResources().getDrawable(R.drawable.bg_aqi_you));
            } else if ("良".equals(binding.days40Level1.getText().toString())) {
                binding.days40Level1.setBackground(getResources().getDrawable(R.drawable.bg_aqi_liang));
            } else {
                binding.days40Level1.setBackground(getResources().getDrawable(R.drawable.bg_aqi_cha));
            }
        }

        // The calendar is reused across calls and recreated only if it was cleared.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        try {
            //设置日期
            calendar.setTime(isoDateFormat.parse(days40WeatherInfo.getDayTime()));
        } catch (ParseException exception) {
            // A parse failure is rethrown unchecked, so a bad dayTime stops the whole update after
            // the weather and AQI fields were already set.
            throw new RuntimeException(exception);
        }

        // The lunar date and both activity lists come from the same parsed calendar day.
        LunarCalendar lunarCalendar = new LunarCalendar(new CalendarHelper(calendar));
        binding.tvFortuneDialogDong.setText(lunarCalendar.getLunarMonth() + "月" + lunarCalendar.getLunarDay());

        binding.baseDateTime.setText(headerDateFormat.format(calendar.getTime()));

        //宜
        StringBuilder fitJsonBuilder = new StringBuilder();
        // The cast needs getYi to return an ArrayList.
        ArrayList<String> fitList = (ArrayList<String>) lunarCalendar.getYi();
        // Items are joined with single spaces, and the trailing space is removed below; an empty
        // list gives an empty string.
        for (String fitItem : fitList) {
            fitJsonBuilder.append(fitItem).append(' ');
        }
        if (!fitList.isEmpty()) {
            fitJsonBuilder.deleteCharAt(fitJsonBuilder.length() - 1);
        }
        binding.fit.setText(fitJsonBuilder.toString());


        //不宜
        StringBuilder notFitJsonBuilder = new StringBuilder();
        // Same joining as the suitable list: single spaces between items, no trailing space.
        ArrayList<String> notFitList = (ArrayList<String>) lunarCalendar.getJi();
        for (String notFitItem : notFitList) {
            notFitJsonBuilder.append(notFitItem).append(' ');
        }
        if (!notFitList.isEmpty()) {
            notFitJsonBuilder.deleteCharAt(notFitJsonBuilder.length() - 1);
        }
        binding.avoid.setText(notFitJsonBuilder.toString());
    }
}
