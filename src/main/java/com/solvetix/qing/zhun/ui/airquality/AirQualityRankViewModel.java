/*
 * Holds the sites LiveData that AirQualityRankActivity observes to push air-quality site lists
 * into its adapter. It has no other state or methods.
 */
package com.solvetix.qing.zhun.ui.airquality;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.solvetix.qing.zhun.bean.AirQualitySiteInfo;

import java.util.ArrayList;

public class AirQualityRankViewModel extends BaseViewModel {
    public AirQualityRankViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<ArrayList<AirQualitySiteInfo>> sites = new MutableLiveData<>();
}
