package app.ui.home.listeners;

import com.solvetix.qing.zhun.databinding.FragmentHomeBinding;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

/**
 * Moves the home pager back to the first city, shows the update message and rebuilds the header
 * for index 0.
 */
public class HomeFragmentResetRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeFragmentResetRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentHomeBinding binding = this.fragment.binding;
        binding.pager.setCurrentItem(0);
        this.fragment.showUpdateSuccess();
        HomeFragment homeFragment = this.fragment;
        homeFragment.currentIndex = 0;
        homeFragment.updateCityHeader();
    }
}
