/*
 * Keeps the home screen in step with its ViewPager2. While pages scroll, it slides the top divider
 * by changing its left margin. When a page is selected, it records currentIndex, refreshes the
 * city header and reports the selected city; after the first selection it also posts a
 * HomeChildScrollRunnable to the pager.
 */
package app.ui.home.listeners;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.solvetix.qing.zhun.databinding.FragmentHomeBinding;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

public class HomePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public HomePageChangeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        {
            int position2 = position;
            float positionOffset2 = positionOffset;
            // The divider offset is the fractional page position multiplied by the sum of
            // lastIndex and pendingIndex. For example, position 1, offset 0.5 and a sum of 40 give
            // 1.5 × 40 = 60 px.
            float offset = (position2 + positionOffset2) * (fragment.lastIndex + fragment.pendingIndex);
            FragmentHomeBinding binding = fragment.binding;
            // This cast assumes the divider's parent supplies margin layout params.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.topDivider.getLayoutParams();
            lp.leftMargin = Math.round(offset);
            binding = fragment.binding;
            // The params are set again so the view picks up the changed margin.
            binding.topDivider.setLayoutParams(lp);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // currentIndex is stored first because the city lookup below indexes cityList with it.
        fragment.currentIndex = position;
        fragment.updateCityHeader();
        fragment.cityActionListener.onCitySelected(fragment.cityList.get(fragment.currentIndex));
        // The first selection only clears firstLoad. Every later selection posts the scroll
        // runnable, which defers it to a later turn of the UI thread.
        if (this.fragment.firstLoad) {
            this.fragment.firstLoad = false;
        } else {
            FragmentHomeBinding binding = this.fragment.binding;
            binding.pager.post(new HomeChildScrollRunnable(this));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }
}
