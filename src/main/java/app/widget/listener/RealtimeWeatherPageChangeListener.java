/*
 * Passes the pager's selected page index to the realtime weather view so its indicator follows the
 * page; scroll progress and scroll state changes are ignored.
 */
package app.widget.listener;

import androidx.viewpager.widget.ViewPager;

import com.solvetix.qing.zhun.widget.RealtimeWeather;

/**
 * Lights the page indicator of the realtime info pager for the page shown.
 */
public class RealtimeWeatherPageChangeListener implements ViewPager.OnPageChangeListener {

    public final RealtimeWeather weatherView;

    public RealtimeWeatherPageChangeListener(RealtimeWeather weatherView) {
        this.weatherView = weatherView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based index that ViewPager reports, passed on unchanged.
        this.weatherView.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
