package app.ui.home.listeners;

import androidx.databinding.ViewDataBinding;

import com.solvetix.qing.zhun.databinding.FragmentHomeChildBinding;
import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

/**
 * Sets the header alpha from how far the current city page has scrolled.
 */
public final class HomeChildScrollRunnable implements Runnable {
    public final HomePageChangeCallback pageCallback;

    @Override
    public final void run() {
        HomeFragment homeFragment = this.pageCallback.fragment;
        HomeChildFragment homeChildFragment = (HomeChildFragment) homeFragment.childFragments.get(homeFragment.currentIndex);
        float f = 0.0f;
        ViewDataBinding t = homeChildFragment.t;
        // Without a binding the alpha ratio stays 0.
        if (t != null) {
            // For example, 150 px scrolled over a 300 px rightLinear gives 0.5. The ratio is not
            // clamped here and can exceed 1.
            f = ((float) ((FragmentHomeChildBinding) t).scrollView.getScrollY()) / ((float) ((FragmentHomeChildBinding) homeChildFragment.t).rightLinear.getHeight());
        }
        homeFragment.applyHeaderAlpha(f);
    }

    public HomeChildScrollRunnable(HomePageChangeCallback pageCallback) {
        this.pageCallback = pageCallback;
    }
}
