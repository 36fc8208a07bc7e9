package com.solvetix.qing.zhun.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * A FragmentStateAdapter that reports zero items; its protected constructor passes a null Fragment
 * to the superclass.
 */
public class HomeFragmentAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        throw null;
    }

    protected HomeFragmentAdapter() {
        super((Fragment) null);
    }
}
