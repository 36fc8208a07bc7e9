package com.solvetix.qing.zhun.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * View model of the "mine" page (fragment_mine, BR variable 18). The toggles start non-null
 * because their actions unbox them.
 */
public class MineFragmentViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> flagShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> featureEnabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> flagToggle = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> optionEnabled = new MutableLiveData<>(false);
    public MutableLiveData<String> billText = new MutableLiveData<>("");

    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
