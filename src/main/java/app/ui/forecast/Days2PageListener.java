/*
 * Keeps a day-forecast pager and its tab strip in step: when a page becomes selected, the
 * fragment's selected date and index are taken from the page position, the matching tab is
 * selected and the sky animation is refreshed. Scroll callbacks are ignored.
 */
package app.ui.forecast;

import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.databinding.FragmentDaysWeather2Binding;
import com.solvetix.qing.zhun.ui.daysweather.DaysWeatherFragment2;

public class Days2PageListener implements ViewPager.OnPageChangeListener {
    public final DaysWeatherFragment2 fragment;

    public Days2PageListener(DaysWeatherFragment2 daysWeatherFragment2) {
        this.fragment = daysWeatherFragment2;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i2, float f, int i3) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i2) {
        // The position indexes both dayWeatherList and the tab layout, so both must have an entry
        // for every page; getTabAt returns null for a missing tab.
        fragment.selectedDate = fragment.dayWeatherList.get(i2).getDate();
        ((FragmentDaysWeather2Binding) this.fragment.binding).tabLayout.getTabAt(i2).select();
        this.fragment.selectedIndex = i2;
        this.fragment.updateSkyAnimation();
    }
}
