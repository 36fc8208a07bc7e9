/*
 * Gives the home screen a page-state LiveData that starts at 0; its binding variable is
 * BR.homeFragmentViewModel.
 */
package com.solvetix.qing.zhun.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

public class HomeFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Integer> pageState = new MutableLiveData<Integer>(0);

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
