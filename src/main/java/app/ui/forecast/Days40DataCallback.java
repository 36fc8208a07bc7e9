/*
 * Turns a daily forecast result and an optional JSON array of longer-range days into the
 * fragment's day list, then feeds that list to the grid adapters and the 40-day chart panel. Daily
 * entries from index 1 on are converted to Days40WeatherInfo and appended. Array entries are
 * appended only from the index equal to the list's size at that point, so the array fills the days
 * the daily data did not cover. The chart panel then gets date labels, an even-rounded temperature
 * axis, counts of rising, falling and rain or snow days, paints and listeners.
 */
package app.ui.forecast;

import android.view.View;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import app.weather.client.module.network.listener.ApiCallback;
import app.widget.listener.Days40ChartItemListener;
import app.widget.listener.Days40ChartTouchListener;
import app.widget.listener.Days40RainClickListener;
import app.widget.listener.Days40ScrollTextWatcher;

import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentDays40Binding;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragment;
import com.solvetix.qing.zhun.widget.Days40ChartParentView;
import com.solvetix.qing.zhun.widget.MyDays40ChartView;

import app.text.StringUtils;
import app.common.tools.util.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Days40DataCallback implements ApiCallback {
    public final Days40WeatherFragment fragment;
    /**
     * Entry i is parsed as one Days40WeatherInfo; when null, only the daily data feeds the list.
     */
    public final JSONArray apiList;

    public Days40DataCallback(Days40WeatherFragment days40WeatherFragment, JSONArray jSONArray) {
        this.fragment = days40WeatherFragment;
        this.apiList = jSONArray;
    }

    @Override // app.net.callback.ApiCallback
    public void onSuccess(Object obj) {
        // The result must be an ArrayList of daily entries or null; it is stored on the fragment
        // and then read back.
        this.fragment.dailyWeather = (ArrayList) obj;
        ArrayList arrayList = this.fragment.dailyWeather;
        if (arrayList != null) {
            // Index 0 of the daily data is skipped and index 1 is the day shown in the detail
            // view; with an empty dayList, 16 daily entries add 15 items.
            for (int i2 = 1; i2 < arrayList.size(); i2++) {
                Days40WeatherInfo days40WeatherInfo = new Days40WeatherInfo();
                days40WeatherInfo.setDayTime(this.fragment.dailyWeather.get(i2).getDate());
                days40WeatherInfo.setSkyconDesc(this.fragment.dailyWeather.get(i2).getSkyconDesc());
                // Max and min are stored as strings here, and the chart code below reads getTmax()
                // back as an int.
                days40WeatherInfo.setTmax(this.fragment.dailyWeather.get(i2).getMax() + "");
                days40WeatherInfo.setTmin(this.fragment.dailyWeather.get(i2).getMin() + "");
                days40WeatherInfo.setWindDir(this.fragment.dailyWeather.get(i2).getAvgWindDirection());
                days40WeatherInfo.setWindSpeed(this.fragment.dailyWeather.get(i2).getAvgWindLevel());
                // Only the second field of the weather description pair is kept.
                days40WeatherInfo.setWeatherDesc(this.fragment.dailyWeather.get(i2).getWeatherDesc().second);
                this.fragment.dayList.add(days40WeatherInfo);
                if (i2 == 1) {
                    Days40WeatherFragment.showDayDetail(this.fragment, days40WeatherInfo);
                }
            }
        }
        // With 15 items already present and 40 array entries, indices 15 to 39 are appended,
        // giving 40 days.
        if (this.apiList != null) {
            // The API list starts today; the days already taken from the daily data are skipped
            for (int i3 = this.fragment.dayList.size(); i3 < this.apiList.length(); i3++) {
                try {
                    // A null parse result is skipped, so the list can end up shorter than the
                    // array.
                    Days40WeatherInfo days40WeatherInfo2 = CommonUtils.fromJson(this.apiList.get(i3).toString(), Days40WeatherInfo.class);
                    if (days40WeatherInfo2 != null) {
                        // i3 is 0 only when no daily data was added, and then the first array
                        // entry goes to the detail view instead.
                        if (i3 == 0) {
                            Days40WeatherFragment.showDayDetail(this.fragment, days40WeatherInfo2);
                        }
                        this.fragment.dayList.add(days40WeatherInfo2);
                    }
                } catch (JSONException e2) {
                    // The checked exception is rethrown unchecked, which aborts the rest of
                    // onSuccess.
                    throw new RuntimeException(e2);
                }
            }
        }
        // Each adapter gets a reference to the same list, not a copy.
        for (int i4 = 0; i4 < this.fragment.gridAdapters.size(); i4++) {
            this.fragment.gridAdapters.get(i4).weatherList = this.fragment.dayList;
            this.fragment.gridAdapters.get(i4).notifyDataSetChanged();
        }
        Days40ChartParentView chartParentView = ((FragmentDays40Binding) fragment.binding).chartParentView;
        MyCityInfo cityInfo = fragment.cityInfo;
        ArrayList dayList = fragment.dayList;
        if (dayList != null) {
            chartParentView.weatherList = dayList;
            // Rebuilt below to hold only the rain or snow days.
            chartParentView.placeholderWeatherList.clear();
            // With exactly 15 days, the labels at positions 1, 3 and 5 show days 0, 7 and 14, and
            // the other two are hidden but keep their space; the 40-day case is set inside the
            // loop.
            if (dayList.size() == 15) {
                chartParentView.binding.tvDate1.setText("" + chartParentView.formatDate(((Days40WeatherInfo) dayList.get(0)).getDayTime()));
                chartParentView.binding.tvDate2.setVisibility(View.INVISIBLE);
                chartParentView.binding.tvDate3.setText("" + chartParentView.formatDate(((Days40WeatherInfo) dayList.get(7)).getDayTime()));
                chartParentView.binding.tvDate4.setVisibility(View.INVISIBLE);
                chartParentView.binding.tvDate5.setText("" + chartParentView.formatDate(((Days40WeatherInfo) dayList.get(14)).getDayTime()));
            }
            // -100 means "not yet set"; both extremes are taken from daily maxima.
            int maxTemp = -100;
            int minTemp = -100;
            int riseDays = 0;
            int fallDays = 0;
            int rainDays = 0;
            for (int i5 = 0; i5 < dayList.size(); i5++) {
                Days40WeatherInfo dayInfo = (Days40WeatherInfo) dayList.get(i5);
                // The last day has no next day, so it counts only toward the extremes and rain
                // days; for example, tmax 20 then 26 counts a rise, 26 then 21 a fall, and a
                // 4-degree change neither.
                if (i5 != dayList.size() - 1) {
                    Days40WeatherInfo nextDayInfo = (Days40WeatherInfo) dayList.get(i5 + 1);
                    // A change of at least 5 degrees to the next day counts as a rise or fall
                    if (nextDayInfo.getTmax() - dayInfo.getTmax() >= 5) {
                        riseDays++;
                    }
                    if (dayInfo.getTmax() - nextDayInfo.getTmax() >= 5) {
                        fallDays++;
                    }
                }
                if (maxTemp == -100 || maxTemp < dayInfo.getTmax()) {
                    maxTemp = dayInfo.getTmax();
                }
                if (minTemp == -100 || minTemp > dayInfo.getTmax()) {
                    minTemp = dayInfo.getTmax();
                }
                // For 40 days the labels go at indices 0, 10, 20, 30 and 39; sizes other than 15
                // and 40 leave the date labels as they were.
                if (dayList.size() == 40) {
                    if (i5 == 0) {
                        chartParentView.binding.tvDate1.setText("" + chartParentView.formatDate(dayInfo.getDayTime()));
                    } else if (i5 == 10) {
                        chartParentView.binding.tvDate2.setText("" + chartParentView.formatDate(dayInfo.getDayTime()));
                    } else if (i5 == 20) {
                        chartParentView.binding.tvDate3.setText("" + chartParentView.formatDate(dayInfo.getDayTime()));
                    } else if (i5 == 30) {
                        chartParentView.binding.tvDate4.setText("" + chartParentView.formatDate(dayInfo.getDayTime()));
                    } else if (i5 == 39) {
                        chartParentView.binding.tvDate5.setText("" + chartParentView.formatDate(dayInfo.getDayTime()));
                    }
                }
                // A sky description containing 雨 (rain) or 雪 (snow) counts as a rain day, and that
                // day is also collected for the placeholder list.
                if (!TextUtils.isEmpty(dayInfo.getSkyconDesc())
                        && (dayInfo.getSkyconDesc().contains("雨")
                        || dayInfo.getSkyconDesc().contains("雪"))) {
                    rainDays++;
                    chartParentView.placeholderWeatherList.add(dayInfo);
                }
            }
            // Round the temperature range outwards to even values
            if (maxTemp % 2 != 0) {
                maxTemp++;
            }
            if (minTemp % 2 != 0) {
                minTemp--;
            }
            MyDays40ChartView chartView = chartParentView.binding.chartView;
            // An empty list skips chart setup, but the labels below still show -100°.
            if (dayList.size() != 0) {
                chartView.weatherInfos = dayList;
                chartView.maxTemp = maxTemp;
                chartView.minTemp = minTemp;
                // topTemp lies half the range below minTemp: with max 32 and min 16, it is 16 - 8
                // = 8.
                chartView.topTemp = minTemp - (maxTemp - minTemp) / 2;
                // Integer division: a 1080-pixel width over 40 days gives 27, and a view not yet
                // laid out has width 0, giving 0.
                chartView.itemWidth = chartView.getWidth() / dayList.size();
                chartView.columnSpacing = CommonUtils.dp2px(chartView.getContext(), 2.0f);
                chartView.innerRadius = CommonUtils.dp2px(chartView.getContext(), 2.0f);
                chartView.iconSize = CommonUtils.dp2px(chartView.getContext(), 2.5f);
                chartView.outerRadius = CommonUtils.dp2px(chartView.getContext(), 0.5f);
                (chartView.gridPaint = new Paint()).setColor(Color.parseColor("#F2F3F5"));
                chartView.gridPaint.setAntiAlias(true);
                chartView.gridPaint.setStyle(Paint.Style.STROKE);
                chartView.gridPaint.setStrokeWidth(chartView.outerRadius);
                (chartView.highlightPaint = new Paint()).setColor(Color.parseColor("#1D9CFD"));
                chartView.highlightPaint.setAntiAlias(true);
                chartView.highlightPaint.setStyle(Paint.Style.STROKE);
                chartView.highlightPaint.setStrokeWidth(chartView.outerRadius);
                (chartView.curvePaint = new Paint()).setColor(Color.parseColor("#389FFC"));
                chartView.curvePaint.setAntiAlias(true);
                chartView.curvePaint.setStyle(Paint.Style.STROKE);
                chartView.curvePaint.setStrokeWidth(CommonUtils.dp2px(chartView.getContext(), 2.0f));
                (chartView.iconFallbackPaint = new Paint()).setColor(Color.parseColor("#EAEBED"));
                chartView.iconFallbackPaint.setAntiAlias(true);
                chartView.iconFallbackPaint.setStrokeWidth(1.0f);
                (chartView.selectedInnerPaint = new Paint()).setColor(Color.parseColor("#1D9CFD"));
                chartView.selectedInnerPaint.setAntiAlias(true);
                chartView.selectedInnerPaint.setStrokeWidth(1.0f);
                (chartView.selectedOuterPaint = new Paint()).setColor(Color.parseColor("#FFFFFF"));
                chartView.selectedOuterPaint.setAntiAlias(true);
                chartView.selectedOuterPaint.setStrokeWidth(1.0f);
                // The new touch listener replaces any earlier one, and invalidate asks for a
                // redraw with the new data.
                chartView.setOnTouchListener(new Days40ChartTouchListener(chartView));
                chartView.invalidate();
            }
            chartParentView.binding.tvTempHigh.setText(maxTemp + "°");
            // Both ends are even after rounding, so the midpoint is exact, for example (32 + 16) /
            // 2 = 24.
            chartParentView.binding.tvTempMid.setText((maxTemp + minTemp) / 2 + "°");
            chartParentView.binding.tvTempLow.setText(minTemp + "°");
            // The labels read as one sentence, and the slash appears only when a fall count
            // follows; for example, 2 rises, 1 fall and 3 rain days read 2天升温/1天降温,3天有雨雪.
            if (riseDays > 0) {
                chartParentView.binding.tvRiseDays.setText("" + riseDays);
                chartParentView.binding.tvRiseLabel.setText(StringUtils.newBuilder("天升温").append(fallDays > 0 ? "/" : "").toString());
            } else {
                chartParentView.binding.tvRiseDays.setText("");
                chartParentView.binding.tvRiseLabel.setText("");
            }
            if (fallDays > 0) {
                chartParentView.binding.tvFallDays.setText("" + fallDays);
                // The comma appears only when a rain count follows.
                chartParentView.binding.tvFallLabel.setText(StringUtils.newBuilder("天降温").append(rainDays > 0 ? "," : "").toString());
            } else {
                chartParentView.binding.tvFallDays.setText("");
                chartParentView.binding.tvFallLabel.setText("");
            }
            if (rainDays > 0) {
                chartParentView.binding.tvRainDays.setText("" + rainDays);
                chartParentView.binding.tvRainLabel.setText("天有雨雪");
            } else {
                chartParentView.binding.tvRainDays.setText("");
                chartParentView.binding.tvRainLabel.setText("");
            }
            // The click and select listeners replace any earlier ones; the text watcher is added
            // once per view.
            chartParentView.binding.btnDetail.setOnClickListener(new Days40RainClickListener(chartParentView, cityInfo));
            if (chartParentView.scrollWatcher == null) {
                chartParentView.scrollWatcher = new Days40ScrollTextWatcher(chartParentView);
                chartParentView.binding.tvSelectedDay.addTextChangedListener(chartParentView.scrollWatcher);
            }
            chartParentView.binding.chartView.setSelectListener(new Days40ChartItemListener(chartParentView, dayList));
            // Runs last, so the chart data, labels and listeners are already in place for day 0.
            chartParentView.showDayInfo(0);
        }
    }

    /**
     * Errors are ignored, so on failure the fragment keeps whatever day list it already had.
     */
    @Override // app.net.callback.ApiCallback
    public void onError(String str, String str2, String str3) {
    }
}
