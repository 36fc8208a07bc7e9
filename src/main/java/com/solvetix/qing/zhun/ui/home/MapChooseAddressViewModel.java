/*
 * Empty view model that only supplies the class the map address picker passes to obtainViewModel.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class MapChooseAddressViewModel extends BaseViewModel {

    public MapChooseAddressViewModel(@NonNull Application application) {
        super(application);
    }

}
