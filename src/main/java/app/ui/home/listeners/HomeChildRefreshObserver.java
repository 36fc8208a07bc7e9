/*
 * Observes an Integer counter for a home child page and ends the pull-to-refresh once the counter
 * reaches three. At that point it resets the view model's pendingRequests to 0, stops the refresh
 * indicator and has the parent HomeFragment show its update-success message.
 */
package app.ui.home.listeners;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solvetix.qing.zhun.ui.home.HomeChildFragment;
import com.solvetix.qing.zhun.ui.home.HomeFragment;

public final class HomeChildRefreshObserver implements Observer {

    public final HomeChildFragment childFragment;

    public HomeChildRefreshObserver(HomeChildFragment childFragment) {
        this.childFragment = childFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // The emitted value must be an Integer. A null value would throw when it is unboxed for
        // the comparison below.
        Integer overCount = (Integer) t;
        Log.v("mTAG_Refresh", "overCount: " + overCount);
        // Values from 0 to 2 are only logged. A value of 3 or more finishes the refresh, but only
        // while the fragment is still attached to an activity.
        if (childFragment.getActivity() != null && overCount >= 3) {
            Log.v("mTAG_Refresh", "Refresh over.");
            // Setting pendingRequests back to 0 makes the next round count up from zero again.
            childFragment.getViewModel().pendingRequests.setValue(0);
            childFragment.binding.refreshLayout.setRefreshing(false);
            Fragment parent = childFragment.getParentFragment();
            if (parent instanceof HomeFragment) {
                HomeFragment parentFragment = (HomeFragment) parent;
                parentFragment.showUpdateSuccess();
            }
        }
    }
}
