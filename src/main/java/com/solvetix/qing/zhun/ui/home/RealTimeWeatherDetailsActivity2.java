/*
 * Another layout of the real-time details screen, marked @Deprecated, built from the same four
 * intent extras. The day record supplies the temperature range, the sky icon and animation, and
 * the AQI level. The realtime record supplies humidity, pressure, UV, visibility, wind and
 * pollutant readings, and its AQI description picks one of three colours for the AQI bar and
 * texts. The first three hourly entries become rain levels through getRainLevel and are expanded
 * to five chart points.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.bean.WeatherAssets;
import com.solvetix.qing.zhun.databinding.ActivityRealTimeDetails2Binding;

import java.util.ArrayList;
import java.util.Random;

import app.weather.util.WeatherUtils;

@Deprecated
public class RealTimeWeatherDetailsActivity2 extends MvvmActivity<ActivityRealTimeDetails2Binding, RealTimeWeatherDetailsViewModel> {

    public MyCityInfo cityInfo;
    public DayWeatherInfo dayWeather;
    public RealtimeResultData realtimeResult;
    public ArrayList<HourWeatherInfo> hourWeatherList;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Missing extras leave every view at its layout defaults.
        if (getIntent().getExtras() == null) {
            return;
        }
        cityInfo = (MyCityInfo) getIntent().getExtras().get("city");
        dayWeather = (DayWeatherInfo) getIntent().getExtras().get("todayWeatherInfo");
        realtimeResult = (RealtimeResultData) getIntent().getExtras().get("realtime");
        hourWeatherList = (ArrayList<HourWeatherInfo>) getIntent().getExtras().get("hourWeatherInfos");

        // An empty address name leaves the layout's own text in place.
        if (cityInfo != null && !TextUtils.isEmpty(cityInfo.getAddressName())) {
            binding.addressText.setText(cityInfo.getAddressName());
        }
        if (dayWeather != null) {
            // Shown as min~max followed by a degree sign, for example 18~26°.
            binding.tempRangeText.setText(dayWeather.getMin() + "~" + dayWeather.getMax() + "°");
            WeatherAssets weatherAssets = WeatherUtils
                    .getWeatherAssets(dayWeather.getSkyconDesc());
            binding.skyconNameText.setText(weatherAssets.name);
            binding.weatherIcon.setImageResource(weatherAssets.iconId);
            // Here the animation follows the day's sky condition, not the realtime one.
            binding.animationView.setImageAssetsFolder(weatherAssets.animFolder);
            binding.animationView.setAnimation(weatherAssets.animJson);
            binding.animationView.playAnimation();
            binding.aqiLevelText.setText(WeatherUtils.getAqiLevel(dayWeather.getChnAqi()));
        }
        if (realtimeResult != null && realtimeResult.getRealtime() != null) {
            RealtimeWeatherInfo realtime = realtimeResult.getRealtime();
            binding.humidityText.setText( WeatherUtils.multiplyScaled(realtime.getHumidity(), 100D) + "%");
            // Unlike the other details activity, the divided pressure is not cast to int, so any
            // fraction is kept.
            binding.pressureText.setText(WeatherUtils.divideScaled(realtime.getPressure(), 100D) + "hPa");
            binding.uvText.setText("" + realtime.getUltraviolet());
            binding.visibilityText.setText(realtime.getVisibility() + " KM");
            binding.windSpeedText.setText("" + realtime.getWindSpeed());
            binding.windDirectionText.setText("" + realtime.getWindDirection());
            binding.pm25Text.setText("" + realtimeResult.getRealtime().getAirQualityPm25());
            binding.pm10Text.setText("" + realtimeResult.getRealtime().getAirQualityPm10());
            binding.so2Text.setText("" + realtimeResult.getRealtime().getAirQualitySo2());
            binding.no2Text.setText("" + realtimeResult.getRealtime().getAirQualityNo2());
            binding.coText.setText(realtimeResult.getRealtime().getAirQualityCo());
            binding.o3Text.setText(realtimeResult.getRealtime().getAirQuality03());
            // The same AQI number drives both the bar's progress and the label beside it.
            binding.aqiProgress.setProgress(realtimeResult.getRealtime().getAirAqi());
            binding.aqiValueText.setText("" + realtimeResult.getRealtime().getAirAqi());
            binding.aqiDescText.setText(""+ realtimeResult.getRealtime().getAirAqiDesc());
            // The colour is chosen from the text just set. 优 and 良 each get their own colour;
            // every other value, an empty one included, gets aqi_cha plus the mask advice.
            if ("优".equals(binding.aqiDescText.getText().toString())) {
                binding.aqiProgress.setProgressColor(getResources().getColor(R.color.aqi_you));
                binding.aqiValueText.setTextColor(getResources().getColor(R.color.aqi_you));
                binding.aqiDescText.setTextColor(getResources().getColor(R.color.aqi_you));
            } else if ("良".equals(binding.aqiDescText.getText().toString())) {
                binding.aqiProgress.setProgressColor(getResources().getColor(R.color.aqi_liang));
                binding.aqiValueText.setTextColor(getResources().getColor(R.color.aqi_liang));
                binding.aqiDescText.setTextColor(getResources().getColor(R.color.aqi_liang));
            } else {
                binding.aqiProgress.setProgressColor(getResources().getColor(R.color.aqi_cha));
                binding.aqiValueText.setTextColor(getResources().getColor(R.color.aqi_cha));
                binding.aqiDescText.setTextColor(getResources().getColor(R.color.aqi_cha));
                binding.adviceText.setText("出门时请戴好防护口罩");
            }
            // 预警
            if (realtimeResult.getAlertList() != null && realtimeResult.getAlertList().size() > 0) {
                binding.adviceText.setText(""+ realtimeResult.getAlertList().get(0).getTitle());
            }
            // Descriptions longer than three characters get 12dp text and shorter ones 17dp, so a
            // four-character description drops to 12dp.
            if (!TextUtils.isEmpty(binding.aqiDescText.getText().toString()) && binding.aqiDescText.getText().toString().length() > 3) {
                binding.aqiDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                binding.aqiDescText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            }

        }
        if (hourWeatherList != null) {
            // Five chart points: the three hourly levels sit at even indices, with a randomly
            // chosen neighbour value between each pair. With levels 1, 3 and 0 the chart gets 1,
            // then 1 or 3, then 3, then 3 or 0, then 0.
            int[] rains = new int[5];
            int level0 = 0;
            int level1 = 0;
            int level2 = 0;
            // Hours beyond the list's length keep level 0, so an empty list gives five zeros.
            if (hourWeatherList.size() > 0) {
                level0 = getRainLevel(hourWeatherList.get(0).getSkyconValue());
            }
            if (hourWeatherList.size() > 1) {
                level1 = getRainLevel(hourWeatherList.get(1).getSkyconValue());
            }
            if (hourWeatherList.size() > 2) {
                level2 = getRainLevel(hourWeatherList.get(2).getSkyconValue());
            }

            // 相邻两小时之间的值随机取其中一个
            int between01 = new Random().nextInt(2) % 2 == 0 ? level0 : level1;
            int between12 = new Random().nextInt(2) % 2 == 0 ? level1 : level2;
            rains[0] = level0;
            rains[1] = between01;
            rains[2] = level1;
            rains[3] = between12;
            rains[4] = level2;
            binding.rainChartView.setValues(rains);

        }
    }

    /**
     * Maps a sky condition text to a rain level from 0 to 3. Null or empty gives 0, 小雨 gives 1, 中雨
     * gives 2 and 大雨 gives 3. Any other text containing 雨 also gives 3, and anything else gives 0.
     * The exact matches are checked before the contains test, so 中雨 still yields 2.
     */
    public final int getRainLevel(String skyconValue) {
        if (TextUtils.isEmpty(skyconValue)) {
            return 0;
        }
        if ("小雨".equals(skyconValue)) {
            return 1;
        }
        if ("中雨".equals(skyconValue)) {
            return 2;
        }
        if ("大雨".equals(skyconValue)) {
            return 3;
        }
        if (skyconValue.contains("雨")) {
            return 3;
        }
        return 0;
    }

    @Override
    public boolean useTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_details_2;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(RealTimeWeatherDetailsViewModel.class);
    }

    // 数据绑定变量 id
    @Override
    public int getVariableId() {
        return BR.realTimeWeatherDetailsViewModel;
    }

    // 禁止字体跟随系统控制大小
    @Override
    public void attachBaseContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
