/*
 * On click, looks up the child page's parent HomeFragment and asks that fragment's
 * cityActionListener to play the broadcastText of the page at the parent's currentIndex.
 */
package app.ui.home.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

public final class HomeChildRefreshClickListener implements View.OnClickListener {

    public final HomeChildFragment childFragment;

    public HomeChildRefreshClickListener(HomeChildFragment childFragment) {
        this.childFragment = childFragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment parent = childFragment.getParentFragment();
        // When the child is not hosted by a HomeFragment, the click does nothing.
        if (parent instanceof HomeFragment) {
            HomeFragment parentFragment = (HomeFragment) parent;
            // Playback needs both the child list and the listener, and currentIndex must be below
            // the list size. For example, with 3 pages an index of 3 is skipped.
            if (parentFragment.childFragments != null && parentFragment.cityActionListener != null &&
                    parentFragment.currentIndex < parentFragment.childFragments.size()) {
                parentFragment.cityActionListener.playBroadcast(
                        parentFragment.childFragments.get(parentFragment.currentIndex).broadcastText);
            }
        }
    }
}
