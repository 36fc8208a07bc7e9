/*
 * Supplies the pages and tab titles for DaysWeatherFragment2's pager by reading the owner's public
 * lists on every call: page i is childFragments[i] and its title is the date of dayWeatherList[i].
 * The owner must build childFragments before setting this adapter, and keep both lists in the same
 * order.
 */
package com.solvetix.qing.zhun.ui.daysweather;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class Days2PagerAdapter extends FragmentPagerAdapter {
    private final DaysWeatherFragment2 fragment;

    Days2PagerAdapter(DaysWeatherFragment2 fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.childFragments.get(position);
    }

    @Override
    public int getCount() {
        return fragment.childFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from dayWeatherList while pages come from childFragments, so the two lists
        // must have the same length.
        return fragment.dayWeatherList.get(position).getDate();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
