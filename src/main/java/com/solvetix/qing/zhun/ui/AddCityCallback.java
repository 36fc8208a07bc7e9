/*
 * Carries the whole-data result for an added city back to the UI. On success it posts an
 * AddCityUiUpdate with the result to the activity's main thread. Errors are ignored.
 */
package com.solvetix.qing.zhun.ui;

import com.solvetix.qing.zhun.bean.EB_AddCity;

import app.weather.client.module.network.listener.ApiCallback;

public class AddCityCallback implements ApiCallback {

    public final MainActivity activity;
    public final EB_AddCity city;

    public AddCityCallback(MainActivity activity, EB_AddCity city) {
        this.activity = activity;
        this.city = city;
    }

    @Override
    public void onSuccess(Object data) {
        activity.runOnUiThread(new AddCityUiUpdate(this, data));
    }

    @Override
    public void onError(String message, String errorType, String statusCode) {

    }

}
