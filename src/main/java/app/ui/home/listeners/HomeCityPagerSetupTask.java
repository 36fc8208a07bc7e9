package app.ui.home.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.weather.util.CityStorage;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.home.FragmentStateViewPager2Adapter;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.common.tools.util.CommonUtils;

/**
 * Rebuilds the city pager and its indicator dots from cityList.
 */
public final class HomeCityPagerSetupTask implements Runnable {
    public final HomeFragment fragment;

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.DEFAULT_POSITION;
        homeFragment.binding.pager.setAdapter(null);
        // lastIndex holds the 6 dp dot margin and pendingIndex the 5 dp dot size.
        homeFragment.lastIndex = CommonUtils.dp2px(homeFragment.getActivity(), 6.0f);
        homeFragment.pendingIndex = CommonUtils.dp2px(homeFragment.getActivity(), 5.0f);
        ArrayList<MyCityInfo> arrayList = homeFragment.cityList;
        // A null or empty city list leaves the pager without an adapter.
        if (arrayList != null && arrayList.size() != 0) {
            // With one city the dots turn INVISIBLE (4) but keep their space. Otherwise they are
            // VISIBLE (0).
            if (homeFragment.cityList.size() == 1) {
                homeFragment.binding.frameContainer.setVisibility(View.INVISIBLE);
            } else {
                homeFragment.binding.frameContainer.setVisibility(View.VISIBLE);
            }
            homeFragment.pagerAdapter = new FragmentStateViewPager2Adapter(homeFragment);
            homeFragment.binding.actionLayout.removeAllViews();
            // one page and one indicator dot per city
            for (int i2 = 0; i2 < homeFragment.cityList.size(); i2++) {
                HomeChildFragment homeChildFragment = new HomeChildFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", homeFragment.cityList.get(i2));
                homeChildFragment.setArguments(bundle);
                FragmentStateViewPager2Adapter fragmentStateViewPager2Adapter = homeFragment.pagerAdapter;
                Objects.requireNonNull(fragmentStateViewPager2Adapter);
                fragmentStateViewPager2Adapter.fragments.add(homeChildFragment);
                // Each page gets a fresh id from the counter, kept at the same index as its
                // fragment.
                fragmentStateViewPager2Adapter.itemIds.add(Long.valueOf(fragmentStateViewPager2Adapter.idCounter.incrementAndGet()));
                View view = new View(homeFragment.getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(homeFragment.pendingIndex, homeFragment.pendingIndex);
                layoutParams.rightMargin = homeFragment.lastIndex;
                view.setLayoutParams(layoutParams);
                view.setBackground(homeFragment.getResources().getDrawable(R.drawable.shape_circle_white_80));
                homeFragment.binding.actionLayout.addView(view);
            }
            FragmentStateViewPager2Adapter fragmentStateViewPager2Adapter2 = homeFragment.pagerAdapter;
            // childFragments shares the adapter's list. HomeChildScrollRunnable reads it by
            // currentIndex.
            homeFragment.childFragments = fragmentStateViewPager2Adapter2.fragments;
            homeFragment.binding.pager.setAdapter(fragmentStateViewPager2Adapter2);
            homeFragment.binding.pager.registerOnPageChangeCallback(new HomePageChangeCallback(homeFragment));
            // When a saved city has an address name, the pager opens on the last city with that
            // name. Otherwise currentIndex keeps its previous value.
            if (!(CityStorage.getCurrentCity(homeFragment.getActivity()) == null || TextUtils.isEmpty(CityStorage.getCurrentCity(homeFragment.getActivity()).getAddressName()))) {
                for (int i3 = 0; i3 < homeFragment.cityList.size(); i3++) {
                    if (CityStorage.getCurrentCity(homeFragment.getActivity()).getAddressName().equals(homeFragment.cityList.get(i3).getAddressName())) {
                        homeFragment.currentIndex = i3;
                    }
                }
            }
            homeFragment.binding.pager.setCurrentItem(homeFragment.currentIndex);
            // The header is refreshed after the current page is set.
            homeFragment.updateCityHeader();
        }
    }

    public HomeCityPagerSetupTask(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
