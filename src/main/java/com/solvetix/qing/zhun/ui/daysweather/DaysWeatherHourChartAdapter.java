/*
 * Binds a list of hourly forecasts to RecyclerView rows, each showing the hour, sky text and icon,
 * wind, air-quality level and one slice of a temperature curve. The constructor scans the hours
 * once for the highest and lowest temperature and copies every temperature into a list. The first
 * chart task to run turns that list into two point lists, and every later row reuses them. Each
 * bind compares the row's date and hour with the current date and hour to mark it as past, current
 * or future. One Calendar serves as scratch space for every bind, so each step sets its time
 * before reading from it.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.ChartViewItemInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.widget.MyChartViewNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.text.StringUtils;
import app.weather.util.WeatherUtils;

public class DaysWeatherHourChartAdapter extends RecyclerView.Adapter {

    /**
     * Used during binding to load the primary color and the air-quality background drawables.
     */
    public Context context;

    /**
     * Kept by reference as passed in; a null list yields zero items.
     */
    public ArrayList<HourWeatherInfo> hourInfos;

    /**
     * Both are overwritten by the constructor before any bind; with a null or empty list, maxTemp
     * ends as Integer.MIN_VALUE and minTemp stays 100.
     */
    public int maxTemp = 0;
    public int minTemp = 100;

    /**
     * dayFormat parses day-only strings, both getDayTime and today's date, so times compare by
     * whole day; dateTimeFormat parses getDateTime, from which only the hour is read.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Kept in the same order as hourInfos, so curve point i belongs to row i.
     */
    public ArrayList<Integer> temperatures = new ArrayList<>();
    /**
     * Stays null until the first posted chart task builds it; lowCurvePoints is assigned at the
     * same moment, and both are then shared by all rows.
     */
    public ArrayList<PointF> highCurvePoints = null;
    public ArrayList<PointF> lowCurvePoints = null;

    /**
     * Shared scratch calendar, reset to a new time before each read in onBindViewHolder.
     */
    public Calendar calendar;


    public interface AdapterCallback {
    }

    public DaysWeatherHourChartAdapter(Context context, ArrayList<HourWeatherInfo> hourInfos, AdapterCallback adapterCallback) {
        new SimpleDateFormat("MM/dd");
        this.context = context;
        temperatures.clear();
        if (highCurvePoints != null) {
            highCurvePoints.clear();
            highCurvePoints = null;
        }
        // Single pass over the hours, for example temperatures 18, 22, 15 give maxTemp 22 and
        // minTemp 15, with every value appended to temperatures.
        this.maxTemp = Integer.MIN_VALUE;
        this.minTemp = 100;
        if (hourInfos != null) {
            for (HourWeatherInfo hourInfo : hourInfos) {
                temperatures.add(hourInfo.getTemperatureValue());
                if (hourInfo.getTemperatureValue() > maxTemp) {
                    maxTemp = hourInfo.getTemperatureValue();
                }
                if (hourInfo.getTemperatureValue() < minTemp) {
                    minTemp = hourInfo.getTemperatureValue();
                }
            }
        }

        calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        int cd = calendar.get(Calendar.DAY_OF_YEAR);
        this.hourInfos = hourInfos;

    }

    @Override
    public int getItemCount() {
        return hourInfos == null ? 0 : hourInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HourViewHolder.
        HourViewHolder viewHolder = (HourViewHolder) holder;
        HourWeatherInfo hourWeatherInfo = hourInfos.get(position);

        long currentTime = 0;

        try {
            // Formats now as a day string and parses it back, giving the start of today in millis
            // for a day-level comparison with weatherTime.
            currentTime = dayFormat.parse(StringUtils.formatDate(dayFormat)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(new Date());
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        long weatherTime = 0;
        int weatherHour = 0;

        // If parsing fails, weatherTime and weatherHour stay 0, so a row with an unreadable day
        // counts as past once today's date has parsed.
        try {
            weatherTime = dayFormat.parse(hourWeatherInfo.getDayTime()).getTime();
            calendar.setTime(dateTimeFormat.parse(hourWeatherInfo.getDateTime()));
            weatherHour = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int currentTimeType = 0;  //-1表示过去的时间   0表示当前时间   1表示未来的时间

        //判断当前时间   和天气预报的时间差
        if (currentTime > weatherTime) {
            currentTimeType = -1;
        } else if (currentTime == weatherTime) {
            if (currentHour > weatherHour) {
                currentTimeType = -1;

            } else if (currentHour == weatherHour) {
                currentTimeType = 0;
            } else {
                currentTimeType = 1;
            }
        } else {
            currentTimeType = 1;
        }

        // Past and future rows share one color; only the current-hour row gets a different one.
        if (currentTimeType == -1) {
            viewHolder.hourText.setTextColor(Color.parseColor("#666666"));
        } else if (currentTimeType == 0) {
            viewHolder.hourText.setTextColor(Color.parseColor("#232323"));
        } else {
            viewHolder.hourText.setTextColor(Color.parseColor("#666666"));
        }

        try {
            // The calendar was last set in the block above, which may have failed, so it is set to
            // this row's time again before the label is read.
            calendar.setTime(dateTimeFormat.parse(hourInfos.get(position).getDateTime()));
            // The current hour is labelled 现在. Other items show the hour without a leading zero,
            // e.g. 9 becomes "9:00".
            if (currentTimeType == 0) {
                viewHolder.hourText.setText("现在");
            } else {
                viewHolder.hourText.setText((calendar.get(Calendar.HOUR_OF_DAY) + ":00"));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(hourInfos.get(position).getSkyconValue())) {
            // Shrinks the text 2 dip per character beyond two: 2 characters give 16, 4 give 12, 1
            // gives 18.
            viewHolder.skyconText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 - (hourInfos.get(position).getSkyconValue().length() - 2) * 2);

        }
        viewHolder.skyconText.setText("" + hourInfos.get(position).getSkyconValue());
        // The icon is chosen from the same sky text shown in skyconText.
        viewHolder.skyconIcon.setImageResource(WeatherUtils.getWeatherIconId(hourInfos.get(position).getSkyconValue()));
        viewHolder.windDirectionText.setText("" + hourInfos.get(position).getWindDirection());
        viewHolder.windSpeedText.setText(hourInfos.get(position).getWindSpeed());


        int finalCurrentTimeType = currentTimeType;
        // Posting defers chart setup to a later main-thread pass for this view, so binding returns
        // before the curve is built or applied.
        viewHolder.chartView.post(new Runnable() {
            @Override
            public void run() {

                // Built once from the whole temperature list; element 0 becomes the high curve and
                // element 1 the low curve.
                if (highCurvePoints == null) {
                    if (temperatures.size() > 0) {
                        ArrayList<ArrayList<PointF>> curvePoints = viewHolder.chartView.buildCurvePoints(maxTemp, minTemp, temperatures);
                        highCurvePoints = curvePoints.get(0);
                        lowCurvePoints = curvePoints.get(1);
                    }
                }


                if (highCurvePoints != null) {
                    if (highCurvePoints.size() != 0) {
                        // Edge rows pass 0 for the missing neighbour and set the first or last
                        // flag; middle rows pass both neighbours. The third flag marks the
                        // current-hour row.
                        if (position == 0) {
                            viewHolder.chartView.setItemInfo(new ChartViewItemInfo(true, false, finalCurrentTimeType == 0, maxTemp, minTemp, 0, hourInfos.get(position + 1).getTemperatureValue(), hourInfos.get(position).getTemperatureValue(), context.getResources().getColor(R.color.colorPrimary), Color.parseColor("#FAB300"), highCurvePoints, lowCurvePoints, position));

                        } else if (position == hourInfos.size() - 1) {
                            viewHolder.chartView.setItemInfo(new ChartViewItemInfo(false, true, finalCurrentTimeType == 0, maxTemp, minTemp, hourInfos.get(position - 1).getTemperatureValue(), 0, hourInfos.get(position).getTemperatureValue(), context.getResources().getColor(R.color.colorPrimary), Color.parseColor("#FAB300"), highCurvePoints, lowCurvePoints, position));

                        } else {
                            viewHolder.chartView.setItemInfo(new ChartViewItemInfo(false, false, finalCurrentTimeType == 0, maxTemp, minTemp, hourInfos.get(position - 1).getTemperatureValue(), hourInfos.get(position + 1).getTemperatureValue(), hourInfos.get(position).getTemperatureValue(), context.getResources().getColor(R.color.colorPrimary), Color.parseColor("#FAB300"), highCurvePoints, lowCurvePoints, position));

                        }

                    }
                }
            }
        });


        // The displayed level text picks the background: 优 gets one drawable, 良 another, and every
        // other level gets the third.
        viewHolder.airQualityText.setText(WeatherUtils.getAqiLevel(hourInfos.get(position).getAirQualityApiValue()));

        if ("优".equals(viewHolder.airQualityText.getText().toString())) {
            viewHolder.airQualityText.setBackground(context.getResources().getDrawable(R.drawable.air_quality_good_bg));
        } else if ("良".equals(viewHolder.airQualityText.getText().toString())) {
            viewHolder.airQualityText.setBackground(context.getResources().getDrawable(R.drawable.good_qulity_bg));
        } else {
            viewHolder.airQualityText.setBackground(context.getResources().getDrawable(R.drawable.unhealth_qulity_bg));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows use one layout and a single view type.
        return new HourViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_days_weather_ippage_hour_item, null));
    }

    /**
     * Looks up each child view once per row view so binds reuse the references.
     */
    public class HourViewHolder extends RecyclerView.ViewHolder {

        public View dayContainer;
        public TextView hourText;
        public TextView skyconText;
        public ImageView skyconIcon;
        public MyChartViewNew chartView;
        public TextView windDirectionText;
        public TextView windSpeedText;
        public TextView airQualityText;

        public HourViewHolder(@NonNull View itemView) {
            super(itemView);
            dayContainer = itemView.findViewById(R.id.ll_day_container);
            hourText = itemView.findViewById(R.id.tv_hour);
            skyconText = itemView.findViewById(R.id.tv_skycon);
            skyconIcon = itemView.findViewById(R.id.iv_skycon);
            chartView = itemView.findViewById(R.id.mcv_hour_temperature);
            windDirectionText = itemView.findViewById(R.id.tv_wind_direction);
            windSpeedText = itemView.findViewById(R.id.tv_wind_speed);
            airQualityText = itemView.findViewById(R.id.tv_quality);
        }
    }

}
