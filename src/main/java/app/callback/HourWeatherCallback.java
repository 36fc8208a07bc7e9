/*
 * Converts a JSON array response into HourWeatherInfo items, stores the list in the view model's
 * hourlyCache under the key given at construction, and passes it to the hourly weather callback.
 * The callback field uses the fully qualified interface name because this class has the same
 * simple name. A null array or a failure leaves the cache and the callback untouched.
 */
package app.callback;

import android.text.TextUtils;

import app.common.tools.util.CommonUtils;
import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class HourWeatherCallback implements ApiCallback {

    public final MainActivityViewModel viewModel;
    public final String key;
    public final app.weather.main.core.callback.HourWeatherCallback callback;

    public HourWeatherCallback(MainActivityViewModel viewModel, String str, app.weather.main.core.callback.HourWeatherCallback hourlyForecastCallback) {
        this.viewModel = viewModel;
        this.key = str;
        this.callback = hourlyForecastCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        ArrayList<HourWeatherInfo> arrayList = new ArrayList<>();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    // Elements with empty text, null parse results and JSONException cases are
                    // skipped individually. For example, five elements with two unparsable give
                    // four.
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
            // A fresh map is made only when the cache is empty, so lists already cached for other
            // keys stay.
            HashMap<String, ArrayList<HourWeatherInfo>> hashMap = this.viewModel.hourlyCache.getValue() == null ? new HashMap<>() : this.viewModel.hourlyCache.getValue();
            hashMap.put(this.key, arrayList);
            this.viewModel.hourlyCache.setValue(hashMap);
            this.callback.onHourWeather(arrayList);
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
