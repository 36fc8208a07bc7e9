/*
 * Parses a JSON array response into DayWeatherInfo items and caches the list in the view model's
 * dailyCache under this request's key. It then passes the same list to the DailyWeatherCallback,
 * so the cache and the screen see identical data. A null array or a failure changes nothing.
 */
package app.callback;

import android.text.TextUtils;

import app.common.tools.util.CommonUtils;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.weather.client.module.network.listener.ApiCallback;

import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.MainActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class DayWeatherCallback implements ApiCallback {

    public final MainActivityViewModel viewModel;
    public final String key;
    public final DailyWeatherCallback callback;

    public DayWeatherCallback(MainActivityViewModel viewModel, String str, DailyWeatherCallback dailyWeatherCallback) {
        this.viewModel = viewModel;
        this.key = str;
        this.callback = dailyWeatherCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        JSONArray jSONArray = (JSONArray) obj;
        ArrayList<DayWeatherInfo> arrayList = new ArrayList<>();
        if (jSONArray != null) {
            // Empty elements, null parse results and elements that throw JSONException are dropped
            // one by one, so one bad entry does not lose the rest; an array of only bad entries
            // caches an empty list.
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    if (!TextUtils.isEmpty(jSONArray.get(i).toString())) {
                        DayWeatherInfo dayWeatherInfo = CommonUtils.fromJson(jSONArray.get(i).toString(), DayWeatherInfo.class);
                        if (dayWeatherInfo != null) {
                            arrayList.add(dayWeatherInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The map is edited in place and then set back, which keeps other keys' lists and
            // publishes the updated map.
            HashMap<String, ArrayList<DayWeatherInfo>> value = this.viewModel.dailyCache.getValue();
            if (value == null) {
                value = new HashMap<>();
            }
            value.put(this.key, arrayList);
            this.viewModel.dailyCache.setValue(value);
            this.callback.onDailyWeather(arrayList);
        }
    }

    @Override
    public void onFailure(String str, String str2, String str3) {

    }
}
