/*
 * Forwards tab selection changes to the fragment's tab view holders, switching each holder between
 * selected and unselected styling. Selected styling needs a non-null fragment context, while
 * unselected styling does not, and tabs without a holder are skipped.
 */
package app.ui.forecast;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherFragment;

public class DaysTabListener implements TabLayout.OnTabSelectedListener {
    public final DaysWeatherFragment fragment;

    public DaysTabListener(DaysWeatherFragment daysWeatherFragment) {
        this.fragment = daysWeatherFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        // getContext() is null while the fragment is detached, and then the selected style is not
        // applied.
        Context context = this.fragment.getContext();
        if (context != null) {
            DaysWeatherFragment.TabViewHolder tabHolder = this.fragment.getTabHolder(tab);
            if (tabHolder != null) {
                // The drawable is loaded but not applied
                ContextCompat.getDrawable(context, R.drawable.tab_check_bg);
                tabHolder.applySelectedStyle(true);
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
        DaysWeatherFragment.TabViewHolder tabHolder = this.fragment.getTabHolder(tab);
        if (tabHolder != null) {
            tabHolder.applySelectedStyle(false);
        }
    }
}
