/*
 * Applies a newly fetched city's weather data to every attached screen, on the main thread. It
 * caches the data for the city and merges the city into both city-list fragments. It then reloads,
 * builds or extends the home pager, reloads the 40-day fragment, scrolls home to the city and
 * updates air quality. All state is reached through the activity's public fragment fields via the
 * callback. Two seconds later CloseDrawerRunnable closes the drawer.
 */
package com.solvetix.qing.zhun.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.WholeData;
import com.solvetix.qing.zhun.ui.daysweather.Days40WeatherFragment;
import com.solvetix.qing.zhun.ui.home.FragmentStateViewPager2Adapter;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import com.solvetix.qing.zhun.ui.home.HomeFragment;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.home.listeners.HomeFragmentResetRunnable;
import app.weather.util.CityStorage;
import app.weather.util.WeatherUtils;

/**
 * 主页添加城市时候的数据操作
 */
public class AddCityUiUpdate implements Runnable {
    /**
     * Gives access to the activity and to the added city event.
     */
    public final AddCityCallback callback;
    /**
     * The whole-data response for the city. It is cast to WholeData in run.
     */
    public final Object data;

    public AddCityUiUpdate(AddCityCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    /**
     * AddCityCallback posts this with runOnUiThread. The cast in the first step fails with
     * ClassCastException if data is not a WholeData.
     */
    @Override
    public void run() {
        // 添加数据缓存
        WeatherUtils.putWholeData(this.callback.city.myCityInfo, (WholeData) this.data);

        // The drawer's list and tab 2's own list take the city alike.
        for (MyWeatherFragment weatherFragment : new MyWeatherFragment[]{callback.activity.myWeatherFragment, callback.activity.myWeatherTabFragment}) {
            // A fragment that was never created or is not attached is skipped entirely, including
            // its button update.
            if (weatherFragment == null || !weatherFragment.isAdded()) continue;
            MyCityInfo myCityInfo = callback.city.myCityInfo;
            // Merges into the list. A location city replaces any existing location city;
            // any other city matches by address name.
            if (myCityInfo != null && !TextUtils.isEmpty(myCityInfo.getAddressName()) && weatherFragment.cities != null) {
                int index = -1;
                for (int i = 0; i < weatherFragment.cities.size(); i++) {
                    // && binds tighter than ||, so an entry matches if both are location cities or
                    // the address names are equal; the first match wins. E.g. list [Loc, A] with
                    // an incoming location city Loc2 matches index 0, which Loc2 replaces.
                    if (weatherFragment.cities.get(i).isLocation() && myCityInfo.isLocation()
                            || weatherFragment.cities.get(i).getAddressName().equals(myCityInfo.getAddressName())) {
                        index = i;
                        break;
                    }
                }
                // 定位城市放在最前面，已有的城市直接替换
                if (index == -1) {
                    // E.g. list [A, B]: a new location city L gives [L, A, B], and a new ordinary
                    // city C gives [A, B, C].
                    if (myCityInfo.isLocation()) {
                        weatherFragment.cities.add(0, myCityInfo);
                    } else {
                        weatherFragment.cities.add(myCityInfo);
                    }
                } else {
                    weatherFragment.cities.set(index, myCityInfo);
                }
                weatherFragment.deleteAdapter.setData(weatherFragment.cities);
                weatherFragment.showAdapter.setData(weatherFragment.cities);
            }
            // Runs even when the city was not merged because it is null, has an empty name, or the
            // list is null.
            weatherFragment.updateButtonVisibility();
        }
        if (callback.activity.homeFragment != null && callback.activity.homeFragment.isAdded()) {
            HomeFragment homeFragment = callback.activity.homeFragment;
            MyCityInfo myCityInfo = callback.city.myCityInfo;
            ArrayList<MyCityInfo> list = homeFragment.cityList;
            // The old list is cleared before its reference is dropped, so anything still holding
            // that same list instance sees it empty.
            if (list != null) {
                list.clear();
                homeFragment.cityList = null;
            }
            homeFragment.cityList = CityStorage.getCityList(homeFragment.getActivity());
            List<HomeChildFragment> children = homeFragment.childFragments;
            // With as many pages as stored cities (the added city replaced a stored one, e.g. the old
            // location city), the page at its stored index reloads with it instead of a new page.
            if (children != null && children.size() == homeFragment.cityList.size() && children.size() > 0) {
                // Walks the stored list until the name matches, never past the last page. With no
                // match, or a null city, it stops on the last page. E.g. stored [L, A, B] and city
                // A gives at = 1.
                int at = 0;
                while (myCityInfo != null && at < children.size() - 1
                        && !TextUtils.equals(homeFragment.cityList.get(at).getAddressName(), myCityInfo.getAddressName())) {
                    at++;
                }
                HomeChildFragment childFragment = homeFragment.childFragments.get(at);
                // A page with no activity is not reloaded, but the header is still updated.
                if (myCityInfo != null && childFragment.getActivity() != null) {
                    childFragment.cityInfo = myCityInfo;
                    childFragment.getViewModel().cityInfo.setValue(myCityInfo);
                    childFragment.refreshData();
                }
                homeFragment.updateCityHeader();
            } else if (homeFragment.pagerAdapter == null) {
                // No pager yet (no city when home opened): build it from the stored cities.
                new app.ui.home.listeners.HomeCityPagerSetupTask(homeFragment).run();
            } else {
                // Otherwise a new page is inserted where the city is stored (a location city first,
                // others last) with a fresh id from idCounter, plus one more indicator dot. The reset
                // runs after the pager's next layout.
                HomeChildFragment childFragment = new HomeChildFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", myCityInfo);
                childFragment.setArguments(bundle);
                // One more indicator dot, pendingIndex pixels square with a lastIndex right
                // margin, to match the new page.
                View view = new View(homeFragment.getActivity());
                view.setLayoutParams(new LinearLayout.LayoutParams(homeFragment.pendingIndex, homeFragment.pendingIndex));
                ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = homeFragment.lastIndex;
                view.setBackground(homeFragment.getResources().getDrawable(R.drawable.shape_circle_white_80));
                homeFragment.binding.actionLayout.addView(view);
                FragmentStateViewPager2Adapter adapter = homeFragment.pagerAdapter;
                // E.g. with 3 pages, a location city is inserted at 0 and any other city at 3.
                int at = myCityInfo.isLocation() ? 0 : adapter.fragments.size();
                if (adapter.fragments.size() >= 0) {
                    adapter.fragments.add(at, childFragment);
                    // Each inserted page gets a fresh id from idCounter at the same position as
                    // its fragment, so fragments and itemIds stay aligned index by index.
                    adapter.itemIds.add(at, Long.valueOf(adapter.idCounter.incrementAndGet()));
                }
                homeFragment.pagerAdapter.notifyItemInserted(at);
                // childFragments is pointed at the adapter's own list, so both see the same pages.
                homeFragment.childFragments = homeFragment.pagerAdapter.fragments;
                homeFragment.binding.pager.post(new HomeFragmentResetRunnable(homeFragment));
            }
            // The indicator container shows only when at least two cities are stored.
            homeFragment.binding.frameContainer.setVisibility(homeFragment.cityList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        }

        // The 40-day fragment reloads for the new city, but only if the event carried one.
        if (callback.activity.days40Fragment != null && callback.activity.days40Fragment.isAdded()) {
            Days40WeatherFragment days40Fragment = callback.activity.days40Fragment;
            MyCityInfo myCityInfo = callback.city.myCityInfo;
            if (myCityInfo != null) {
                days40Fragment.cityInfo = myCityInfo;
                days40Fragment.initData();
            }
        }
        // Scrolls only after the pager has been updated above, so the city's page exists.
        if (callback.activity.homeFragment != null && callback.activity.homeFragment.isAdded()) {
            callback.activity.homeFragment.scrollToCity(callback.city.myCityInfo);
        }
        if (callback.activity.airQualityFragment != null && callback.activity.airQualityFragment.isAdded()) {
            callback.activity.airQualityFragment.updateCity(callback.city.myCityInfo);
        }

        // new Handler() binds to the current looper, which here is the main one, so the drawer
        // check runs on the main thread 2000 ms later.
        new Handler().postDelayed(new CloseDrawerRunnable(this), 2000L);
    }

}
