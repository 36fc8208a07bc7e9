/*
 * Rebuilds the home screen's city pager from the fragment's city list. It makes one page and one
 * indicator dot per city, then moves to the page of the stored current city. The new adapter, the
 * page list and the index are written back onto the fragment, which other listeners read. With a
 * null or empty list only the old adapter is detached.
 */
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

public final class HomeCityPagerSetupTask implements Runnable {
    public final HomeFragment fragment;

    @Override
    public final void run() {
        int i = HomeFragment.DEFAULT_POSITION;
        // The old adapter is detached first, so the old pages go away even when there is no city
        // to show.
        fragment.binding.pager.setAdapter(null);
        // lastIndex holds 6 dp converted to pixels and is used as each dot's right margin;
        // pendingIndex holds 5 dp and is used as each dot's width and height.
        fragment.lastIndex = CommonUtils.dp2px(fragment.getActivity(), 6.0f);
        fragment.pendingIndex = CommonUtils.dp2px(fragment.getActivity(), 5.0f);
        ArrayList<MyCityInfo> arrayList = fragment.cityList;
        if (arrayList != null && arrayList.size() != 0) {
            // With a single city the container is made invisible. It still keeps its space in the
            // layout.
            if (fragment.cityList.size() == 1) {
                fragment.binding.frameContainer.setVisibility(View.INVISIBLE);
            } else {
                fragment.binding.frameContainer.setVisibility(View.VISIBLE);
            }
            fragment.pagerAdapter = new FragmentStateViewPager2Adapter(fragment);
            fragment.binding.actionLayout.removeAllViews();
            // one page and one indicator dot per city
            for (int i2 = 0; i2 < fragment.cityList.size(); i2++) {
                // Each page gets its city as the serialized "city" argument.
                HomeChildFragment homeChildFragment = new HomeChildFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("city", fragment.cityList.get(i2));
                homeChildFragment.setArguments(bundle);
                FragmentStateViewPager2Adapter fragmentStateViewPager2Adapter = fragment.pagerAdapter;
                Objects.requireNonNull(fragmentStateViewPager2Adapter);
                fragmentStateViewPager2Adapter.fragments.add(homeChildFragment);
                // The page and its id are appended in step, so the two lists stay aligned by
                // index. Each id comes from an incrementing counter, so it is new for every
                // rebuild.
                fragmentStateViewPager2Adapter.itemIds.add(Long.valueOf(fragmentStateViewPager2Adapter.idCounter.incrementAndGet()));
                View view = new View(fragment.getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(fragment.pendingIndex, fragment.pendingIndex);
                layoutParams.rightMargin = fragment.lastIndex;
                view.setLayoutParams(layoutParams);
                view.setBackground(fragment.getResources().getDrawable(R.drawable.shape_circle_white_80));
                fragment.binding.actionLayout.addView(view);
            }
            FragmentStateViewPager2Adapter fragmentStateViewPager2Adapter2 = fragment.pagerAdapter;
            // childFragments and the adapter share one list, which HomeChildScrollRunnable reads
            // with currentIndex.
            fragment.childFragments = fragmentStateViewPager2Adapter2.fragments;
            fragment.binding.pager.setAdapter(fragmentStateViewPager2Adapter2);
            fragment.binding.pager.registerOnPageChangeCallback(new HomePageChangeCallback(fragment));
            // Cities are matched on address name. The last match wins, and with no match or no
            // stored name currentIndex keeps its earlier value. For example, stored "B" in [A, B,
            // C] gives index 1.
            if (!(CityStorage.getCurrentCity(fragment.getActivity()) == null || TextUtils.isEmpty(CityStorage.getCurrentCity(fragment.getActivity()).getAddressName()))) {
                for (int i3 = 0; i3 < fragment.cityList.size(); i3++) {
                    if (CityStorage.getCurrentCity(fragment.getActivity()).getAddressName().equals(fragment.cityList.get(i3).getAddressName())) {
                        fragment.currentIndex = i3;
                    }
                }
            }
            fragment.binding.pager.setCurrentItem(fragment.currentIndex);
            fragment.updateCityHeader();
        }
    }

    public HomeCityPagerSetupTask(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
