/*
 * Hosts ChooseNotifyCityListFragment in frame_container and receives its Listener calls. When a
 * push city is chosen, it sends the city along with the saved morning and evening push settings.
 * On success it stores the returned push info, shows the city as current in the fragment and posts
 * EB_ChangeCity. On failure it shows the saved push city again and displays a toast.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.widget.Toast;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.EB_ChangeCity;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.bean.UserPushInfo;
import com.solvetix.qing.zhun.databinding.ActivityNotifyChooseCityBinding;

import org.greenrobot.eventbus.EventBus;

import app.common.tools.util.CommonUtils;
import app.weather.client.module.network.listener.ApiCallback;
import app.weather.main.core.network.NetworkTasks;

/**
 * 推送城市: hosts ChooseNotifyCityListFragment and sends the chosen push city to the server with the
 * current push times.
 */
public class NotifyChooseCityActivity extends MvvmActivity<ActivityNotifyChooseCityBinding, NotifyChooseCityViewModel> implements ChooseNotifyCityListFragment.Listener {
    /**
     * Set in initViews. The network callbacks use it to update the push-city bar.
     */
    public ChooseNotifyCityListFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_choose_city;
    }

    @Override
    public int getBindingVariable() {
        return BR.notifyChooseCityViewModel;
    }

    @Override
    public NotifyChooseCityViewModel getViewModel() {
        return createViewModel(NotifyChooseCityViewModel.class);
    }

    @Override
    public void initViews() {
        CommonUtils.setupStatusBar(this);
        fragment = new ChooseNotifyCityListFragment();
        // commitNow runs the transaction synchronously, so the fragment's onAttach has already
        // made this activity its listener when initViews returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commitNow();
    }

    @Override
    public void onPushCityChanged(MyCityInfo city) {
        // Push times stay as they are (06:30 / 18:30 when the server has none yet).
        UserPushInfo info = MyApplication.getUserInfo().getPushInfo();
        NotifyTimeBean bean = info != null
                ? new NotifyTimeBean(info.isMorningPushEnabled(), info.isEveningPushEnabled(), info.getMorningPushTime(), info.getEveningPushTime())
                : new NotifyTimeBean(true, true, "06:30", "18:30");
        // On success the whole push info is replaced by what the server returns, not merged field
        // by field.
        NetworkTasks.updatePushSettings(city, bean, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                UserInfo userInfo = MyApplication.getUserInfo();
                // The success data is cast to UserPushInfo, set on the user info, and stored again
                // through setUserInfo.
                userInfo.setPushInfo((UserPushInfo) data);
                MyApplication.setUserInfo(userInfo);
                // Passing the city shows it as current directly, without reading the saved info
                // back.
                fragment.showPushCity(city);
                // the settings tab's push-city row follows (MainActivity's EB_ChangeCity handler)
                EB_ChangeCity event = new EB_ChangeCity();
                event.myCityInfo = city;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(String message, String type, String code) {
                // the server kept the push city it had
                fragment.showPushCity(null);
                // The toast shows the first string the error callback receives.
                Toast.makeText(NotifyChooseCityActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Close requests need no action in this host.
     */
    @Override
    public void onClose() {
    }
}
