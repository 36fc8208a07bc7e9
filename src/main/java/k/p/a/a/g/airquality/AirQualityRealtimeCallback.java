/*
 * Fills the air quality screen from a realtime weather result through showRealtime, writing into
 * the fragment's view binding. The AQI is mapped onto a 0 to 100 progress ring, pollutant readings
 * go into their text views, a mask tip is chosen from the AQI, and each pollutant card gets a
 * click listener that opens a description popup for that pollutant. When the result carries
 * alerts, the first alert's title replaces the tip.
 */
package k.p.a.a.g.airquality;

import android.view.View;

import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.databinding.FragmentAirQualityBinding;
import com.solvetix.qing.zhun.ui.airquality.AirQualityFragment;

import app.weather.main.core.callback.RealtimeWeatherCallback;
import app.air.popup.AirDescriptionPopup;

/**
 * 实时天气信息回调
 */
public class AirQualityRealtimeCallback implements RealtimeWeatherCallback {

    public final AirQualityFragment fragment;

    /**
     * 构造函数
     *
     * @param fragment 空气质量Fragment
     */
    public AirQualityRealtimeCallback(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 显示实时天气
     *
     * @param data 实时天气数据
     */
    public void showRealtime(RealtimeResultData data) {
        int value = AirQualityFragment.DEFAULT_VALUE;
        FragmentAirQualityBinding binding = fragment.binding;
        // The max is set before the null checks, so the ring is rescaled to 100 even when data or
        // its realtime part is null.
        binding.aqiProgress.setMax(100);
        if (data != null) {
            if (data.getRealtime() != null) {
                // 超出0~500范围时进度为满格
                int circularProgress = 100;
                int fix2 = data.getRealtime().getAirAqi();
                // The scale is piecewise: 0 to 150 fills the first half, then 150 to 250, 250 to
                // 300 and 300 to 500 each add 16 points. Integer division truncates, e.g. AQI 75
                // gives 75 * 50 / 150 = 25 and AQI 200 gives 50 * 16 / 100 + 50 = 58.
                if (fix2 >= 0 && fix2 <= 150) {
                    circularProgress = (fix2 * 50) / 150;
                } else if (fix2 > 150 && fix2 <= 250) {
                    circularProgress = ((fix2 - 150) * 16 / 100) + 50;
                } else if (fix2 > 250 && fix2 <= 300) {
                    circularProgress = ((fix2 - 250) * 16 / 50) + 66;
                } else if (fix2 > 300 && fix2 <= 500) {
                    // At the top end AQI 500 gives 200 * 16 / 200 + 82 = 98, so only values
                    // outside 0 to 500 reach a full ring of 100.
                    circularProgress = ((fix2 - 300) * 16 / 200) + 82;
                }
                binding.aqiProgress.setProgress(circularProgress);
                // Prefixing "" turns the int AQI into text; passing the int directly would select
                // the setText overload that takes a string resource id.
                binding.aqiValue.setText("" + data.getRealtime().getAirAqi());
                binding.aqiDesc.setText("" + data.getRealtime().getAirAqiDesc());
                binding.pm25Text.setText("" + data.getRealtime().getAirQualityPm25());
                binding.pm10Text.setText("" + data.getRealtime().getAirQualityPm10());
                binding.so2Text.setText("" + data.getRealtime().getAirQualitySo2());
                binding.no2Text.setText("" + data.getRealtime().getAirQualityNo2());
                binding.coText.setText(data.getRealtime().getAirQualityCo());
                binding.o3Text.setText(data.getRealtime().getAirQuality03());
                // The mask hint is written only above 150. At 150 or below, the tip is cleared.
                if (data.getRealtime().getAirAqi() > 150) {
                    binding.tipText.setText("出门时请戴好防护口罩");
                } else {
                    binding.tipText.setText("");
                }
                // Each card listener reads its value from data when clicked and anchors the popup
                // on that card; the six listeners differ only in card and pollutant.
                binding.pm25Card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int value = AirQualityFragment.DEFAULT_VALUE;
                        new AirDescriptionPopup(fragment.getActivity(), fragment.binding.pm25Card, AirDescriptionPopup.Pollutant.PM25, data.getRealtime().getAirQualityPm25());
                    }
                });
                binding.pm10Card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int value = AirQualityFragment.DEFAULT_VALUE;
                        new AirDescriptionPopup(fragment.getActivity(), fragment.binding.pm10Card, AirDescriptionPopup.Pollutant.PM10, data.getRealtime().getAirQualityPm10());
                    }
                });
                binding.so2Card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int value = AirQualityFragment.DEFAULT_VALUE;
                        new AirDescriptionPopup(fragment.getActivity(), fragment.binding.so2Card, AirDescriptionPopup.Pollutant.SO2, data.getRealtime().getAirQualitySo2());
                    }
                });
                binding.no2Card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int value = AirQualityFragment.DEFAULT_VALUE;
                        new AirDescriptionPopup(fragment.getActivity(), fragment.binding.no2Card, AirDescriptionPopup.Pollutant.NO2, data.getRealtime().getAirQualityNo2());
                    }
                });
                binding.coCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int value = AirQualityFragment.DEFAULT_VALUE;
                        new AirDescriptionPopup(fragment.getActivity(), fragment.binding.coCard, AirDescriptionPopup.Pollutant.CO, data.getRealtime().getAirQualityCo());
                    }
                });
                binding.o3Card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int value = AirQualityFragment.DEFAULT_VALUE;
                        new AirDescriptionPopup(fragment.getActivity(), fragment.binding.o3Card, AirDescriptionPopup.Pollutant.O3, data.getRealtime().getAirQuality03());
                    }
                });

            }
            // This runs after the AQI tip, so the first alert title overrides it, and it applies
            // even when the realtime part is missing.
            if (data.getAlertList() != null && data.getAlertList().size() > 0) {
                binding.tipText.setText("" + data.getAlertList().get(0).getTitle());
            }
        }
    }
}
