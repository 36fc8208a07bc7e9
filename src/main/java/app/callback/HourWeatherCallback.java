package app.callback;

import android.text.TextUtils;

import app.common.tools.util.CommonUtils;
import app.weather.client.module.listener.HourlyForecastCallback;
import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherChildFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class HourWeatherCallback implements ApiCallback {

    public final MainActivityViewModel viewModel;
    public final String key;
    public final HourlyForecastCallback callback;

    public HourWeatherCallback(MainActivityViewModel viewModel, String str, HourlyForecastCallback hourlyForecastCallback) {
        this.viewModel = viewModel;
        this.key = str;
        this.callback = hourlyForecastCallback;
    }

    /**
     * Parses each non-empty element into an HourWeatherInfo. Null parses and elements that throw
     * are skipped, and a null array does nothing.
     */
    @Override
    public void onSuccess(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        ArrayList<HourWeatherInfo> arrayList = new ArrayList<>();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    if (!TextUtils.isEmpty(jSONArray.get(i).toString())) {
                        HourWeatherInfo hourWeatherInfo = CommonUtils.fromJson(jSONArray.get(i).toString(), HourWeatherInfo.class);
                        if (hourWeatherInfo != null) {
                            arrayList.add(hourWeatherInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A fresh map replaces the whole value, so only this key's hours remain. The callback
            // must be an HourlyDataCallback, or the cast below throws.
            HashMap<String, ArrayList<HourWeatherInfo>> hashMap = new HashMap<>();
            hashMap.put(this.key, arrayList);
            this.viewModel.hourWeatherMap.setValue(hashMap);
            ((DaysWeatherChildFragment.HourlyDataCallback) this.callback).showHourWeather(arrayList);
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
