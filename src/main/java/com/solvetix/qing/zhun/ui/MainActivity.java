/*
 * Hosts four bottom tabs and a side drawer holding the city list, and keeps one current city in
 * step across them. A view model holds the current tab and city. Observing the tab swaps fragments
 * by hiding and showing them, and observing the city saves it as the stored current city. EventBus
 * events for added, changed and deleted cities and for new push times go to whichever fragments
 * are attached. It also answers weather requests from child screens through per-city caches in the
 * view model. Back on the home tab shows an exit dialog that can carry a feed ad.
 */
package com.solvetix.qing.zhun.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.DayHourWeatherData;
import com.solvetix.qing.zhun.bean.EB_AddCity;
import com.solvetix.qing.zhun.bean.EB_ChangeCity;
import com.solvetix.qing.zhun.bean.EB_ClickEvent;
import com.solvetix.qing.zhun.bean.EB_DeleteCity;
import com.solvetix.qing.zhun.bean.HourWeatherInfo;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.bean.RealtimeResultData;
import com.solvetix.qing.zhun.databinding.ActivityMainBinding;
import com.solvetix.qing.zhun.databinding.DialogHomeExitBinding;
import com.solvetix.qing.zhun.service.UpdateAppWidgetService;
import com.solvetix.qing.zhun.ui.airquality.AirQualityFragment;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragment;
import com.solvetix.qing.zhun.ui.home.AddCityActivity;
import com.solvetix.qing.zhun.ui.home.FragmentStateViewPager2Adapter;
import com.solvetix.qing.zhun.ui.home.HomeFragment;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;
import com.solvetix.qing.zhun.ui.setting.SettingFragment;
import com.solvetix.qing.zhun.widget.RealtimeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.common.tools.util.CommonUtils;
import lib.weather.app.core.ad.FeedAdRunnable;
import lib.weather.app.core.ad.ExitAdManager;
import kit.weather.app.base.ad.InnerAdLoader;
import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.CityActionListener;
import app.weather.main.core.callback.DailyWeatherCallback;
import app.weather.client.module.listener.DayHourForecastCallback;
import app.weather.main.core.callback.HourWeatherCallback;
import app.weather.main.core.callback.RealtimeWeatherCallback;
import app.air.popup.DismissExitDialogListener;
import app.air.popup.ExitCloseListener;
import app.air.popup.ExitDialog;
import app.air.popup.ExitDialogDismissListener;
import app.air.popup.ExitGoOnListener;
import app.weather.main.core.network.NetworkTasks;
import app.weather.client.module.network.listener.ApiCallback;
import app.callback.DayWeatherCallback;
import app.callback.DayHourWeatherCallback;
import app.callback.InnerAdPreloadTask;
import app.callback.LocationPermissionCallback;
import app.callback.MainActivityRef;
import app.callback.UserInfoCallback;
import app.weather.util.ActivityDelegate;
import app.weather.util.CityStorage;
import app.weather.util.VoiceManager;
import app.weather.util.WeatherUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> implements CityActionListener, ActivityCallback {
    /**
     * Used inside anonymous callbacks, where this would name the callback instead of the activity.
     */
    public final MainActivity self = this;
    public final ActivityDelegate delegate = new ActivityDelegate(this);
    /**
     * Tab fragments are created lazily by the tab observer on first selection and then reused.
     * Each stays null until its tab is first shown.
     */
    public HomeFragment homeFragment;
    /**
     * The instance hosted in the drawer panel; it is added in initViews, or reused from the
     * fragment manager after recreation.
     */
    public MyWeatherFragment myWeatherFragment;
    /**
     * Tab 2's own city list (config myWeatherTab == 0); myWeatherFragment stays in the drawer.
     */
    public MyWeatherFragment myWeatherTabFragment;
    /**
     * Tab 2's fragment when the config selects anything other than the city list.
     */
    public AirQualityFragment airQualityFragment;
    public Days40WeatherFragment days40Fragment;
    public SettingFragment settingFragment;

    /**
     * Set in initViews before the tab observer can run.
     */
    public FragmentManager fragmentManager;
    /**
     * Null until the first tab is shown. The tab observer uses null to tell the first display,
     * which adds and clears restored fragments, from later switches, which hide and show.
     */
    public Fragment currentFragment;

    /**
     * Owns the exit dialog, its binding and its ad manager. onKeyDown builds them lazily and
     * onDestroy releases them.
     */
    public final ExitDialog exitDialogManager = new ExitDialog(this);
    /**
     * 退出弹框显示的数据
     */
    @Nullable
    public ExitDialogInfo exitInfo = null;
    public static final int VISIBLE = View.VISIBLE;

    public MainActivity() {
        currentFragment = null;
        new MyLocationListener();
    }

    @Override
    public MainActivityViewModel getViewModel() {
        return createViewModel(MainActivityViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return BR.mainActivityViewModel;
    }

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public void onBindingReady() {
    }

    /**
     * Order matters: the drawer fragment is added before the stored-city check, which may open
     * AddCityActivity. The city observer is attached after the starting city is set, but LiveData
     * still delivers that latest value once the activity is active, so the starting city is saved
     * too.
     */
    @Override
    public void initViews() {
        // Enables the @Subscribe handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // A failure to start the widget service is swallowed so setup continues.
        try {
            startService(new Intent(this, UpdateAppWidgetService.class));
        } catch (Exception ignored) {
        }
        System.out.println("onCreate=============");
        this.binding.tabTextTwo.setText("15日天气");
        this.fragmentManager = getSupportFragmentManager();
        // Runs for every currentTab value: 0 home, 1 days, 2 city list or air quality by config, 3
        // settings.
        getViewModel().currentTab.observe(this, value -> {
            // 当切换 Tab 时，刷新广告
            if(currentFragment == null) {
                new Handler().postDelayed(new InnerAdPreloadTask(self), 2500);
            } else {
                Log.v("mTAG_AD", "need load inner ad: YOUR_INNER_AD_ID");
                new InnerAdLoader(self).load("YOUR_INNER_AD_ID");
            }
            Fragment fragment = null;
            // Only the values 0 to 3 pick a fragment.
            switch (value) {
                case 0:
                    if (this.homeFragment == null) {
                        this.homeFragment = new HomeFragment();
                    }
                    fragment = this.homeFragment;
                    break;
                case 1:
                    // The arguments are replaced on every visit with the view model's current
                    // city; dateTime is null.
                    Bundle bundle = new Bundle();
                    bundle.putString("dateTime", null);
                    bundle.putSerializable("city", getViewModel().cityInfo.getValue());
                    if (this.days40Fragment == null) {
                        this.days40Fragment = new Days40WeatherFragment();
                    }
                    this.days40Fragment.setArguments(bundle);
                    fragment = this.days40Fragment;
                    // Skipped on the first display, so launching onto this tab logs no click
                    // event.
                    if (this.currentFragment != null) {
                        MobclickAgent.onEvent(self, "click_tab_days");
                    }
                    break;
                case 2:
                    // 判断是用哪个 Fragment
                    if (CityStorage.getAppConfig(this).getMyWeatherTab() == 0) {
                        if (this.myWeatherTabFragment == null) {
                            this.myWeatherTabFragment = new MyWeatherFragment();
                        }
                        fragment = this.myWeatherTabFragment;
                    } else {
                        if (this.airQualityFragment == null) {
                            this.airQualityFragment = new AirQualityFragment();
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("city", getViewModel().cityInfo.getValue());
                        this.airQualityFragment.setArguments(bundle2);
                        fragment = this.airQualityFragment;
                    }
                    // Logs only on entering the air quality variant of tab 2.
                    if (fragment == airQualityFragment && this.currentFragment != fragment) {
                        MobclickAgent.onEvent(self, "click_tab_air_quanlity");
                    }
                    break;
                case 3:
                    if (this.settingFragment == null) {
                        this.settingFragment = new SettingFragment();
                    }
                    fragment = this.settingFragment;
                    // Logged only when settings was not already showing.
                    if (this.currentFragment != fragment) {
                        MobclickAgent.onEvent(self, "click_tab_setting");
                    }
                    break;
            }
            // Later switches hide the old fragment and then show the new one, or add it on its
            // first use. commitAllowingStateLoss lets a switch commit even after state has been
            // saved.
            if (this.currentFragment != null && this.currentFragment != fragment) {
                FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
                if (fragment.isAdded()) {
                    beginTransaction.hide(this.currentFragment).show(fragment).commitAllowingStateLoss();
                } else {
                    beginTransaction.hide(this.currentFragment).add(R.id.frame_container, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
                }
                this.currentFragment = fragment;
            } else if (this.currentFragment == null) {
                FragmentTransaction firstTransaction = this.fragmentManager.beginTransaction();
                // Tab fragments restored from saved state are removed so they don't stack under the new one.
                for (Fragment restored : this.fragmentManager.getFragments()) {
                    if (restored != fragment && restored.getId() == R.id.frame_container) {
                        firstTransaction.remove(restored);
                    }
                }
                firstTransaction.add(R.id.frame_container, fragment, fragment.getClass().getSimpleName()).commit();
                this.currentFragment = fragment;
            }
        });
        // Push settings are synced at startup only when storage reports the need.
        if (CityStorage.needsPushSync(this)) {
            syncPushSettings();
        }
        // commit writes the flag synchronously, before setup continues.
        SharedPreferences.Editor edit = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putBoolean("agree", true);
        edit.commit();
        // The drawer panel is made as wide as the screen.
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) this.binding.contentFrame.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        this.binding.contentFrame.setLayoutParams(layoutParams);
        // The drawer panel hosts myWeatherFragment (tab 2 has its own instance).
        if (this.myWeatherFragment == null) {
            // After recreation the fragment manager may already hold the drawer fragment; reusing
            // it avoids adding a second copy.
            Fragment restoredDrawer = this.fragmentManager.findFragmentById(R.id.content_frame);
            this.myWeatherFragment = restoredDrawer instanceof MyWeatherFragment ? (MyWeatherFragment) restoredDrawer : new MyWeatherFragment();
        }
        FragmentTransaction beginTransaction2 = this.fragmentManager.beginTransaction();
        MyWeatherFragment myWeatherFragment2 = this.myWeatherFragment;
        if (!myWeatherFragment2.isAdded()) {
            beginTransaction2.add(R.id.content_frame, (Fragment) myWeatherFragment2, myWeatherFragment2.getClass().getSimpleName()).commit();
        }
        //查看是否有存的城市
        if (CityStorage.getCityList(this) == null || CityStorage.getCityList(this).size() == 0) {
            startActivity(new Intent(this, AddCityActivity.class));
        } else if (CityStorage.getCurrentCity(this) != null) {
            getViewModel().cityInfo.setValue(CityStorage.getCurrentCity(this));
        } else {
            getViewModel().cityInfo.setValue(CityStorage.getCityList(this).get(0));
        }
        getViewModel().cityInfo.observe(this, value -> CityStorage.saveCurrentCity(this, value));
    }

    public void onPreLoad() { }

    public void handleAdClick() { }

    public void onDaysDataLoaded() { }

    public void onPostLoad() { }

//    region CityActionListener

    @Override
    public void openDrawer() {
        this.binding.drawerLayout.openDrawer(this.binding.contentFrame);
    }

    @Override
    public void closeDrawer() {
        if (this.binding.drawerLayout.isDrawerOpen(this.binding.contentFrame)) {
            this.binding.drawerLayout.closeDrawer(this.binding.contentFrame);
        }
    }

    @Override
    public void switchCity(MyCityInfo city) {
        if (getViewModel().cityInfo.getValue() == null || city == null || TextUtils.isEmpty(city.getAddressName()) || city.getAddressName().equals(getViewModel().cityInfo.getValue().getAddressName())) {
            return;
        }
        getViewModel().cityInfo.setValue(city);
        if (this.binding.drawerLayout.isDrawerOpen(this.binding.contentFrame)) {
            this.binding.drawerLayout.closeDrawer(this.binding.contentFrame);
        }
        // Each fragment is updated only when attached; fragments never shown pick up the city from
        // arguments when their tab opens.
        if (this.days40Fragment != null && this.days40Fragment.isAdded()) {
            this.days40Fragment.cityInfo = city;
            this.days40Fragment.initData();
        }
        if (this.homeFragment != null && this.homeFragment.isAdded()) {
            this.homeFragment.scrollToCity(city);
        }
        if (this.airQualityFragment != null && this.airQualityFragment.isAdded()) {
            this.airQualityFragment.getViewModel().cityInfo.setValue(city);
            this.airQualityFragment.refreshData();
        }
        // When the city list is the visible tab, selecting a city jumps back to the home tab.
        if (this.currentFragment == this.myWeatherTabFragment) {
            getViewModel().currentTab.setValue(0);
        }
    }

//    endregion

//    region 第三方库

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity city) {
        // Sets and saves the city as current before fetching, so syncPushSettings and later
        // requests already use it. AddCityCallback applies the fetched data to the screens when it
        // returns.
        if(city == null || city.myCityInfo == null) {
            return;
        }
        getViewModel().cityInfo.setValue(city.myCityInfo);
        System.out.println("添加城市：" + CommonUtils.toJson(city.myCityInfo));
        CityStorage.saveCurrentCity(this, city.myCityInfo);
        syncPushSettings();
        // The event is passed along so the UI update can reach the city and the activity.
        NetworkTasks.getWholeData(city.myCityInfo, new AddCityCallback(this, city));
    }

    /**
     * Only clicks flagged as coming from the add flow reach handleAdClick, which does nothing in
     * this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ClickEvent event) {
        if (event.clickEvent && event.clickFromAdd) {
            handleAdClick();
        }
    }

    /**
     * The settings tab's city name is updated even when switchCity returned early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ChangeCity city) {
        if (city == null || city.myCityInfo == null) {
            return;
        }
        switchCity(city.myCityInfo);
        if (this.settingFragment != null) {
            this.settingFragment.updateCityName(city.myCityInfo);
        }
    }

    /**
     * Removes a deleted city from every attached screen. The current city is matched by equal
     * longitude and latitude. If it was deleted, the first stored city becomes current, or none
     * when storage is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_DeleteCity city) {
        MyCityInfo myCityInfo = city.myCityInfo;
        if (myCityInfo != null) {
            MyCityInfo value = getViewModel().cityInfo.getValue();
            if (value != null && value.getLon() == myCityInfo.getLon() && value.getLat() == myCityInfo.getLat()) {
                ArrayList<MyCityInfo> cities = CityStorage.getCityList(this);
                if (cities != null && cities.size() > 0) {
                    getViewModel().cityInfo.setValue(cities.get(0));
                } else {
                    getViewModel().cityInfo.setValue(null);
                }
            }
            // The drawer list and the tab-2 list each drop the city on their own.
            if (this.myWeatherFragment != null && this.myWeatherFragment.isAdded()) {
                this.myWeatherFragment.removeCity(myCityInfo);
            }
            if (this.myWeatherTabFragment != null && this.myWeatherTabFragment.isAdded()) {
                this.myWeatherTabFragment.removeCity(myCityInfo);
            }
            if (this.homeFragment != null && this.homeFragment.isAdded()) {
                HomeFragment homeFragment2 = this.homeFragment;
                if (homeFragment2.cityList == null) {
                    homeFragment2.cityList = new ArrayList<>();
                }
                // addressName is the name of the page shown before removal, or null when
                // currentIndex is past the end of the list.
                String addressName = homeFragment2.currentIndex < homeFragment2.cityList.size() ? homeFragment2.cityList.get(homeFragment2.currentIndex).getAddressName() : null;
                // If the shown city is the deleted one, the index falls back to 0.
                if (!myCityInfo.getAddressName().isEmpty() && myCityInfo.getAddressName().equals(addressName)) {
                    homeFragment2.currentIndex = 0;
                }
                // i ends at the first index whose address name equals the deleted city's, or -1.
                // With no match nothing on the home page changes.
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= homeFragment2.cityList.size()) {
                        break;
                    } else if (!TextUtils.isEmpty(homeFragment2.cityList.get(i2).getAddressName()) && homeFragment2.cityList.get(i2).getAddressName().equals(myCityInfo.getAddressName())) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i != -1) {
                    homeFragment2.cityList.remove(i);
                    // When the shown city remains, the index follows it to its new position.
                    for (int i5 = 0; i5 < homeFragment2.cityList.size(); i5++) {
                        if (addressName != null && addressName.equals(homeFragment2.cityList.get(i5).getAddressName())) {
                            homeFragment2.currentIndex = i5;
                            break;
                        }
                    }
                    // The indicator dots are rebuilt from scratch, one per remaining city.
                    homeFragment2.binding.actionLayout.removeAllViews();
                    for (int i3 = 0; i3 < homeFragment2.cityList.size(); i3++) {
                        View view = new View(homeFragment2.getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(homeFragment2.pendingIndex, homeFragment2.pendingIndex));
                        ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = homeFragment2.lastIndex;
                        view.setBackground(homeFragment2.getResources().getDrawable(R.drawable.bg_icon_point_blue));
                        homeFragment2.binding.actionLayout.addView(view);
                    }
                    // Removes the first page whose city has the deleted name. The same index is
                    // removed from fragments and itemIds so they stay aligned.
                    if (homeFragment2.pagerAdapter.fragments != null) {
                        for (int i4 = 0; i4 < homeFragment2.pagerAdapter.fragments.size(); i4++) {
                            if (homeFragment2.pagerAdapter.fragments.get(i4).cityInfo != null && homeFragment2.pagerAdapter.fragments.get(i4).cityInfo.getAddressName().equals(myCityInfo.getAddressName())) {
                                FragmentStateViewPager2Adapter fragmentStateViewPager2Adapter = homeFragment2.pagerAdapter;
                                if (i4 >= 0 && i4 < fragmentStateViewPager2Adapter.fragments.size()) {
                                    fragmentStateViewPager2Adapter.fragments.remove(i4);
                                    fragmentStateViewPager2Adapter.itemIds.remove(i4);
                                }
                                homeFragment2.pagerAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    homeFragment2.childFragments = homeFragment2.pagerAdapter.fragments;
                    // The pager moves only when the index is within the remaining pages.
                    if (homeFragment2.currentIndex < homeFragment2.childFragments.size()) {
                        homeFragment2.binding.pager.setCurrentItem(homeFragment2.currentIndex);
                    }
                    homeFragment2.updateCityHeader();
                    homeFragment2.binding.frameContainer.setVisibility(homeFragment2.cityList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }
            if (this.airQualityFragment != null && this.airQualityFragment.isAdded()) {
                // Reads the current city from storage, which the city observer in initViews saves
                // on each view model change.
                MyCityInfo currentCity = CityStorage.getCurrentCity(this);
                if (currentCity != null) {
                    this.airQualityFragment.getViewModel().cityInfo.setValue(currentCity);
                    this.airQualityFragment.refreshData();
                }
            }
        }
    }

    //    endregion

//    region 生命周期

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The permission request is registered right after super.onCreate.
        super.onCreate(savedInstanceState);
        // Must be registered during creation, before the activity starts. The location permission
        // is asked on every entry; results go to LocationPermissionCallback, which locates.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new LocationPermissionCallback(this))
                .launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        MobclickAgent.onEvent(self, "enter_app");

        // A launch count of at most 1 marks a new user; enter_app is logged on every creation.
        if(CityStorage.getLaunchCount(this) <= 1) {
            MobclickAgent.onEvent(this, "new_user_go_main");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // The listener set in playVoice reaches this activity's fragments; clearing it stops
        // callbacks after destruction.
        VoiceManager.instance.stateListener = null;

        // Dismisses and drops the dialog and its views, then releases the exit ad.
        if (exitDialogManager.dialog != null) {
            // The dismiss listener is removed first, so dismissing during teardown does not run
            // the exit handling.
            exitDialogManager.dialog.setOnDismissListener(null);
            exitDialogManager.dialog.dismiss();
        }
        exitDialogManager.dialog = null;
        exitDialogManager.binding = null;
        ExitAdManager adManager = exitDialogManager.adManager;
        if (adManager != null) {
            adManager.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. On the home tab before the exit dialog's data is there
        // (exitInfo), back leaves as usual; otherwise it returns true.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.binding.drawerLayout.isDrawerOpen(this.binding.contentFrame)) {
            closeDrawer();
            return true;
        }
        // Back from any other tab returns to the home tab instead of leaving.
        if (this.currentFragment != this.homeFragment) {
            getViewModel().currentTab.setValue(0);
        } else if (this.exitInfo == null) {
            return super.onKeyDown(keyCode, event);
        } else {
            ExitDialogInfo info = this.exitInfo;
            MobclickAgent.onEvent(exitDialogManager.context, "show_exitdialog");
            // The dialog, its buttons and the ad manager are built once, on the first back press
            // that finds exitInfo set, and reused afterwards.
            if (exitDialogManager.dialog == null) {
                exitDialogManager.binding = DialogHomeExitBinding.inflate(LayoutInflater.from(exitDialogManager.context));
                exitDialogManager.dialog = new Dialog(exitDialogManager.context);
                exitDialogManager.dialog.setContentView(exitDialogManager.binding.getRoot());
                exitDialogManager.dialog.setCanceledOnTouchOutside(false);
                exitDialogManager.dialog.setCancelable(true);
                exitDialogManager.binding.closeView.setOnClickListener(new ExitCloseListener(exitDialogManager));
                exitDialogManager.binding.goOnView.setOnClickListener(new ExitGoOnListener(exitDialogManager));
                ExitAdManager adManager = new ExitAdManager(exitDialogManager.context);
                exitDialogManager.adManager = adManager;
                FrameLayout adContainer = exitDialogManager.binding.adContainer;
                // 退出弹框中的信息流广告，可按配置延迟加载
                if (CityStorage.getAppConfig(MyApplication.getAppContext()).canShowFeedAd() && WeatherUtils.isFirstLaunchToday()) {
                    adManager.container = adContainer;
                    if (CityStorage.getAppConfig(adManager.context).getDelayTime() == 0L) {
                        adManager.showFeedAd(adContainer, "YOUR_EXIT_FEED_AD_ID");
                        adManager.adLoader.loadAd("YOUR_EXIT_FEED_AD_ID", 1, 1);
                    } else {
                        new Handler().postDelayed(new FeedAdRunnable(adManager, adContainer, "YOUR_EXIT_FEED_AD_ID"), CityStorage.getAppConfig(adManager.context).getDelayTime());
                    }
                }
            }
            exitDialogManager.shown = true;
            // Each showing starts as "leave on dismiss"; close / go on clear it again.
            exitDialogManager.dismissExit = true;
            // The content is refilled from exitInfo on every showing, so the dialog shows the
            // latest data.
            exitDialogManager.binding.weatherIcon.setImageResource(info.iconRes);
            // With no city, the name and location icon keep whatever the previous showing set.
            if (info.city != null) {
                exitDialogManager.binding.cityNameText.setText(info.city.getAddressName());
                exitDialogManager.binding.locationIcon.setVisibility(!info.city.isLocation() ? View.GONE : View.VISIBLE);
            }
            exitDialogManager.binding.countText.setText(String.valueOf(info.count));
            exitDialogManager.binding.infoText.setText(info.text);
            exitDialogManager.binding.dismissView.setOnClickListener(new DismissExitDialogListener(exitDialogManager));
            // A new dismiss listener is set on every showing, carrying a MainActivityRef to this
            // activity.
            exitDialogManager.dialog.setOnDismissListener(new ExitDialogDismissListener(exitDialogManager, new MainActivityRef(this)));
            exitDialogManager.dialog.show();
            Window window = exitDialogManager.dialog.getWindow();
            // The window background is cleared and the width set to match the parent.
            if (window != null) {
                window.setBackgroundDrawable(null);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
        // 拦截返回键，不直接退出应用
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Voice listening stops whenever the activity is no longer visible.
        VoiceManager.instance.setListening(false);
    }

//    endregion

//    region dialogs

    public static class ExitDialogInfo {
        /**
         * Drawn into the dialog's weatherIcon view.
         */
        @DrawableRes
        public final int iconRes;
        /**
         * When null, the dialog keeps the city name and location icon from its previous showing.
         */
        @Nullable
        public final MyCityInfo city;
        /**
         * Shown as plain text in countText.
         */
        public final int count;
        public final String text;

        public ExitDialogInfo(@DrawableRes int iconRes, @Nullable MyCityInfo city, int count, String text) {
            this.iconRes = iconRes;
            this.city = city;
            this.count = count;
            this.text = text;
        }
    }

//    endregion

//    region Methods

    @Override
    public void attachBaseContext(Context newBase) {
        // Forcing the font scale to 1 keeps the system font size from resizing the app's text; the
        // base context is replaced by a configuration context built from it.
        Configuration config = newBase.getResources().getConfiguration();
        config.fontScale = 1.0f;// 设置APP字体大小
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    /**
     * Receives fixes from the location SDK and only prints the city and coordinates.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        public MyLocationListener() {
        }

        @Override
        public void onReceiveLocation(BDLocation bDLocation) {
            String addrStr = bDLocation.getAddrStr();
            String country = bDLocation.getCountry();
            String province = bDLocation.getProvince();
            String city = bDLocation.getCity();
            String district = bDLocation.getDistrict();
            String street = bDLocation.getStreet();
            String adCode = bDLocation.getAdCode();
            String town = bDLocation.getTown();
            System.out.println("获取到定位============城市：" + city);
            System.out.println("获取到定位============经纬度：" + bDLocation.getLatitude() + "," + bDLocation.getLongitude());
        }
    }

    /**
     * Sends the push times with the current city only when push info exists without a latitude and
     * a current city is stored. On success user info is fetched again through UserInfoCallback;
     * errors are ignored.
     */
    public final void syncPushSettings() {
        // 推送信息中没有位置时，用当前城市同步到服务器
        if (MyApplication.getUserInfo().getPushInfo() != null && TextUtils.isEmpty(MyApplication.getUserInfo().getPushInfo().getLocationLat())
                && CityStorage.getCurrentCity(this) != null) {
            NotifyTimeBean notifyTimeBean = new NotifyTimeBean(MyApplication.getUserInfo().getPushInfo().isMorningPushEnabled(), MyApplication.getUserInfo().getPushInfo().isEveningPushEnabled(),
                            MyApplication.getUserInfo().getPushInfo().getMorningPushTime(), MyApplication.getUserInfo().getPushInfo().getEveningPushTime());
            NetworkTasks.updatePushSettings(CityStorage.getCurrentCity(this), notifyTimeBean, new ApiCallback() {
                @Override
                public void onSuccess(Object value) {
                    NetworkTasks.fetchUserInfo(MyApplication.getSavedUserId(), new UserInfoCallback(self));
                }

                @Override
                public void onError(String message, String errorType, String statusCode) { }
            });
        }
    }

    /**
     * Updates the settings text at once, then sends the new times with the stored current city
     * and, on success, fetches user info again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotifyTimeBean bean) {
        if (this.settingFragment != null) {
            this.settingFragment.updatePushText(bean);
        }
        NetworkTasks.updatePushSettings(CityStorage.getCurrentCity(this), bean, new ApiCallback() {
            @Override
            public void onSuccess(Object value) {
                NetworkTasks.fetchUserInfo(MyApplication.getSavedUserId(), new UserInfoCallback(self));
            }

            @Override
            public void onError(String message, String errorType, String statusCode) { }
        });
    }

    //    endregion
    @Override
    public void playVoice(String content) {
        // The listener replaces any earlier one. While playback runs it animates the voice icon on
        // the home page at currentIndex. The speech itself is requested by the broadcast below.
        VoiceManager.instance.stateListener = new VoiceManager.VoiceStateListener() {
            @Override
            public void onPlayStart() {
                if (MainActivity.this.homeFragment != null && MainActivity.this.homeFragment.isAdded()) {
                    RealtimeView realtimeView = MainActivity.this.homeFragment.childFragments.get(MainActivity.this.homeFragment.currentIndex).binding.realtimeView;
                    realtimeView.binding.voiceTip.setVisibility(View.GONE);
                    realtimeView.binding.voiceIcon.setBackground(realtimeView.getResources().getDrawable(R.drawable.bg_icon_homevoice_anim));
                    // The drawable is kept on the view so onPlayStop can stop the same animation.
                    realtimeView.animation = (AnimationDrawable) realtimeView.binding.voiceIcon.getBackground();
                    realtimeView.animation.start();
                }
            }

            @Override
            public void onPlayStop() {
                if (MainActivity.this.homeFragment != null && MainActivity.this.homeFragment.isAdded()) {
                    RealtimeView realtimeView = MainActivity.this.homeFragment.childFragments.get(MainActivity.this.homeFragment.currentIndex).binding.realtimeView;
                    // The animation is stopped only if onPlayStart stored one.
                    if (realtimeView.animation != null) {
                        realtimeView.animation.stop();
                    }
                    realtimeView.binding.voiceIcon.setBackground(realtimeView.getResources().getDrawable(R.drawable.bg_news_weather_home_icon_liste_voice));
                }
            }
        };
        sendBroadcast(new Intent("com.solvetix.qing.VOICE").putExtra("voice_content", content));
        MobclickAgent.onEvent(self, "click_home_listen_report");
    }


    @Override
    public void requestRealtimeWeather(RealtimeWeatherCallback callback) {
        MainActivityViewModel model = getViewModel();
        // With no current city the callback is never called.
        if (model.cityInfo.getValue() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // 缓存按城市和当前小时区分
            String key = model.cityInfo.getValue().getCity() + model.cityInfo.getValue().getAddressName() + hour;
            if (model.realtimeCache.getValue() != null && model.realtimeCache.getValue().get(key) != null) {
                RealtimeResultData data = model.realtimeCache.getValue().get(key);
                callback.onRealtimeWeather(data);
            } else {
                // On a miss the fetch callback receives the model and key together with the
                // caller's callback.
                NetworkTasks.getRealtime(model.cityInfo.getValue(), new app.callback.RealtimeWeatherCallback(model, key, callback));
            }
        }
    }

    @Override
    public void requestDayHourWeather(DayHourForecastCallback callback) {
        MainActivityViewModel model = getViewModel();
        // Without a current city the callback is never called.
        if (model.cityInfo.getValue() == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        Log.v("mTAG", " => get15DaysHours");
        String key = model.cityInfo.getValue().getCity() + model.cityInfo.getValue().getAddressName() + hour;
        // Uses the same city, address and hour key as the realtime cache.
        if (model.dayHourCache.getValue() != null && model.dayHourCache.getValue().get(key) != null) {
            Log.v("mTAG", " => 使用缓存数据");
            ArrayList<DayHourWeatherData> list = model.dayHourCache.getValue().get(key);
            callback.onDayHourWeather(list);
        } else {
            NetworkTasks.get15DaysHours(model.cityInfo.getValue(), new DayHourWeatherCallback(model, key, callback));
        }
    }

    @Override
    public void requestHourlyWeather(HourWeatherCallback callback) {
        MainActivityViewModel model = getViewModel();
        if (model.cityInfo.getValue() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String key = model.cityInfo.getValue().getCity() + model.cityInfo.getValue().getAddressName() + hour;
            // The hour-keyed cache is used only when it holds a non-null list for the key;
            // otherwise 24 hours are fetched.
            if (model.hourlyCache.getValue() != null && model.hourlyCache.getValue().containsKey(key) && model.hourlyCache.getValue().get(key) != null) {
                ArrayList<HourWeatherInfo> list = model.hourlyCache.getValue().get(key);
                callback.onHourWeather(list);
            } else {
                NetworkTasks.getHourly(model.cityInfo.getValue(), 24, new app.callback.HourWeatherCallback(model, key, callback));
            }
        }
    }

    @Override
    public void requestDailyWeather(DailyWeatherCallback callback) {
        MainActivityViewModel model = getViewModel();
        if (model.cityInfo.getValue() != null) {
            // Daily data is keyed by city and address only, with no hour, so a cached entry is
            // reused across hours for as long as the view model holds it.
            String key = model.cityInfo.getValue().getCity() + model.cityInfo.getValue().getAddressName();
            System.out.println("请求数据：key:" + key);
            if (model.dailyCache.getValue() != null && model.dailyCache.getValue().containsKey(key) && model.dailyCache.getValue().get(key) != null) {
                callback.onDailyWeather(model.dailyCache.getValue().get(key));
            } else {
                Log.v("mTAG", "  => get15Days - caiyun/daily");
                NetworkTasks.get15Days(model.cityInfo.getValue(), new DayWeatherCallback(model, key, callback));
            }
        }
    }

    @Override
    public void showSettingsTab() {
        // Tab 3 is the settings tab; the tab observer turns the value into the settings fragment.
        closeDrawer();
        getViewModel().currentTab.setValue(3);
    }
}
