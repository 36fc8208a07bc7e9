/*
 * Turns a loaded list of daily weather into air quality chart points on the fragment. It first
 * notifies the hosting MainActivity through onPreLoad, then, for a non-null list, replaces
 * fragment.dayChartData with one AirChartData per day built from that day's AQI and date, in list
 * order; a null list leaves the existing points as they were.
 */
package k.p.a.a.g.airquality;

import android.content.Context;

import com.solvetix.qing.zhun.bean.AirChartData;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.MainActivity;
import com.solvetix.qing.zhun.ui.airquality.AirQualityFragment;

import java.util.ArrayList;

import app.weather.main.core.callback.DailyWeatherCallback;

/**
 * 日图表信息回调
 */
public class AirChartListCallback implements DailyWeatherCallback {
    public final AirQualityFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment 空气质量Fragment
     */
    public AirChartListCallback(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDayWeatherLoaded(ArrayList<DayWeatherInfo> weatherList) {
        Context context = fragment.getContext();
        if (context instanceof MainActivity){
            ((MainActivity) context).onPreLoad();
        }
        // 解析日图表数据
        if (weatherList != null) {
            if (fragment.dayChartData != null) {
                fragment.dayChartData.clear();
            }
            for (int i = 0; i < weatherList.size(); i++) {
                AirChartData airChartData = new AirChartData(weatherList.get(i).getChnAqi(), weatherList.get(i).getDate());
                fragment.dayChartData.add(airChartData);
            }
        }
    }
}
