/*
 * Page change listener for the days weather details pager. Every callback has an empty body, so
 * scrolling or selecting pages triggers no work here.
 */
package app.ui.home.listeners;

import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.ui.home.DaysWeatherDetailsActivity;

public class DaysPageChangeListener implements ViewPager.OnPageChangeListener {
   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageSelected(int position) {
   }

   public DaysPageChangeListener(DaysWeatherDetailsActivity activity) {
   }
}
