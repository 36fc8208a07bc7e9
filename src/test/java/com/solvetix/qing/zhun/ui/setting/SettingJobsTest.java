/*
 * Covers the settings tab and its screens with a push state set before every test: morning push
 * off at 07:00:00, evening push on at 19:30:00, and city 杭州市西湖区. That state goes into
 * MyApplication as a static user, and the assertions expect to see it on screen. NotifyTimeBean
 * events posted on EventBus are collected in order in posted, so pushTimes can check each post by
 * its index.
 */
package com.solvetix.qing.zhun.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.bean.UserPushInfo;
import com.solvetix.qing.zhun.databinding.ActivityNotifyTimeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.air.popup.TimePickerPopup;

/** The settings tab and its screens (J40–J45, J47). */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /** The app, made once per test: Robolectric keeps MyApplication's static instance between tests. */
    final List<NotifyTimeBean> posted = new ArrayList<>();

    /**
     * Uses EventBus's default posting-thread delivery, so each click in pushTimes has added its
     * bean before performClick returns.
     */
    @Subscribe
    public void onEvent(NotifyTimeBean bean) {
        posted.add(bean);
    }

    /**
     * Replaces the static user before each test, so one test's changes to the push state don't
     * carry into the next.
     */
    @Before
    public void pushInfo() {
        UserPushInfo push = new UserPushInfo();
        push.setMorningPushEnabled(false);
        push.setMorningPushTime("07:00:00");
        push.setEveningPushEnabled(true);
        push.setEveningPushTime("19:30:00");
        push.setCity("杭州市");
        push.setDistrict("西湖区");
        UserInfo user = new UserInfo();
        user.setPushInfo(push);
        MyApplication.setUserInfo(user);
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity. commitNow builds its view synchronously, so
     * binding is ready, and the idle runs any work the fragment posted.
     */
    SettingFragment settings() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment fragment = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** J40 state, J41 pin success hides the prompt, J43 tutorial button, J44 notification switch, J47 push toggle. */
    @Test
    public void settingsTab() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The flag is written before the fragment is made, so its switch starts unselected.
        ctx.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("service_notify", false).commit();
        SettingFragment f = settings();
        // There are three pages, and the pager opens on the middle one. The indicator child at the
        // same index is selected and follows page changes.
        assertEquals(3, f.binding.viewPager.getAdapter().getCount());
        assertEquals(1, f.binding.viewPager.getCurrentItem());
        assertTrue(f.binding.pageIndicator.getChildAt(1).isSelected());
        f.binding.viewPager.setCurrentItem(2);
        assertTrue(f.binding.pageIndicator.getChildAt(2).isSelected());
        assertFalse(f.binding.pageIndicator.getChildAt(1).isSelected());
        // only the evening push is on: its line is shown
        assertEquals(View.VISIBLE, f.binding.pushInfoLayout.getVisibility());
        // Only the evening push is on, so the line names 19:30, which is 19:30:00 with the seconds
        // dropped.
        assertTrue(f.binding.pushTimeText.getText().toString().contains("每天晚上19:30，推送明日天气。"));
        // The city and district are joined without a separator.
        assertEquals("杭州市西湖区", f.binding.cityNameText.getText().toString());
        assertEquals(View.VISIBLE, f.binding.addWidgetLayout.getVisibility());

        // setPackage makes the broadcast explicit to this app. Its delivery hides the add-widget
        // prompt, as the next assertion checks.
        ctx.sendBroadcast(new Intent("com.solvetix.qing.ADD_SUCCESS").setPackage(ctx.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, f.binding.addWidgetLayout.getVisibility());

        assertFalse(f.binding.notifySwitch.isSelected());
        // Tapping the row flips the switch and writes true under service_notify.
        f.binding.notifySwitchLayout.performClick();
        assertTrue(f.binding.notifySwitch.isSelected());
        assertTrue(ctx.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("service_notify", false));

        f.binding.widgetButton.performClick();
        assertEquals(WidgetTutorialActivity.class.getName(), shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // The push switch must flip the view model's pushStatus, whatever its starting value.
        boolean before = f.getViewModel().pushStatus.getValue();
        f.binding.pushSwitch.performClick();
        assertEquals(!before, f.getViewModel().pushStatus.getValue());
    }

    /** J42 widget list (3 rows) and J43 tutorial. */
    @Test
    public void widgetList() {
        AppWidgetActivity a = Robolectric.buildActivity(AppWidgetActivity.class).setup().get();
        RecyclerView list = a.binding.recyclerView;
        // Measure and layout make the list create its holders, and the 1080-wide layout is what
        // the row width check compares against.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        AppWidgetActivity.WidgetViewHolder row = (AppWidgetActivity.WidgetViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("双地天气", row.binding.tvName.getText().toString());
        assertEquals(1080, row.itemView.getWidth());
        // No widget has been placed in this test, and the added tag is expected to be hidden.
        assertEquals(View.GONE, row.binding.tvAddedTag.getVisibility());
        a.binding.titleText.performClick();
        assertEquals(WidgetTutorialActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** J45 push times: switch flips post a NotifyTimeBean, the picker saves the chosen time. */
    @Test
    public void pushTimes() {
        // Registers for NotifyTimeBean posts. The finally block unregisters even when an assertion
        // fails, so the shared default bus keeps no stale subscriber.
        EventBus.getDefault().register(this);
        try {
            NotifyTimeActivity a = Robolectric.buildActivity(NotifyTimeActivity.class).setup().get();
            ActivityNotifyTimeBinding b = (ActivityNotifyTimeBinding) a.binding;
            assertEquals("07:00", b.tvMorningTime.getText().toString());
            assertFalse(b.ivMorningSwitch.isSelected());
            b.llMorningSwitch.performClick();
            // Turning morning push on posts a bean that carries both switches, so the evening
            // flag, set on in the @Before method, is still true.
            assertTrue(posted.get(0).amSwitch);
            assertTrue(posted.get(0).pmSwitch);

            b.llEveningTime.performClick();
            // The evening-time row opens a popup; confirming it unchanged posts the stored
            // 19:30:00.
            View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            content.findViewById(R.id.txt_confirm).performClick();
            assertEquals("19:30:00", posted.get(1).pmTime);

            // A second popup is built directly so that its hourPicker and popupWindow fields can
            // be reached. The TimeSelectCallback hands the confirmed time back to the activity,
            // which updates the evening label and posts the third bean.
            TimePickerPopup picker = new TimePickerPopup(a, false, a.eveningPushTime, b.layoutRoot, new NotifyTimeActivity.TimeSelectCallback(a, false));
            // Moving the hour picker from 2 to 3 shifts the hour by one, so 19:30 becomes 20:30.
            picker.onHourChanged(picker.hourPicker, 2, 3);
            picker.popupWindow.getContentView().findViewById(R.id.txt_confirm).performClick();
            assertEquals("20:30", b.tvEveningTime.getText().toString());
            assertEquals("20:30:00", posted.get(2).pmTime);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
