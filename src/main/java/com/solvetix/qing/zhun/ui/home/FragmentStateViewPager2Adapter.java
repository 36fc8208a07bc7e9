/*
 * Pager2 adapter that returns HomeChildFragment instances kept in a public list, with stable ids
 * taken from a parallel itemIds list. FragmentStateAdapter uses getItemId and containsItem to
 * match pages to fragments. Callers must therefore keep itemIds the same length and order as
 * fragments whenever either list changes.
 */
package com.solvetix.qing.zhun.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FragmentStateViewPager2Adapter extends FragmentStateAdapter {

    public List<HomeChildFragment> fragments = new ArrayList<>();

    public FragmentStateViewPager2Adapter( @androidx.annotation.NonNull Fragment fragment) {
        super(fragment);
    }

    public List<Long> itemIds = new ArrayList<>();
    public AtomicLong idCounter = new AtomicLong(10000);

    @Override
    public boolean containsItem( long itemId) {
        // Linear search of the id list. When an id is absent, FragmentStateAdapter treats its
        // fragment as removed.
        boolean b = itemIds.contains(itemId);
        return b;
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Reads the parallel list by position, so it throws IndexOutOfBoundsException if itemIds
        // is shorter than fragments.
        return itemIds.get(position);
    }
}
