/*
 * Shows current air quality: an AQI progress bar and number, a level word and colour, six
 * pollutant readings and a subtitle. setData first reads the realtime block and then the alert
 * list from the same result. Each part is skipped when its source is null, so any field a call
 * does not touch keeps what an earlier call wrote.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.AlertInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.bean.RealtimeWeatherInfo;
import com.solvetix.qing.zhun.databinding.LayoutRealtimeAirBinding;

import java.util.ArrayList;

import app.weather.util.WeatherUtils;

public class RealtimeAir extends ConstraintLayout {

    public final LayoutRealtimeAirBinding binding;

    public RealtimeAir(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutRealtimeAirBinding.inflate(inflater, this, true);
    }

    public void setData(@Nullable RealtimeResultData data) {
        if (data == null)
            return;
        RealtimeWeatherInfo realTime = data.getRealtime();
        if (realTime != null) {
            int aqi = realTime.getAirAqi();
            float aqiProgress = 0;
            // The bar fills linearly up to an AQI of 150 and stays full past it. 75 gives 0.5 and
            // 200 gives 1, while zero or below shows empty.
            if (aqi <= 0) {
                aqiProgress = 0;
            } else if (aqi >= 150) {
                aqiProgress = 1;
            } else {
                aqiProgress = (float) aqi / (float) 150;
            }
            binding.progressAqi.setProgress(aqiProgress);
            binding.tvAqi.setText(String.valueOf(aqi));

            String air = "";
            int textColor = 0;
            int aqiLevel = WeatherUtils.getAqiLevelCode(aqi);
            // Only level codes 1 to 3 are handled. Any other code leaves air empty, so the check
            // below skips the colour and level text and their previous values remain.
            switch (aqiLevel) {
                case 1:
                    //优
                    air = "优";
                    textColor = ContextCompat.getColor(getContext(), R.color.colorAir1);
                    break;
                case 2:
                    //良
                    air = "良";
                    textColor = ContextCompat.getColor(getContext(), R.color.colorAir2);
                    break;
                case 3:
                    //差
                    air = "差";
                    textColor = ContextCompat.getColor(getContext(), R.color.colorAir3);
                    //副标题
                    binding.tvSubtitle.setText("出门时请戴好防护口罩");
                    break;
            }
            if (!TextUtils.isEmpty(air)) {
                binding.tvAqi.setTextColor(textColor);
                binding.tvAirLevel.setText(air);
                binding.tvAirLevel.setTextColor(textColor);
            }
            //空气质量
            binding.tvPm25.setText(realTime.getAirQualityPm25());
            binding.tvPm10.setText(realTime.getAirQualityPm10());
            binding.tvSo2.setText(realTime.getAirQualitySo2());
            binding.tvNo2.setText(realTime.getAirQualityNo2());
            binding.tvCo.setText(realTime.getAirQualityCo());
            binding.tvO3.setText(realTime.getAirQuality03());
        }
        // This runs after the level switch, so the first alert's title replaces the level-3 mask
        // advice in the subtitle. When neither applies, the subtitle keeps its earlier text.
        ArrayList<AlertInfo> alert = data.getAlertList();
        if (alert != null && alert.size() > 0) {
            AlertInfo info = alert.get(0);
            //副标题
            binding.tvSubtitle.setText(info.getTitle());
        }
    }
}
