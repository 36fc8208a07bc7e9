/*
 * Settings screen for morning and evening push notifications. initView reads the user's stored
 * push info, if any, into the two switches' selected state and the two time strings, then shows
 * the times. Tapping a switch flips its selected state, logs an analytics event and calls
 * savePushSettings. That posts a NotifyTimeBean on EventBus with both switch states and both
 * times. Tapping a time row goes through its click listener. showTimePicker opens a
 * TimePickerPopup at the current time for that slot, and refreshTimeLabels redraws both times.
 */
package com.solvetix.qing.zhun.ui.setting;

import android.text.TextUtils;
import android.view.View;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.databinding.ActivityNotifyTimeBinding;
import com.umeng.analytics.MobclickAgent;

import app.air.popup.TimePickerPopup;
import app.common.tools.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import app.weather.setting.NotifyTimeDisableClickListener;
import app.weather.setting.NotifyTimeEnableClickListener;

public class NotifyTimeActivity extends MvvmActivity {
    public static final int UNSET = 0;
    /**
     * Both defaults use the "HH:mm:ss" form, and they stay in effect when the stored push info or
     * its time is missing or empty.
     */
    public String morningPushTime = "06:30:00";
    public String eveningPushTime = "18:30:00";

    /**
     * The switches' selected state is what gets posted as on or off. Every call sends the full
     * state of both slots, not just the one that changed.
     */
    public static void savePushSettings(NotifyTimeActivity activity) {
        EventBus.getDefault().post(new NotifyTimeBean(
                ((ActivityNotifyTimeBinding) activity.binding).ivMorningSwitch.isSelected(),
                ((ActivityNotifyTimeBinding) activity.binding).ivEveningSwitch.isSelected(),
                activity.morningPushTime,
                activity.eveningPushTime
        ));
    }

    @Override
    public BaseViewModel createViewModel() {
        return (NotifyTimeViewModel) obtainViewModel(NotifyTimeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_time;
    }

    /**
     * Tells TimeConfirmClickListener which time (morning or evening) of which screen was picked.
     */
    public static class TimeSelectCallback implements TimePickerPopup.PickerCallback {
        public final NotifyTimeActivity activity;
        public final boolean isMorning;

        public TimeSelectCallback(NotifyTimeActivity activity, boolean isMorning) {
            this.activity = activity;
            this.isMorning = isMorning;
        }
    }

    /**
     * The popup starts at the stored time for the chosen slot, and the callback records which slot
     * and which screen it belongs to.
     */
    public final void showTimePicker(boolean isMorning) {
        new TimePickerPopup(this, isMorning, isMorning ? morningPushTime : eveningPushTime,
                                    ((ActivityNotifyTimeBinding) binding).layoutRoot, new TimeSelectCallback(this, isMorning));
    }

    /**
     * Call this after changing morningPushTime or eveningPushTime so the labels match the fields.
     */
    public final void refreshTimeLabels() {
        ((ActivityNotifyTimeBinding) binding).tvMorningTime.setText(CommonUtils.formatTime(morningPushTime));
        ((ActivityNotifyTimeBinding) binding).tvEveningTime.setText(CommonUtils.formatTime(eveningPushTime));
    }

    @Override
    public void initView() {
        // No stored push info (e.g. before the first login): both off, default times.
        if (MyApplication.getUserInfo().getPushInfo() != null) {
        ((ActivityNotifyTimeBinding) binding).ivMorningSwitch.setSelected(MyApplication.getUserInfo().getPushInfo().isMorningPushEnabled());
        ((ActivityNotifyTimeBinding) binding).ivEveningSwitch.setSelected(MyApplication.getUserInfo().getPushInfo().isEveningPushEnabled());
        // An empty stored time keeps the default for that slot.
        if (!TextUtils.isEmpty(MyApplication.getUserInfo().getPushInfo().getMorningPushTime())) {
            morningPushTime = MyApplication.getUserInfo().getPushInfo().getMorningPushTime();
        }

        if (!TextUtils.isEmpty(MyApplication.getUserInfo().getPushInfo().getEveningPushTime())) {
            eveningPushTime = MyApplication.getUserInfo().getPushInfo().getEveningPushTime();
        }
        }
        // Runs after any stored times are applied, so the labels show either the stored values or
        // the defaults.
        refreshTimeLabels();

        ((ActivityNotifyTimeBinding) binding).llMorningSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNotifyTimeBinding viewBinding = (ActivityNotifyTimeBinding) binding;
                // The state is flipped before the event name is chosen and before saving, so both
                // use the new on or off value.
                viewBinding.ivMorningSwitch.setSelected(!viewBinding.ivMorningSwitch.isSelected());
                MobclickAgent.onEvent(NotifyTimeActivity.this, viewBinding.ivMorningSwitch.isSelected() ? "open_push_time_am" : "close_push_time_am");
                savePushSettings(NotifyTimeActivity.this);
            }
        });

        ((ActivityNotifyTimeBinding) binding).llEveningSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNotifyTimeBinding viewBinding = (ActivityNotifyTimeBinding) binding;
                viewBinding.ivEveningSwitch.setSelected(!viewBinding.ivEveningSwitch.isSelected());
                MobclickAgent.onEvent(NotifyTimeActivity.this, viewBinding.ivEveningSwitch.isSelected() ? "open_push_time_pm" : "close_push_time_pm");
                savePushSettings(NotifyTimeActivity.this);
            }
        });

        ((ActivityNotifyTimeBinding) binding).llMorningTime.setOnClickListener(new NotifyTimeEnableClickListener(this));
        ((ActivityNotifyTimeBinding) binding).llEveningTime.setOnClickListener(new NotifyTimeDisableClickListener(this));
    }

    /**
     * Left empty because initView sets up every click listener.
     */
    @Override
    public void setupListeners() {

    }

    @Override
    public int getPageType() {
        return 21;
    }
}
