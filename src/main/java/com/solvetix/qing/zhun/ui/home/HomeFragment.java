/*
 * Drives the home screen header: a Gregorian and lunar date line, the name of the current city and
 * its location marker, the update status (loading animation, then success text) and the header
 * divider's alpha. The host activity must implement both CityActionListener and ActivityCallback,
 * because onAttach casts the context to each. initView loads the saved city list and, when it
 * holds at least one city, posts HomeCityPagerSetupTask to run 200 ms later. currentIndex picks
 * the shown city in cityList and childFragments; scrollToCity sets it, and updateCityHeader, the
 * speaker click and TimeTickReceiver read it. onViewCreated registers a minute-tick receiver, and
 * onDestroy unregisters it.
 */
package com.solvetix.qing.zhun.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.databinding.FragmentHomeBinding;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common.tools.util.CommonUtils;
import app.lunar.calendar.CalendarHelper;
import app.lunar.calendar.LunarCalendar;
import app.weather.main.core.callback.ActivityCallback;
import app.weather.main.core.callback.CityActionListener;
import app.ui.home.listeners.HomeAddCityClickListener;
import app.ui.home.listeners.HomeCityPagerSetupTask;
import app.ui.home.listeners.HomeHideRunnable;
import app.weather.util.CityStorage;

/**
 * describe ：主页
 */

public class HomeFragment extends MvvmFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    public static final int DEFAULT_POSITION = 0;

    public boolean firstLoad = true;

    public CityActionListener cityActionListener;
    public ActivityCallback activityCallback;

    public FragmentStateViewPager2Adapter pagerAdapter;
    /**
     * One page per city, kept in step with cityList so that currentIndex addresses both; readers
     * check for null or a bad index before they use it.
     */
    public List<HomeChildFragment> childFragments;

    //时间改变广播监听
    public TimeTickReceiver timeTickReceiver = null;
    /**
     * Position of the shown city; each reader checks it against the size of the list it indexes.
     */
    public int currentIndex = 0;
    public ArrayList<MyCityInfo> cityList = new ArrayList<>();
    public int lastIndex = 0;
    public int pendingIndex = 0;

    public HomeFragment() {
        new SimpleDateFormat("MM/dd");
    }

    @Override
    public void initView(View view) {

        // The click does nothing until onAttach has set the listener; it also logs the
        // "go_add_city" analytics event.
        mBinding.topIcon.setOnClickListener(v -> {
            if (cityActionListener != null) {
                cityActionListener.openAddCity();
                MobclickAgent.onEvent(getContext(), "go_add_city");
            }
        });
        mBinding.marqueText.setOnClickListener(new HomeAddCityClickListener(this));

        // CityStorage may return null, and that is checked; page setup is posted on the root view
        // and runs only when at least one city is saved.
        cityList = CityStorage.getCityList(getActivity());
        if (cityList != null && cityList.size() > 0) {
            mBinding.getRoot().postDelayed(new HomeCityPagerSetupTask(this), 200);
        }
        // Plays the broadcast text of the visible city page; it needs childFragments to be set and
        // currentIndex to fall inside it.
        mBinding.spacerView.setOnClickListener(v -> {
            if (childFragments != null && cityActionListener != null && currentIndex < childFragments.size()) {
                cityActionListener.playBroadcast(childFragments.get(currentIndex).broadcastText);
            }
        });

        Calendar cal = Calendar.getInstance();
        // The lunar helper wraps the same Calendar instance, so the lunar month and day match the
        // Gregorian date shown beside them.
        CalendarHelper mddc = new CalendarHelper(cal);
        LunarCalendar lc = new LunarCalendar(mddc);
        // MONTH is zero-based; 5 January gives "1月5日".
        String builder = (cal.get(Calendar.MONTH) + 1) +
                "月" +
                cal.get(Calendar.DAY_OF_MONTH) +
                '日' +
                ' ' +
                CommonUtils.getWeekText(cal) +
                ' ' +
                "农历" +
                lc.getLunarMonth() +
                '月' +
                lc.getLunarDay();
        mBinding.secondaryText.setText(builder);

        // Only loads the animation here; showUpdating starts it and showUpdateSuccess cancels it.
        mBinding.lottieView.setAnimation("loading.json");
    }

    @Override
    public int getBindingVariable() {
        return BR.homeFragmentViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public HomeFragmentViewModel getViewModel() {
        // The ViewModel is scoped to this fragment and built with the activity's Application, so
        // getActivity must be non-null when this is called.
        return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(HomeFragmentViewModel.class);
    }

    /**
     * Scans every city and keeps the index of the last one whose non-empty address name equals the
     * target's. For [A, B, A] with target A, the result is 2; with no match, currentIndex stays as
     * it was. The pager moves only when that index is below the number of child pages.
     */
    public void scrollToCity(MyCityInfo myCityInfo) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        for (int i = 0; i < cityList.size(); i++) {
            if (!TextUtils.isEmpty(cityList.get(i).getAddressName())) {
                if (cityList.get(i).getAddressName().equals(myCityInfo.getAddressName())) {
                    currentIndex = i;
                }
            }
        }
        if (currentIndex < childFragments.size()) {
            mBinding.pager.setCurrentItem(currentIndex);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement both interfaces.
        cityActionListener = (CityActionListener) context;
        activityCallback = (ActivityCallback) context;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the fragment is already detached, getContext is null and unregistering is skipped,
        // but the field is still cleared.
        if (timeTickReceiver != null) {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(timeTickReceiver);
            }
            timeTickReceiver = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();
        // ACTION_TIME_TICK is sent once a minute and can only be received by a receiver registered
        // in code, which is why it is registered here rather than in the manifest.
        timeTickReceiver = new TimeTickReceiver(HomeFragment.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        context.registerReceiver(timeTickReceiver, filter);
    }

    /**
     * 设置头部应显示的透明度.
     * 0：完全透明
     * 1：完全不透明
     *
     * @param tempAlpha 透明度，小于0时忽略，大于1时按1处理
     */
    public void applyHeaderAlpha(float tempAlpha) {
        if (tempAlpha < 0) {
            return;
        }

        // Values above 1 are clamped only while the divider is not already opaque. For example,
        // 1.5 with the divider at 0.6 gives 1, and 1.5 with the divider at 1 returns with no
        // change. The root is marked selected only above 0.1, so 0.05 sets the divider alpha but
        // leaves the root unselected.
        float alpha = tempAlpha;
        if (alpha > 1f) {
            if (mBinding.bottomDivider.getAlpha() < 1f) {
                alpha = 1f;
            } else {
                return;
            }
        }
        boolean isFull = alpha > 0.1f;

        mBinding.bottomDivider.setAlpha(alpha);
        mBinding.rootLayout.setSelected(isFull);
    }

    /**
     * 更新城市顶部view信息
     */
    public void updateCityHeader() {
        // Guards against cityList being shorter than currentIndex, for example before any page is
        // set up.
        if (currentIndex >= cityList.size())
            return;
        // INVISIBLE keeps the marker's space, so the title does not shift between located and
        // added cities.
        mBinding.bottomIcon.setVisibility(cityList.get(currentIndex).isLocation() ? View.VISIBLE : View.INVISIBLE);
        mBinding.marqueText.setText(cityList.get(currentIndex).getAddressName());
    }

    /**
     * 展示加载框
     */
    public void showUpdating() {
        mBinding.lottieView.playAnimation();
        mBinding.primaryText.setText("正在更新");
        mBinding.middleIcon.setVisibility(View.INVISIBLE);
        mBinding.lottieView.setVisibility(View.VISIBLE);
        mBinding.primaryText.setVisibility(View.VISIBLE);
    }

    /**
     * 更新成功
     */
    public void showUpdateSuccess() {
        mBinding.middleIcon.setVisibility(View.VISIBLE);
        mBinding.lottieView.setVisibility(View.GONE);
        // 停止加载动画
        mBinding.lottieView.cancelAnimation();
        mBinding.primaryText.setText("更新成功，刚刚发布");
        // Runs HomeHideRunnable for this fragment on the main thread 1500 ms after the success
        // text is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new HomeHideRunnable(this), 1500);
    }

    /**
     * describe ：广播
     */
    public static class TimeTickReceiver extends BroadcastReceiver {

        /**
         * A weak reference, so the registered receiver does not keep a destroyed fragment
         * reachable; get returns null once it has been collected.
         */
        public final WeakReference<HomeFragment> fragmentRef;

        public TimeTickReceiver(HomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            HomeFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // A null intent gives a null action, which matches no branch.
            String action = intent != null ? intent.getAction() : null;

            if (Intent.ACTION_TIME_TICK.equals(action)) {
                // Any failure, such as childFragments not yet being set or an index out of range,
                // is swallowed, so that tick does nothing.
                try {
                    fragment.childFragments.get(fragment.currentIndex).playSunAnimation();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
