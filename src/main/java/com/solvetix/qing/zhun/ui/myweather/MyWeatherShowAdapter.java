/*
 * Binds each saved city (MyCityInfo) to a row showing its name, a subtitle, a location icon for
 * the located city, and a forecast strip. bindCityItem fills the row and then takes the forecast
 * from the WholeData cached by WeatherUtils for that city. If there is no cached daily list, it
 * starts NetworkTasks.getWholeData and hands MyWeatherDailyCallback this adapter, the position and
 * the holder. bindDailyForecast writes the forecast views. Click listeners are rebuilt on every
 * bind, with the adapter and the row's position at that time.
 */
package com.solvetix.qing.zhun.ui.myweather;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;

import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;
import app.weather.myweather.MyWeatherDailyCallback;
import app.weather.myweather.MyWeatherShowAddClickListener;
import app.weather.myweather.MyWeatherShowClickListener;
import app.weather.myweather.MyWeatherShowDeleteClickListener;
import app.weather.myweather.MyWeatherShowEditClickListener;
import app.weather.main.core.network.NetworkTasks;
import app.weather.util.WeatherUtils;

public class MyWeatherShowAdapter extends BaseQuickAdapter<MyCityInfo> {

    /**
     * Callbacks a host sets through the public listener field, for picking a city, tapping
     * location, adding a city and deleting one.
     */
    public interface ItemActionListener {
        void onItemSelected(MyCityInfo cityInfo);
        void onLocationClick();
        void onAddClick();
        void delete(MyCityInfo cityInfo);
    }

    /**
     * When true, the located city's subtitle shows its district, or its city when the district is
     * empty, instead of the fixed "当前天气".
     */
    public boolean showDistrict = false;
    public ItemActionListener listener;

    public MyWeatherShowAdapter(RecyclerView recyclerView,
                              List<MyCityInfo> cityData, boolean showDistrict) {
        super(recyclerView, R.layout.listitem_my_weather3, cityData);
        this.showDistrict = showDistrict;
    }

    @Override
    public void convert(BaseViewHolder holder, MyCityInfo cityInfo, int position, boolean b) {
        bindCityItem(holder, cityInfo, position);
    }

    /**
     * Called from convert for every bind, so each visible field and listener is reset here to keep
     * recycled holders from showing another city's state.
     */
    public void bindCityItem(BaseViewHolder customHolder, MyCityInfo cityInfo, int position) {
        customHolder.setText(R.id.city_name, cityInfo.getAddressName());

        String subtitle = "当前天气";
        // For example, a located city with an empty district and showDistrict true gets its city
        // as the subtitle. Any non-located city always keeps "当前天气".
        if (cityInfo.isLocation() && showDistrict) {
            subtitle = !TextUtils.isEmpty(cityInfo.getDistrict()) ? cityInfo.getDistrict() : cityInfo.getCity();
        }

        customHolder.setText(R.id.tv_subtitle, subtitle);

        // 对于位置城市，在城市名称右侧显示位置图标
        if (cityInfo.isLocation()) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.bg_location_2);
            // setCompoundDrawables draws the drawable inside the bounds it already has, so the
            // bounds are set to its minimum size first. The else branch clears the icon because a
            // reused holder may still carry it from a located row.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) customHolder.getView(R.id.city_name)).setCompoundDrawables(null, null, drawable, null);
        } else {
            ((TextView) customHolder.getView(R.id.city_name)).setCompoundDrawables(null, null, null, null);
        }

        // 有预报数据时直接显示，否则重新请求
        WholeData wholeData = WeatherUtils.getCachedWholeData(cityInfo);
        // The cached list is used only when it exists and is non-empty. Otherwise the row is left
        // as it is and a request is made.
        if (wholeData != null && wholeData.getDailyList() != null && wholeData.getDailyList().size() > 0) {
            bindDailyForecast(customHolder, wholeData.getDailyList());
        } else if (position < data.size()) {
            NetworkTasks.getWholeData(data.get(position), new MyWeatherDailyCallback(this, position, customHolder));
        }


        // 设置marquee滚动的view，要求一直都在滚动
        customHolder.getView(R.id.city_name).setSelected(true);
        customHolder.getView(R.id.tv_weather_info_1).setSelected(true);
        customHolder.getView(R.id.tv_weather_info_2).setSelected(true);
        customHolder.getView(R.id.tv_weather_info_3).setSelected(true);

        // Each listener captures position at bind time, so it must be recreated here rather than
        // once per holder.
        customHolder.getView(R.id.iv_edit).setOnClickListener(new MyWeatherShowEditClickListener(this, position));
        customHolder.getView(R.id.iv_delete).setOnClickListener(new MyWeatherShowDeleteClickListener(this, position));
        customHolder.getView(R.id.ll_add_city).setOnClickListener(new MyWeatherShowAddClickListener(this));
        customHolder.getView(R.id.city_item_layout).setOnClickListener(new MyWeatherShowClickListener(this));
    }

    /**
     * 绑定日预报数据
     * @param customHolder ViewHolder
     * @param dailyList 预报数据列表
     */
    public final void bindDailyForecast(BaseViewHolder customHolder, ArrayList<DayWeatherInfo> dailyList) {
        // An empty or null list leaves the forecast views untouched. Index 1 feeds both the today
        // slot and the first slot, and indexes 2 and 3 feed the next two.
        if (dailyList == null || dailyList.size() == 0) {
            return;
        }

        // The today icon comes from the skycon description. The three slots use
        // getWeatherDesc().first for the icon and .second for the text.
        DayWeatherInfo day2 = dailyList.get(1);
        customHolder.setImageResource(R.id.iv_today, WeatherUtils.getWeatherAssets(day2.getSkyconDesc()).iconId);
        DayWeatherInfo day2_2 = dailyList.get(1);
        StringBuilder builder = new StringBuilder();
        // Each temperature label uses a fresh StringBuilder. StringUtils.appendAndGet gets the
        // element, the builder, "~" and the index, then the returned item's max and "°" are
        // appended.
        customHolder.setText(R.id.tv_today_temp,
                builder.append(((DayWeatherInfo) StringUtils.appendAndGet(day2_2, builder, "~", dailyList, 1)).getMax())
                        .append("°").toString());

        customHolder.setImageResource(R.id.iv_weatherInfo_1, WeatherUtils.getWeatherAssets(day2.getWeatherDesc().first).iconId);
        customHolder.setText(R.id.tv_weather_info_1, day2.getWeatherDesc().second);
        DayWeatherInfo day2_temp = dailyList.get(1);
        StringBuilder builder1 = new StringBuilder();
        customHolder.setText(R.id.tv_temp_1,
                builder1.append(((DayWeatherInfo) StringUtils.appendAndGet(day2_temp, builder1, "~", dailyList, 1)).getMax())
                        .append("°").toString());

        DayWeatherInfo day3 = dailyList.get(2);
        customHolder.setImageResource(R.id.iv_weatherInfo_2, WeatherUtils.getWeatherAssets(day3.getWeatherDesc().first).iconId);
        customHolder.setText(R.id.tv_weather_info_2, day3.getWeatherDesc().second);
        DayWeatherInfo day3_temp = dailyList.get(2);
        StringBuilder builder2 = new StringBuilder();
        customHolder.setText(R.id.tv_temp_2,
                builder2.append(((DayWeatherInfo) StringUtils.appendAndGet(day3_temp, builder2, "~", dailyList, 2)).getMax())
                        .append("°").toString());

        DayWeatherInfo day4 = dailyList.get(3);
        customHolder.setImageResource(R.id.iv_weatherInfo_3, WeatherUtils.getWeatherAssets(day4.getWeatherDesc().first).iconId);
        customHolder.setText(R.id.tv_weather_info_3, day4.getWeatherDesc().second);
        DayWeatherInfo day4_temp = dailyList.get(3);
        StringBuilder builder3 = new StringBuilder();
        customHolder.setText(R.id.tv_temp_3,
                builder3.append(((DayWeatherInfo) StringUtils.appendAndGet(day4_temp, builder3, "~", dailyList, 3)).getMax())
                        .append("°").toString());
    }

}
