/*
 * Binds a list of daily forecasts into rows. Each row shows a relative day label, the date, sky
 * text and icon, wind level, an air quality badge and one slice of a shared temperature curve. The
 * constructor scans the daily maxima once and snapshots today's year, month and day of year.
 * onBindViewHolder compares each row's parsed date with that snapshot to pick the label, then
 * calls updateItemStyle for the row's look. The curve points are built on the first posted chart
 * update and then shared by every row, so all rows draw from the same maxTemp, minTemp and point
 * lists.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.ChartViewItemInfo;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.widget.MyChartViewNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.weather.util.WeatherUtils;

public class AirQuality15DaysAdapter extends RecyclerView.Adapter {

    public Context context;

    public ArrayList<DayWeatherInfo> dayWeathers;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    /**
     * Reused by every bind to split a row's date into fields; today's values are copied into the
     * int fields in the constructor, before any bind changes it.
     */
    public Calendar calendar;
    public int todayOfYear = 0, currentYear = 0, currentMonth = 0;

    /**
     * Daily maxima in list order; the curve is built from these, so their order must match
     * dayWeathers.
     */
    public ArrayList<Integer> maxTemps = new ArrayList<>();
    /**
     * Extremes of the daily maxima only, not of the minima. For maxima 25, 18, 30 the scan leaves
     * maxTemp 30 and minTemp 18; for an empty list they stay 0 and 100.
     */
    public int maxTemp = 0, minTemp = 100;
    /**
     * Curve points cached across rows: null until the first chart post fills them from index 0 and
     * 1 of buildCurvePoints' result.
     */
    public ArrayList<PointF> upperPoints = null, lowerPoints = null;

    public AirQuality15DaysAdapter(Context context, ArrayList<DayWeatherInfo> dayWeathers, DayListener listener) {
        this.context = context;
        maxTemps.clear();
        if (upperPoints != null) {
            upperPoints.clear();
            upperPoints = null;
        }
        maxTemp = 0;
        minTemp = 100;
        for (DayWeatherInfo info: dayWeathers) {
            maxTemps.add(info.getMax());
            if (info.getMax() > maxTemp) {
                maxTemp = info.getMax();
            }
            if (info.getMax() < minTemp) {
                minTemp = info.getMax();
            }
        }
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        todayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        this.dayWeathers = dayWeathers;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_40_day_weather, null));
    }

    /**
     * style:  0->today;  1->later days  -1->earlier days
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateItemStyle(DayViewHolder viewHolder, int style, boolean isWeekend) {
        // A weekend flag overrides style, so the label gets its own color and full opacity
        // whatever style says. Only style 0 swaps the background for the drawable; past days fade
        // to 0.3 and all other rows stay opaque.
        float alpha = 0;
        if (isWeekend) {
            viewHolder.rootView.setBackgroundColor(Color.WHITE);
            viewHolder.dayLabel.setTextColor(Color.parseColor("#FF3C3C"));
            alpha = 1;
        } else {
            if (style < 0) {
                viewHolder.rootView.setBackgroundColor(Color.WHITE);
                viewHolder.dayLabel.setTextColor(Color.parseColor("#232323"));
                alpha = 0.3f;
            } else if (style == 0) {
                viewHolder.rootView.setBackground(context.getResources().getDrawable(R.drawable.bg_half_circle_big));
                viewHolder.dayLabel.setTextColor(Color.parseColor("#232323"));
                alpha = 1;
            } else {
                viewHolder.rootView.setBackgroundColor(Color.WHITE);
                viewHolder.dayLabel.setTextColor(Color.parseColor("#232323"));
                alpha = 1;
            }
        }
        // The same alpha goes to all eight content views so a past row fades as a unit; dateText
        // is not included.
        viewHolder.dayLabel.setAlpha(alpha);
        viewHolder.skyIcon.setAlpha(alpha);
        viewHolder.skyText.setAlpha(alpha);
        viewHolder.chartView.setAlpha(alpha);
        viewHolder.windLabel.setAlpha(alpha);
        viewHolder.windLevelText.setAlpha(alpha);
        viewHolder.aqiLevelText.setAlpha(alpha);
        viewHolder.aqiBackground.setAlpha(alpha);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so binding never runs without data.
        return dayWeathers == null ? 0 :dayWeathers.size();
    }

    /**
     * Rebuilds today from the stored year and day of year, shifts it by offset days and compares
     * the result. Calendar.add carries across the year, so on the first day of a year an offset of
     * -1 matches the last day of the previous year.
     */
    private boolean isDayFromToday(int year, int day, int offset) {
        Calendar c = Calendar.getInstance();
        // clear() drops the time and other fields set by getInstance, so only year and day of year
        // define the date.
        c.clear();
        c.set(Calendar.YEAR, currentYear);
        c.set(Calendar.DAY_OF_YEAR, todayOfYear);
        c.add(Calendar.DAY_OF_YEAR, offset);
        return c.get(Calendar.YEAR) == year && c.get(Calendar.DAY_OF_YEAR) == day;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        Date date;

        try {
            // Dates are expected as yyyy-MM-dd. An unparseable value falls back to the current
            // moment, which then takes the today branch.
            date = dateFormat.parse(dayWeathers.get(position).getDate());
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }
        // The shared calendar now holds this row's date, which is why today is read from the int
        // fields and not from calendar.
        calendar.setTime(date);
        final int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        final int inputYear = calendar.get(Calendar.YEAR);
        final int inputMonth = calendar.get(Calendar.MONTH);
        // A day counts as past when its year, then its month, then its day of year is earlier than
        // today's. Only in that branch can 昨天 appear, and only when the day is exactly one day
        // before today.
        if (inputYear < currentYear || (inputYear == currentYear && inputMonth < currentMonth) || (inputYear == currentYear && inputMonth == currentMonth && dayOfYear < todayOfYear)) {
            if (isDayFromToday(inputYear, dayOfYear, -1)) {
                viewHolder.dayLabel.setText("昨天");
                updateItemStyle(viewHolder, -1, false);
            } else {
                viewHolder.dayLabel.setText(WeatherUtils.getWeekdayName(date));
                updateItemStyle(viewHolder, -1, false);
            }
        } else if (dayOfYear == todayOfYear) {
            viewHolder.dayLabel.setText("今天");
            updateItemStyle(viewHolder, 0, false);
        } else if (isDayFromToday(inputYear, dayOfYear, 1)) {
            viewHolder.dayLabel.setText("明天");
            updateItemStyle(viewHolder, 1, false);
        } else {
            viewHolder.dayLabel.setText(WeatherUtils.getWeekdayName(date));
            updateItemStyle(viewHolder, 1, WeatherUtils.isWeekend(date));
        }

        // Shown as month/day, so a date string ending in -03-07 appears as 03/07.
        viewHolder.dateText.setText(shortDateFormat.format(date));
        // An empty description clears the text, while the icon is still looked up from that
        // empty value.
        if (!TextUtils.isEmpty(dayWeathers.get(position).getSkyconDesc())) {
            viewHolder.skyText.setText(dayWeathers.get(position).getSkyconDesc());
        } else {
            viewHolder.skyText.setText("");
        }
        viewHolder.skyIcon.setImageResource(WeatherUtils.getWeatherIconId(dayWeathers.get(position).getSkyconDesc()));

        //刷新风力和温度折现图
        viewHolder.windLevelText.setText(dayWeathers.get(position).getMaxWindLevel() + "");
        viewHolder.windLabel.setText("风速");

        // post queues the chart update on the view's message queue, so it runs after this bind has
        // finished.
        viewHolder.chartView.post(new Runnable() {
            @Override
            public void run() {
                // The curve is built once, by whichever row reaches here first; later rows reuse
                // upperPoints and lowerPoints. Nothing is drawn while the list has no maxima.
                if (upperPoints == null && maxTemps.size() > 0) {
                    ArrayList<ArrayList<PointF>> curves = viewHolder.chartView.buildCurvePoints(maxTemp, minTemp, maxTemps);
                    upperPoints = curves.get(0);
                    lowerPoints = curves.get(1);
                }
                if (upperPoints != null && upperPoints.size() != 0) {
                    // Each row gets its own max plus its neighbors' maxima so it can draw the
                    // curve segment through its column. The first row passes 0 in the previous-day
                    // slot and the last row passes 0 in the next-day slot. The today flag uses the
                    // same day-of-year test as the label.
                    if (position == 0) {
                        viewHolder.chartView.setItemInfo(new ChartViewItemInfo(true, false, dayOfYear == todayOfYear, maxTemp, minTemp, 0,
                                dayWeathers.get(position + 1).getMax(), dayWeathers.get(position).getMax(),
                                context.getResources().getColor(R.color.tq_stroke), Color.parseColor("#FAB300"), upperPoints, lowerPoints, position));
                    } else if (position == dayWeathers.size() - 1){
                        viewHolder.chartView.setItemInfo(new ChartViewItemInfo(false, true, dayOfYear == todayOfYear, maxTemp, minTemp, dayWeathers.get(position - 1).getMax(),
                                0, dayWeathers.get(position).getMax(), context.getResources().getColor(R.color.tq_stroke), Color.parseColor("#FAB300"), upperPoints, lowerPoints, position));
                    } else {
                        viewHolder.chartView.setItemInfo(new ChartViewItemInfo(false, false, dayOfYear == todayOfYear, maxTemp, minTemp, dayWeathers.get(position - 1).getMax(),
                                dayWeathers.get(position + 1).getMax(), dayWeathers.get(position).getMax(),
                                context.getResources().getColor(R.color.tq_stroke), Color.parseColor("#FAB300"), upperPoints, lowerPoints, position));
                    }

                }
            }
        });

        // The badge is chosen from the label text just set: 优 picks the green resources, 良 the
        // yellow ones, and any other text the red ones.
        viewHolder.aqiLevelText.setText(WeatherUtils.getAqiLevel(dayWeathers.get(position).getChnAqi()));
        if ("优".equals(viewHolder.aqiLevelText.getText().toString())) {
            viewHolder.aqiBackground.setBackground(context.getDrawable(R.drawable.drawable_circle_just_green));
            viewHolder.aqiLevelText.setTextColor(context.getResources().getColor(R.color.aqi_green_text));
        } else if ("良".equals(viewHolder.aqiLevelText.getText().toString())) {
            viewHolder.aqiBackground.setBackground(context.getDrawable(R.drawable.drawable_circle_just_yellow));
            viewHolder.aqiLevelText.setTextColor(context.getResources().getColor(R.color.aqi_yellow_text));
        } else {
            viewHolder.aqiBackground.setBackground(context.getDrawable(R.drawable.drawable_circle_just_red));
            viewHolder.aqiLevelText.setTextColor(context.getResources().getColor(R.color.aqi_red_text));
        }
    }

    /**
     * Holds the row's views, each looked up once by id from item_40_day_weather.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public View rootView, aqiBackground;
        public TextView dayLabel, aqiLevelText, dateText, skyText, windLabel, windLevelText;
        public ImageView skyIcon;
        public MyChartViewNew chartView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_layout);
            dayLabel = itemView.findViewById(R.id.day_text);
            aqiLevelText = itemView.findViewById(R.id.aqi_level_text);
            dateText = itemView.findViewById(R.id.date_text);
            chartView = itemView.findViewById(R.id.line_chart_view);
            aqiBackground = itemView.findViewById(R.id.aqi_background_view);
            skyIcon = itemView.findViewById(R.id.sky_icon);
            skyText = itemView.findViewById(R.id.sky_text);
            windLabel = itemView.findViewById(R.id.label_text);
            windLevelText = itemView.findViewById(R.id.value_text);
        }
    }

    public interface DayListener {
    }
}
