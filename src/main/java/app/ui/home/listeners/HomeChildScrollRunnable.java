/*
 * Works out how far the current home page has been scrolled and hands that ratio to the home
 * fragment so it can set its header alpha. It is posted from the page-change callback.
 */
package app.ui.home.listeners;


import com.solvetix.qing.zhun.databinding.FragmentHomeChildBinding;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

public final class HomeChildScrollRunnable implements Runnable {
    public final HomePageChangeCallback pageCallback;

    @Override
    public final void run() {
        HomeFragment homeFragment = this.pageCallback.fragment;
        // Reads the child page at the fragment's currentIndex, so it must run after that index has
        // been updated.
        HomeChildFragment homeChildFragment = homeFragment.childFragments.get(homeFragment.currentIndex);
        float f = 0.0f;
        FragmentHomeChildBinding binding = homeChildFragment.binding;
        // Before the child's view is bound the ratio stays 0. Otherwise it is scroll offset over
        // the right column's height; for example, 150 px of scroll over a 300 px column gives 0.5.
        if (binding != null) {
            f = ((float) binding.scrollView.getScrollY()) / ((float) binding.rightLinear.getHeight());
        }
        homeFragment.applyHeaderAlpha(f);
    }

    public HomeChildScrollRunnable(HomePageChangeCallback pageCallback) {
        this.pageCallback = pageCallback;
    }
}
