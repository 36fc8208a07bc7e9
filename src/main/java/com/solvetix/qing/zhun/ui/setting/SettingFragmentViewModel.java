/*
 * Holds the settings screen's bindable state, exposed to the layout through BR.settingViewModel.
 * It has two boolean LiveData values, pushStatus and notifyEnabled, which SettingFragment loads,
 * saves and refreshes. Each LazyRequest wraps a click listener given this view model.
 */
package com.solvetix.qing.zhun.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.LazyRequest;
import app.weather.setting.SettingAboutClickListener;
import app.weather.setting.SettingPrivacyClickListener;
import app.weather.setting.SettingSuggestionClickListener;
import app.weather.setting.SettingToggleClickListener;
import app.weather.setting.SettingWebViewUserClickListener;

public class SettingFragmentViewModel extends BaseViewModel {


    /**
     * Starts false until SettingFragment.initData loads the stored value; onPause saves it back.
     */
    public MutableLiveData<Boolean> pushStatus = new MutableLiveData<Boolean>(false);

    /**
     * Set by SettingFragment.onResume from the system notification permission check.
     */
    public MutableLiveData<Boolean> notifyEnabled = new MutableLiveData<Boolean>(false);

    public LazyRequest reminderCommand = new LazyRequest(new SettingSuggestionClickListener(this));
    public LazyRequest weatherCommand = new LazyRequest(new SettingWebViewUserClickListener(this));
    public LazyRequest widgetCommand = new LazyRequest(new SettingPrivacyClickListener(this));
    public LazyRequest notifyCommand = new LazyRequest(new SettingAboutClickListener(this));
    public LazyRequest pushCommand = new LazyRequest(new SettingToggleClickListener(this));

    public SettingFragmentViewModel(@NonNull Application application ) {
        super(application);
    }
}
