/*
 * Binds each Days40WeatherInfo to an item_day_40days_rain_snow row. Each row shows a weekday label
 * (or 明天 for tomorrow), the MM/dd date, the temperature range, an icon chosen from the sky
 * description, and the description text. Tomorrow is found by comparing yyyy-MM-dd strings against
 * tomorrowDate.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.forecast.FalseCondition;
import app.weather.util.WeatherUtils;

public class Days40RainAndSnowAdapter extends BaseQuickAdapter {
    public Calendar tomorrow;
    public String tomorrowDate;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");

    public Days40RainAndSnowAdapter(RecyclerView recyclerView,List<Days40WeatherInfo> items) {
        super(recyclerView, R.layout.item_day_40days_rain_snow,items);

        // tomorrow and tomorrowDate are computed once when the adapter is built. Rows bound after
        // midnight still compare against that same day.
        this.tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrowDate = dateFormat.format(tomorrow.getTime());
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int layoutPosition, boolean isItemClick) {
        bindDayItem(holder,(Days40WeatherInfo) item);
    }

    public void bindDayItem(BaseViewHolder holder, Days40WeatherInfo day) {
        try {
            Date date = dateFormat.parse(day.getDayTime());
            // The match is an exact string comparison, so only a dayTime written in the same
            // yyyy-MM-dd form as dateFormat's output is labelled 明天.
            if (tomorrowDate.equals(day.getDayTime())) {
                holder.setText(R.id.tv_week, "明天");
                ((TextView) holder.getView(R.id.tv_week)).setTextColor(Color.parseColor("#1F2326"));
            } else {
                String weekday = WeatherUtils.getWeekdayName(date);
                holder.setText(R.id.tv_week, weekday);
                // 周末用红色显示
                if ("周六".equals(weekday) || "周日".equals(weekday)) {
                    ((TextView) holder.getView(R.id.tv_week)).setTextColor(Color.parseColor("#FF6461"));
                } else {
                    ((TextView) holder.getView(R.id.tv_week)).setTextColor(Color.parseColor("#1F2326"));
                }
            }
            holder.setText(R.id.tv_date, shortDateFormat.format(date));
        } catch (ParseException e) {
            // A dayTime that dateFormat cannot parse makes the whole bind throw instead of showing
            // a partial row.
            throw new RuntimeException(e);
        }
        // For example, tmin 3 and tmax 12 show as "3~12°".
        holder.setText(R.id.tv_temp_range, day.getTmin() + "~" + day.getTmax() + "°");
        holder.setImageResource(R.id.iv_weather,WeatherUtils.resolveWeatherAssets(day.getSkyconDesc(), FalseCondition.INSTANCE).iconId);
        holder.setText(R.id.tv_weather, day.getSkyconDesc());
    }
}
