/*
 * A line-chart marker built on the charting library's MarkerView from a given layout resource.
 * Here it only keeps the reference to the forecast list passed to setWeatherInfos, without copying
 * it.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.solvetix.qing.zhun.bean.Days40WeatherInfo;

import java.util.ArrayList;

public class CustomMPLineChartMarkerView extends MarkerView {
    public ArrayList<Days40WeatherInfo> weatherInfos;

    public CustomMPLineChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setWeatherInfos(ArrayList<Days40WeatherInfo> weatherInfos) {
        this.weatherInfos = weatherInfos;
    }
}
