/*
 * On pager selection, records the selected day's date and index on the fragment. For a tab whose
 * holder has a negative day offset, it also hides the tip layout in that page's child fragment.
 * Scroll callbacks are ignored.
 */
package app.ui.forecast;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.databinding.FragmentDaysWeatherChildBinding;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherFragment;

public class DaysPageListener implements ViewPager.OnPageChangeListener {
    public final DaysWeatherFragment fragment;

    public DaysPageListener(DaysWeatherFragment daysWeatherFragment) {
        this.fragment = daysWeatherFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i2, float f, int i3) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i2) {
        // The position indexes dayWeatherList, the tabs and childFragments alike, so all three
        // must line up page for page.
        fragment.selectedDate = fragment.dayWeatherList.get(i2).getDate();
        this.fragment.selectedIndex = i2;
        TabLayout tabLayout = this.fragment.binding.tabLayout;
        DaysWeatherFragment.TabViewHolder tabHolder = this.fragment.getTabHolder(tabLayout.getTabAt(i2));
        // The tip is only ever hidden here; pages whose offset is 0 or more, or whose tab has no
        // holder, are left as they are.
        if (tabHolder != null && tabHolder.dayOffset < 0) {
            ViewDataBinding viewDataBinding = this.fragment.childFragments.get(i2).binding;
            // With no child binding, nothing is hidden for this page.
            if (viewDataBinding != null) {
                ((FragmentDaysWeatherChildBinding) viewDataBinding).layoutTip.setVisibility(View.GONE);
            }
        }
    }
}
