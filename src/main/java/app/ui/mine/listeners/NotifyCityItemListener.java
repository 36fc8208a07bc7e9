/*
 * Holds the ChooseNotifyCityListFragment for NotifyCityListAdapter's item callbacks, and overrides
 * none of the interface's methods.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.adapter.NotifyCityListAdapter;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;

/**
 * 通知城市列表适配器回调监听
 */
public class NotifyCityItemListener implements NotifyCityListAdapter.NotifyItemListener {
    public final ChooseNotifyCityListFragment fragment;

    public NotifyCityItemListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

}
