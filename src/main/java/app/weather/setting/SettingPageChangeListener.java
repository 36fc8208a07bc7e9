/*
 * Keeps the indicator dots in step with the settings preview pager. It also records the current
 * page, which the add-widget button reads.
 */
package app.weather.setting;

import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.ui.setting.SettingFragment;

public class SettingPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SettingFragment fragment;

    public SettingPageChangeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int p1, float p2, int p3) {}

    @Override
    public void onPageSelected(int index) {
        // The old dot is cleared through currentPage before currentPage changes. For example,
        // moving from 0 to 2 unselects child 0, selects child 2 and then stores 2.
        fragment.binding.indicatorLayout
                .getChildAt(fragment.currentPage)
                .setSelected(false);
        fragment.binding.indicatorLayout
                .getChildAt(index)
                .setSelected(true);
        fragment.currentPage = index;
    }

    @Override
    public void onPageScrollStateChanged(int p1) {}

}
