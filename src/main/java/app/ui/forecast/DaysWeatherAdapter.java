/*
 * Backs a paged calendar grid of 21 consecutive days per page, labelling each cell and showing
 * that day's forecast when weatherList has it. The constructor fixes startDate to the Sunday of
 * this week, moved 21 days per page. getView derives each cell's date from startDate plus position
 * and maps it into weatherList, where index 0 is today. Clicking a cell with data selects it, has
 * the owning fragment show that day's detail and clears the selection on the fragment's other page
 * adapters.
 */
package app.ui.forecast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragment;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragment.DayClickHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.lunar.calendar.CalendarHelper;
import app.lunar.calendar.LunarCalendar;
import app.weather.util.WeatherUtils;

/**
 * 日列表天气适配器
 */
public class DaysWeatherAdapter extends BaseAdapter {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Context for creating views */
    public Context context;
    /**
     * 页面偏移量,1页=21天
     */
    public int pageOffset = 0;

    /** 天气列表数据 */
    public ArrayList<Days40WeatherInfo> weatherList = null;
    /** 缓存的日期格式 */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /** 当前正好是一周中的第几天 */
    public int todayIndex = Calendar.SUNDAY - 1;
    /** 当前月历表初始化的开始日期 */
    public Date startDate;
    /**
     * Shared scratch calendar: the constructor uses it to compute startDate and every getView call
     * overwrites its time, so it carries no per-cell state.
     */
    public Calendar calendar;
    /** 当前选中项 */
    public int selectedPosition = -1;
    /** 当前选中天 回调监听 */
    public DayClickListener listener;

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param pageOffset 页面偏移量
     */
    public DaysWeatherAdapter(Context context, int pageOffset) {
        this.context = context;
        this.pageOffset = pageOffset;

        calendar = Calendar.getInstance();
        String todayStr = dateFormat.format(calendar.getTime());
        // 今天是一周中的第几天
        todayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Only the first page starts with a selection, on today's cell; later pages keep -1 until
        // a cell is clicked.
        if (pageOffset == 0) {
            selectedPosition = todayIndex;
        }
        // 设置日历开始时间
        calendar.add(Calendar.DAY_OF_YEAR, -todayIndex);
        // Example: on a Wednesday DAY_OF_WEEK is 4, so todayIndex is 3; stepping back 3 days gives
        // Sunday, and page 1 then starts 21 days later.
        calendar.add(Calendar.DAY_OF_YEAR, pageOffset * 21);
        startDate = calendar.getTime();
    }

    @Override
    public int getCount() {
        // Fixed at 21 cells to match the 21-day step between pages, so consecutive pages show
        // contiguous days.
        return 21;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DayViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar, null);
            // Child views are looked up once per inflated view and kept in the tag for reuse.
            holder = new DayViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DayViewHolder) convertView.getTag();
        }
        // Reset to startDate to prevent accumulation across recycled views
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_YEAR, position);
        CalendarHelper solarDay = new CalendarHelper(calendar);
        LunarCalendar lunarDay = new LunarCalendar(solarDay);
        String lunarContent = lunarDay.getLunarText();
        // Example: with todayIndex 3, position 3 on page 0 gives 0 (today) and position 0 on page
        // 1 gives 21 + 0 - 3 = 18; negative values are days before today.
        int dayIndex = pageOffset * 21 + position - todayIndex;  // 在weatherList中实际对应的日期索引

        // Only today's cell on page 0 says 今天; other cells prefer the lunar text and fall back to
        // the day-of-month number when it is empty.
        if (pageOffset == 0 && position == todayIndex) {
            holder.dateText.setText("今天");
        } else if (!TextUtils.isEmpty(lunarContent)) {
            holder.dateText.setText(lunarContent);
        } else {
            holder.dateText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }

        boolean hasData = false;
        // Days inside the 40-day window keep full opacity even before weatherList holds them;
        // earlier or later days are dimmed to half.
        if (dayIndex >= 0 && dayIndex < 40) {
            if (weatherList != null && dayIndex < weatherList.size()) {
                hasData = true;
                // The checker passed here always answers false for isNight.
                WeatherAssets assets = WeatherUtils.resolveWeatherAssets(weatherList.get(dayIndex).getSkyconDesc(), DefaultFalseCondition.INSTANCE);
                holder.iconView.setImageResource(assets.iconId);
                holder.highTempText.setText(weatherList.get(dayIndex).getTmax() + "°");
                holder.lowTempText.setText(weatherList.get(dayIndex).getTmin() + "°");
            }
            holder.dateText.setAlpha(1f);
        } else {
            holder.dateText.setAlpha(0.5f);
        }
        // Visibility is set on both branches because a recycled view may still show the previous
        // cell's icon and temperatures.
        if (hasData) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.lowTempText.setVisibility(View.VISIBLE);
            holder.highTempText.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
            holder.lowTempText.setVisibility(View.GONE);
            holder.highTempText.setVisibility(View.GONE);
        }

        // 标记选中天逻辑
        final boolean canClick = hasData;
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated clicks on the selected cell and clicks on cells without data do
                // nothing.
                if (selectedPosition == position || !canClick) {
                    return;
                }
                selectedPosition = position;
                if (listener != null) {
                    // After the early return canClick is true here, so info is always this day's
                    // weatherList entry.
                    Days40WeatherInfo info = canClick ? weatherList.get(dayIndex) : null;
                    Days40WeatherFragment fragment = ((DayClickHandler) listener).fragment;
                    Days40WeatherFragment.showDayDetail(fragment, info);
                    // 清除其他页的选中状态
                    for (int i = 0; i < fragment.gridAdapters.size(); i++) {
                        if (i != fragment.currentPage) {
                            DaysWeatherAdapter adapter = fragment.gridAdapters.get(i);
                            adapter.selectedPosition = -1;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
        // The marker follows selectedPosition at bind time; after a click, notifyDataSetChanged
        // rebinds the cells so the marker moves.
        holder.markerView.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * 当天选中回调
     */
    public interface DayClickListener {
    }

    /**
     * 日视图持有者
     */
    public class DayViewHolder {
        /** 日期文本 */
        public TextView dateText;
        /** 高温文本 */
        public TextView highTempText;
        /** 低温文本 */
        public TextView lowTempText;
        /** 图标 */
        public ImageView iconView;
        /** 选中标记视图 */
        public View markerView;
        /** 容器 */
        public ConstraintLayout container;

        /**
         * 构造函数
         *
         * @param convertView 复用视图
         */
        public DayViewHolder(View convertView) {
            this.markerView = convertView.findViewById(R.id.viewCalendarMark);
            this.dateText = convertView.findViewById(R.id.tvCalendarSolar);
            this.lowTempText = convertView.findViewById(R.id.tvCalendarLowTemp);
            this.highTempText = convertView.findViewById(R.id.tvCalendarHighTemp);
            this.iconView = convertView.findViewById(R.id.ivCalendarWeather);
            this.container = convertView.findViewById(R.id.clCalendarLayout);
        }
    }
}
