/*
 * Converts the ranking array into a list of site objects one element at a time and stores the
 * whole list in the view model, even when it is empty.
 */
package app.weather.main.core.ui.airquality;

import com.google.gson.Gson;
import com.solvetix.qing.zhun.bean.AirQualitySiteInfo;
import com.solvetix.qing.zhun.ui.airquality.AirQualityRankViewModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import app.weather.client.module.network.listener.ApiCallback;

/**
 * Puts the air-quality ranking (a JSONArray of sites, cleanest first) into the view model's
 * sites; errors leave it unset.
 */
public class AirQualityRankCallback implements ApiCallback {

    /**
     * Only the sites value is written; nothing else in the view model is touched.
     */
    public final AirQualityRankViewModel viewModel;

    public AirQualityRankCallback(AirQualityRankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The result is expected as a JSONArray; any other type throws ClassCastException here.
        JSONArray array = (JSONArray) data;
        ArrayList<AirQualitySiteInfo> sites = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // If reading an element throws JSONException, it is logged and skipped, so the list
            // can be shorter than the array.
            try {
                sites.add(new Gson().fromJson(array.get(i).toString(), AirQualitySiteInfo.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewModel.sites.setValue(sites);
    }
}
