/*
 * Closes the screen hosting ChooseNotifyCityListFragment. The fragment's listener, if set, gets
 * onClose first, and then the hosting activity is finished.
 */
package app.ui.mine.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public CloseClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onClose();
        }
        fragment.getActivity().finish();
    }
}
