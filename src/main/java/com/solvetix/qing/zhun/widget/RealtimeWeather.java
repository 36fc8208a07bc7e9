/*
 * Shows current readings (humidity, UV, pressure, wind, visibility) as tiles on two swipeable grid
 * pages, with a random publish time and page indicators. setData or fillInfo rebuilds values and
 * pageViews from a RealtimeWeatherInfo. Each group of up to three tiles goes into a GridView
 * backed by WeatherAdapter, and the pages reach the ViewPager through a new PagerAdapter. A page
 * change listener built with this view is added once, selectTab keeps the two indicators in step,
 * and tile clicks go to goListener.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.RealTimeTypeValue;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.databinding.LayoutRealtimeWeatherBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import app.ui.home.listeners.DaysForecastClickListener;
import app.weather.util.WeatherUtils;
import app.widget.listener.RealtimeWeatherClickListener;
import app.widget.listener.RealtimeWeatherPageChangeListener;

/**
 * 实况天气文本
 */
public class RealtimeWeather extends ConstraintLayout {
    public static final int DEFAULT_TYPE = 0;
    public final LayoutRealtimeWeatherBinding binding;

    public RealtimeWeather(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutRealtimeWeatherBinding.inflate(inflater, this, true);
    }

    public interface GoListener {
    }

    public GoListener goListener;

    /**
     * Tiles from the latest fillInfo call, in display order; the list is cleared and refilled on
     * each call.
     */
    public ArrayList<RealTimeTypeValue> values = new ArrayList<>();

    /**
     * One GridView per page. The pager adapter adds and removes these same objects, so getCount
     * follows this list.
     */
    public ArrayList<View> pageViews = new ArrayList<>();

    private RealtimeWeatherPageChangeListener pageChangeListener;

    /**
     * Null input returns before anything changes. Each call builds new pages and a new adapter,
     * and the page change listener is added to the pager on the first call only.
     */
    public void fillInfo(RealtimeWeatherInfo realtime) {
        if (realtime == null) {
            return;
        }
        //发布时间取当前时间往前30到119分钟
        Calendar today = Calendar.getInstance();
        // Calendar is lenient by default, so a negative minute rolls back into earlier hours. At
        // 10:15 with a random 20 the minute becomes -35, which gives 09:25.
        today.set(Calendar.MINUTE, today.get(Calendar.MINUTE) - 30 - new Random().nextInt(90));
        String updatetip = String.format(Locale.CHINA, "%02d:%02d发布", today.get(Calendar.HOUR_OF_DAY), today.get(Calendar.MINUTE));
        binding.tvUpdateTime.setText(updatetip);

        values.clear();
        pageViews.clear();

        values.add(new RealTimeTypeValue("湿度", R.drawable.yellow_background, R.drawable.icon_humidity, "" + WeatherUtils.multiplyScaled(realtime.getHumidity(), 100.0)));
        values.add(new RealTimeTypeValue("紫外线", R.drawable.realtime_item_bg_2, R.drawable.icon_uv, realtime.getUltraviolet() + ""));
        // The pressure that WeatherUtils returns after dividing by 100 is cast to int, so any
        // fraction is dropped.
        values.add(new RealTimeTypeValue("气压", R.drawable.realtime_item_bg_3, R.drawable.icon_air_pressure, ((int) WeatherUtils.divideScaled(realtime.getPressure(), 100d)) + ""));
        // Direction and speed are joined with no separator between them.
        values.add(new RealTimeTypeValue("风", R.drawable.realtime_item_bg_4, R.drawable.icon_wind_scale, realtime.getWindDirection() + realtime.getWindSpeed()));
        // Visibility is shown with one decimal, formatted in the default locale.
        values.add(new RealTimeTypeValue("能见度", R.drawable.realtime_item_bg_5, R.drawable.icon_visibility, String.format("%.1f", realtime.getVisibility())));

        //2个Page，每个Page显示3个数据
        for (int i = 0, size = 2; i < size; i++) {
            GridView gv_whether = new GridView(getContext());
            gv_whether.setNumColumns(3);
            gv_whether.setEnabled(false);//GridView点击无效
            ArrayList<RealTimeTypeValue> wd = new ArrayList<RealTimeTypeValue>();
            for (int j = 0; j < 3; j++) {
                // Page 0 gets tiles 0 to 2 and page 1 gets tiles 3 and 4. Index 5 fails the size
                // check, so the second page shows only two tiles.
                int valindex = i * 3 + j;
                if (valindex < values.size()) {
                    wd.add(values.get(valindex));
                }
            }
            gv_whether.setAdapter(new WeatherAdapter(wd));
            pageViews.add(gv_whether);
        }

        // Every call sets a new adapter. destroyItem removes a view from the container but keeps
        // it in pageViews, so instantiateItem can add that same view again later.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                // Each page object is the view itself, so matching by identity is enough.
                return arg0 == arg1;
            }
        });
        // addOnPageChangeListener keeps every listener it is given, so this guard stops repeated
        // fillInfo calls from stacking listeners.
        if (pageChangeListener == null) {
            pageChangeListener = new RealtimeWeatherPageChangeListener(this);
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
        }

        // The indicators are reset to the first page after each rebuild.
        selectTab(0);

        // setOnClickListener replaces the earlier listener, so only the newest
        // RealtimeWeatherClickListener stays attached.
        binding.btnMore.setOnClickListener(new RealtimeWeatherClickListener(this));
    }

    /**
     * Positions 0 and 1 each light one indicator; any other position clears both.
     */
    public final void selectTab(int position) {
        binding.indicatorFirst.setSelected(position == 0);
        binding.indicatorSecond.setSelected(position == 1);
    }

    /**
     * realtime must not be null here, because getSkyconDesc runs before fillInfo's null check.
     */
    public void setData(RealtimeWeatherInfo realtime) {
        WeatherUtils.getWeatherAssets(realtime.getSkyconDesc());

        //填充天气
        fillInfo(realtime);
    }

    public class WeatherAdapter extends BaseAdapter {
        // 提供给GridView使用的数据集合
        public ArrayList<RealTimeTypeValue> items;

        public WeatherAdapter(ArrayList<RealTimeTypeValue> items) {
            this.items = items;
        }

        public int getCount() {
            return items == null ? 0 : items.size();
        }


        public Object getItem(int item) {
            return item;
        }


        public long getItemId(int id) {
            return id;
        }

        /**
         * When convertView is given, it is reused and its ViewHolder is read from the tag. This
         * way the five child lookups happen only once per inflated row.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.realtime_weather_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.background.setBackgroundResource(items.get(position).bgImage);
            holder.icon.setImageResource(items.get(position).typeImage);
            holder.title.setText(items.get(position).type);
            holder.valueText.setText(items.get(position).getValueText());
            holder.tipText.setText(items.get(position).getTip());
            // A new listener is attached on each bind, and goListener is read at click time. The
            // listener must also implement DaysForecastClickListener, or the cast throws
            // ClassCastException.
            holder.background.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoListener listener = RealtimeWeather.this.goListener;
                    if (listener != null) {
                        ((DaysForecastClickListener) listener).onDaysClick();
                    }
                }
            });
            return convertView;
        }

        public class ViewHolder {
            // 图标
            public ImageView icon;
            // 标题
            public TextView title;
            // 数值
            public TextView valueText;
            // 提示
            public TextView tipText;
            // 背景图
            public View background;

            public ViewHolder(View view) {
                icon = view.findViewById(R.id.icon);
                title = view.findViewById(R.id.title);
                valueText = view.findViewById(R.id.valueText);
                tipText = view.findViewById(R.id.tipText);
                background = view.findViewById(R.id.background);
            }
        }
    }

    public void setGoListener(GoListener goListener) {
        this.goListener = goListener;
    }
}
