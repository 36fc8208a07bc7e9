package app.ui.home.listeners;

import com.solvetix.qing.zhun.databinding.FragmentHomeBinding;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

/**
 * Moves the home pager to the current city (the added one, set by scrollToCity), shows the update
 * message and rebuilds the header.
 */
public class HomeFragmentResetRunnable implements Runnable {
    public final HomeFragment fragment;

    public HomeFragmentResetRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentHomeBinding binding = this.fragment.binding;
        binding.pager.setCurrentItem(this.fragment.currentIndex);
        this.fragment.showUpdateSuccess();
        fragment.updateCityHeader();
    }
}
