/*
 * Confirms the push city chosen in ChooseNotifyCityListFragment. It tells the fragment's listener,
 * shows a toast naming the city and logs a Umeng event. It then clears the selection, shows
 * pushCityView and passes the cleared index to the adapter.
 */
package app.ui.mine.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment;
import com.umeng.analytics.MobclickAgent;

import app.common.tools.util.CommonUtils;
import app.text.StringUtils;

public final class ChangePushCityClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public ChangePushCityClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // -1 means no row is selected, so the click is ignored.
        if (fragment.selectedIndex == -1) return;
        if (fragment.listener != null) {
            fragment.listener.onPushCityChanged(fragment.selectedCity);
        }
        CommonUtils.showToast(fragment.getActivity(), StringUtils.newBuilder("推送城市切换为：").append(fragment.selectedCity.getAddressName()).toString());
        // 加入友盟统计
        MobclickAgent.onEvent(fragment.getActivity(), "change_push_city");
        // 数据清空
        fragment.selectedIndex = -1;
        fragment.binding.pushCityView.setVisibility(View.VISIBLE);
        fragment.adapter.setSelected(fragment.selectedIndex);
    }
}
