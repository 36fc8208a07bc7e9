/*
 * Turns a JSON array response into a list of DayHourWeatherData, stores it in the view model's
 * dayHourCache map under the key given at construction, then hands the same list to the
 * DayHourForecastCallback. A null array leaves both the cache and the callback untouched, and a
 * failure does nothing.
 */
package app.callback;

import android.text.TextUtils;

import app.common.tools.util.CommonUtils;
import app.weather.client.module.listener.DayHourForecastCallback;
import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class DayHourWeatherCallback implements ApiCallback {

    public final MainActivityViewModel viewModel;
    public final String key;
    public final DayHourForecastCallback callback;

    public DayHourWeatherCallback(MainActivityViewModel viewModel, String str, DayHourForecastCallback dayHourForecastCallback) {
        this.viewModel = viewModel;
        this.key = str;
        this.callback = dayHourForecastCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        ArrayList<DayHourWeatherData> arrayList = new ArrayList<>();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    // Each element is converted through its string form; elements whose text is
                    // empty, that parse to null, or whose access throws JSONException are skipped.
                    // For example, three elements with one empty give a list of two.
                    if (!TextUtils.isEmpty(jSONArray.get(i).toString())) {
                        DayHourWeatherData dayHourWeatherData = CommonUtils.fromJson(jSONArray.get(i).toString(), DayHourWeatherData.class);
                        if (dayHourWeatherData != null) {
                            arrayList.add(dayHourWeatherData);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reusing the existing map keeps entries for other keys; a new map is made only when
            // the cache has no value yet.
            HashMap<String, ArrayList<DayHourWeatherData>> hashMap = this.viewModel.dayHourCache.getValue() == null ? new HashMap<>() : this.viewModel.dayHourCache.getValue();
            hashMap.put(this.key, arrayList);
            this.viewModel.dayHourCache.setValue(hashMap);
            this.callback.showDayHourWeather(arrayList);
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
