package com.solvetix.qing.zhun.bean;

import java.io.Serializable;

/**
 * One entry of WeatherInfoForAppWidget's list; no field of it is read.
 */
public class AppWidgetWeatherInfo implements Serializable {
}
