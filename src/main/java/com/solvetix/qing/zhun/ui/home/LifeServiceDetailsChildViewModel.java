/*
 * Holds the city for a life-index detail page and fetches that city's current conditions.
 * loadRealtimeData reads cityLiveData, calls NetworkTasks.getRealtime, and publishes a non-null
 * result through realtimeLiveData, where observers registered by the fragment render it. A failure
 * is ignored, so realtimeLiveData keeps its previous value.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.RealtimeResultData;

import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;

public class LifeServiceDetailsChildViewModel extends BaseViewModel {

    public MutableLiveData<MyCityInfo> cityLiveData = new MutableLiveData<>();
    public MutableLiveData<RealtimeResultData> realtimeLiveData = new MutableLiveData<>();

    public LifeServiceDetailsChildViewModel(@NonNull Application application) {
        super(application);
    }
    public void loadRealtimeData() {
        // Without a city there is nothing to query, so callers must set cityLiveData before
        // calling this.
        if (cityLiveData.getValue() == null) {
            return;
        }
        NetworkTasks.getRealtime(cityLiveData.getValue(), new ApiCallback() {
            @Override
            public void onFailure(String msg, String code, String extra) {

            }

            @Override
            public void onSuccess(Object result) {
                RealtimeResultData realtimeResultData = (RealtimeResultData) result;
                // A null result is dropped, so observers never receive null from this fetch.
                if (realtimeResultData == null) {
                    return;
                }
                // setValue, unlike postValue, must be called on the main thread, so this relies on
                // onSuccess being delivered there.
                realtimeLiveData.setValue(realtimeResultData);
            }
        });
    }
}
