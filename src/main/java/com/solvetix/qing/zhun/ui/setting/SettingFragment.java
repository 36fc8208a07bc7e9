/*
 * Runs the settings screen: a three-page image pager, an add-widget prompt, and a push area
 * showing the push city and the morning and evening push times. initView builds the pager and
 * hands this fragment to each click and page listener, so they can reach its public fields and
 * call updateCityName and updatePushText. pushStatus is read from the "JUZHEN_Account_DATA"
 * preferences in initData and written back in onPause. onResume refreshes the notification
 * permission state and whether a widget is already placed. A receiver registered in initView and
 * unregistered in onDestroy hides the add-widget prompt on "com.solvetix.qing.ADD_SUCCESS" and
 * later sends two widget refresh broadcasts.
 */
package com.solvetix.qing.zhun.ui.setting;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calsalix.basemvvm.base.MvvmFragment;
import com.solvetix.qing.zhun.BR;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.bean.NotifyTimeBean;
import com.solvetix.qing.zhun.databinding.FragmentSettingBinding;
import com.solvetix.qing.zhun.widget.ScaleAlphaPageTransformer;
import com.solvetix.qing.zhun.widget.WeatherAppWidget1;
import com.solvetix.qing.zhun.widget.WeatherAppWidget2;
import com.solvetix.qing.zhun.widget.WeatherAppWidget3;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.common.tools.util.CommonUtils;
import app.weather.setting.SettingAddGroupClickListener;
import app.weather.setting.SettingAppWidgetClickListener;
import app.weather.setting.SettingNotifyCityClickListener;
import app.weather.setting.SettingNotifySwitchClickListener;
import app.weather.setting.SettingNotifyTimeClickListener;
import app.weather.setting.SettingPageChangeListener;
import app.weather.main.core.ui.setting.SettingWidgetClickListener;
import app.weather.util.CityStorage;

public class SettingFragment extends MvvmFragment<FragmentSettingBinding, SettingFragmentViewModel> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the three pager pages built in initView; the adapter adds and removes these same views
     * and never creates new ones.
     */
    public ArrayList<View> pageViews = new ArrayList<>();//初始化视图列表
    /**
     * Index of the shown pager page; starts at 1 to match setCurrentItem(1), and the indicator
     * child at this index is the selected one.
     */
    public int currentPage = 1;//当前显示页面

    /**
     * Public so the switch listener can set it; onResume reads it to log an event when
     * notifications come back enabled.
     */
    public boolean switchToggled = false;//开关联动

    /**
     * Set outside this code before a widget is added; the receiver logs a success event only while
     * it is true, and onResume clears it whenever the prompt is still visible.
     */
    public boolean addingWidget = false;

    @Override
    public void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("APP_WIDGET_GET_APPWIDGET_LIVE");
        filter.addAction("com.solvetix.qing.ADD_SUCCESS");
        appWidgetReceiver = new GetAppWidgetReceiver();
        // Registered before the pager is built so an add-success broadcast arriving during setup
        // is still seen; onDestroy unregisters it.
        CommonUtils.registerOwnReceiver(getActivity(), appWidgetReceiver, filter);

        ScaleAlphaPageTransformer transformer = new ScaleAlphaPageTransformer();
        transformer.alphaEnabled = false;
        transformer.scaleEnabled = true;
        binding.viewPager.setPageTransformer(true, transformer);
        binding.viewPager.setPageMargin(1);
        // Builds one vertical layout per page holding one image, so the pages can be swiped
        // without inflating any layout.
        for (int t = 0; t < 3; t++) {
            LinearLayout layout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(ll);
            layout.setOrientation(LinearLayout.VERTICAL);
            ImageView imageView = new ImageView(getActivity());
            layout.addView(imageView);
            // Resolves drawables by name, so pages 0 to 2 show ic_setting_group_view_1 to
            // ic_setting_group_view_3; a missing drawable gives id 0 and the image stays empty.
            imageView.setImageResource(getResources().getIdentifier("ic_setting_group_view_" + (t + 1), "drawable", getActivity().getPackageName()));
            pageViews.add(layout);
        }
        //设置适配器
        ImageViewPagerAdapter mPagerAdapter = new ImageViewPagerAdapter();
        binding.viewPager.setAdapter(mPagerAdapter);
        //显示第二个视图
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(1);
        binding.viewPager.addOnPageChangeListener(new SettingPageChangeListener(this));

        binding.addGroupButton.setOnClickListener(new SettingAddGroupClickListener(this));
        binding.widgetButton.setOnClickListener(new SettingWidgetClickListener(this));
        binding.notifySwitchLayout.setOnClickListener(new SettingNotifySwitchClickListener(this));
        binding.notifyTimeLayout.setOnClickListener(new SettingNotifyTimeClickListener(SettingFragment.this));
        binding.notifyCityLayout.setOnClickListener(new SettingNotifyCityClickListener(this));
        //设置默认选项
        currentPage = 1;
        binding.pageIndicator.getChildAt(currentPage).setSelected(true);
        // Passing null makes the city label fall back to the stored push info.
        updateCityName(null);
        // Without stored push info there is nothing to show, so the push section is hidden instead
        // of filled.
        if (MyApplication.getUserInfo().getPushInfo() != null) {
            updatePushText(new NotifyTimeBean(MyApplication.getUserInfo().getPushInfo().isMorningPushEnabled(), MyApplication.getUserInfo().getPushInfo().isEveningPushEnabled(), MyApplication.getUserInfo().getPushInfo().getMorningPushTime(), MyApplication.getUserInfo().getPushInfo().getEveningPushTime()));
        } else {
            binding.pushInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        binding.appWidgetButton.setOnClickListener(new SettingAppWidgetClickListener(this));
    }

    @Override
    public void initData(View view) {

        // Same preferences file that onPause writes to; pushStatus defaults to true the first time
        // the screen opens.
        SharedPreferences sp = getActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);//实例化SharedPreferences对象
        getViewModel().pushStatus.setValue(sp.getBoolean("pushStatus", true));
        //service_notify
        binding.serviceNotifySwitch.setSelected(requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("service_notify", true));
    }


    @Override
    public SettingFragmentViewModel getViewModel() {
        return createViewModel(SettingFragmentViewModel.class);
    }

    @Override
    public int getBrVariableId() {
        return BR.settingViewModel;
    }

    /**
     * Serves the prebuilt pageViews; each view is its own page key, which is why isViewFromObject
     * compares by identity.
     */
    public class ImageViewPagerAdapter extends PagerAdapter {
        private ImageViewPagerAdapter() {
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view instantiateItem added; it stays in pageViews so it can be
            // added again later.
            container.removeView(pageViews.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Shows the given city's address name; with null it builds the label from the stored push
     * info, and with neither the label keeps its old text.
     */
    public void updateCityName(MyCityInfo cityinfo) {
        if (cityinfo != null) {
            binding.cityNameText.setText("" + cityinfo.getAddressName());
        } else if (MyApplication.getUserInfo().getPushInfo() != null) {

            // Avoids repeating the name when city and district match: city "A" with district "A"
            // shows "A", while city "A" with district "B" shows "AB".
            if (("" + MyApplication.getUserInfo().getPushInfo().getCity()).equals(MyApplication.getUserInfo().getPushInfo().getDistrict())) {
                binding.cityNameText.setText("" + MyApplication.getUserInfo().getPushInfo().getCity());
            } else {
                binding.cityNameText.setText(MyApplication.getUserInfo().getPushInfo().getCity() + MyApplication.getUserInfo().getPushInfo().getDistrict());
            }
        }
    }

    public GetAppWidgetReceiver appWidgetReceiver;

    /**
     * Inner class so it can reach binding and addingWidget; only the add-success action is
     * handled.
     */
    public class GetAppWidgetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.solvetix.qing.ADD_SUCCESS".equals(intent.getAction())) {
                binding.addWidgetLayout.setVisibility(View.GONE);
                if (addingWidget) {
                    MobclickAgent.onEvent(getActivity(), "setting_add_group_view_success");
                }
                // Refreshes widgets away from the main thread: waits 5 s, broadcasts
                // "APP_WIDGET_GET_UPDATE_DATA", waits 3 s more, then broadcasts again.
                new Thread(new Runnable() {
                    public final WeakReference<Context> contextRef;

                    {
                        // A weak reference keeps the sleeping thread from holding the context
                        // alive; each send checks that it has not been collected.
                        contextRef = new WeakReference<>(context);
                    }

                    @Override
                    public void run() {

                        try {
                            Thread.sleep(5000);
                        } catch (Exception ignored) {

                        }
                        Context context = contextRef.get();
                        if (context != null) {
                            context.sendBroadcast(new Intent("APP_WIDGET_GET_UPDATE_DATA"));
                            try {
                                Thread.sleep(3000);
                            } catch (Exception ignored) {

                            }
                            Context context1 = contextRef.get();
                            if (context1 != null) {
                                context1.sendBroadcast(new Intent("APP_WIDGET_GET_UPDATE_DATA"));
                            }

                        }
                    }
                }).start();
            }
        }

    }

    @Override
    public void onDestroy() {
        if (appWidgetReceiver != null) {
            // Matches the registration in initView, so broadcasts stop reaching this fragment once
            // it is destroyed.
            getActivity().unregisterReceiver(appWidgetReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getActivity();
        // Unboxes the LiveData value; it is never null here because it starts as false and
        // initData sets a non-null boolean.
        boolean enabled = getViewModel().pushStatus.getValue();
        SharedPreferences sp = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);//实例化SharedPreferences对象
        SharedPreferences.Editor editor = sp.edit();//获取编辑器
        editor.putBoolean("pushStatus", enabled);
        // commit writes synchronously, so the value is on disk before the fragment leaves the
        // foreground.
        editor.commit();//提交修改
    }


    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume because the user may have changed notification permission in system
        // settings while away.
        getViewModel().notifyEnabled.setValue(isNotificationOpen(requireActivity()));
        // Logs only when the switch listener sent the user away and notifications are now enabled.
        if (switchToggled && getViewModel().notifyEnabled.getValue()) {
            MobclickAgent.onEvent(getActivity(), "open_notfiy_by_switch");
        }


        //判断是否已经添加小组件
        binding.addWidgetLayout.setVisibility(hasAllWidgetsEnabled(requireContext(), WeatherAppWidget1.class, WeatherAppWidget2.class, WeatherAppWidget3.class) ? View.GONE : View.VISIBLE);

        // While the prompt is visible no widget is placed, so a pending add attempt is dropped.
        if (binding.addWidgetLayout.getVisibility() == View.VISIBLE) {
            addingWidget = false;
        }

    }

    /**
     * 判断通知权限是否打开
     */
    public static boolean isNotificationOpen(Context context) {
        // Returns the notification permission state. From Android O it asks NotificationManager;
        // below that it calls AppOpsManager.checkOpNoThrow by reflection.
        boolean isOpened = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isOpened = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        } else {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class<?> appOpsClass = null;
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod;
                checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Notifications count as open only when the app-op mode for this uid and package
                // is MODE_ALLOWED.
                isOpened = ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | IllegalAccessException | InvocationTargetException e) {
                // If the reflective lookup fails, the state is reported as open so the screen does
                // not ask for a permission it cannot check.
                e.printStackTrace();
                // 无法判断时视为已打开
                isOpened = true;
            }

        }
        return isOpened;
    }

    /**
     * 检测小组件是否已经启用。
     */
    public static boolean hasAllWidgetsEnabled(Context context, Class<?>... widgetClasses) {

        try {
            final Context appContext = context;
            final AppWidgetManager appWidgetManager =
                    (AppWidgetManager)
                            appContext.getSystemService(Context.APPWIDGET_SERVICE);
            // Returns true as soon as any one of the given providers has at least one placed
            // instance; with no classes, or if a call throws, it returns false.
            for (Class clazz : widgetClasses) {
                final ComponentName componentName = new ComponentName(appContext, clazz);
                if (appWidgetManager.getAppWidgetIds(componentName).length > 0) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;

    }


    public void updatePushText(NotifyTimeBean pushInfo) {

        // A null argument leaves the text unchanged and only updates visibility.
        if (pushInfo != null) {

            StringBuilder stringBuilder = new StringBuilder("");

            if (pushInfo.amSwitch) {
                stringBuilder.append("每天早上" + CommonUtils.formatTime(pushInfo.amTime) + "，推送今日天气。");

            }

            // The newline goes before the evening sentence even when the morning sentence is
            // absent.
            if (pushInfo.pmSwitch) {
                stringBuilder.append("\n");
                stringBuilder.append("每天晚上" + CommonUtils.formatTime(pushInfo.pmTime) + "，推送明日天气。");

            }


            // With both pushes off, the text is cleared, and the visibility rule below hides the
            // section.
            if (!pushInfo.amSwitch && !pushInfo.pmSwitch) {
                binding.pushTimeText.setText("");
            } else {
                binding.pushTimeText.setText(stringBuilder.toString());
            }
        }

        // Visible while either push is on; without push info the stored config decides.
        binding.pushInfoLayout.setVisibility((pushInfo != null ? pushInfo.amSwitch || pushInfo.pmSwitch : CityStorage.getAppConfig(getActivity()).isMorningPush()) ? View.VISIBLE : View.GONE);
    }
}
