/*
 * Shows a swipeable calendar pager together with the selected date's lunar details, and moves an
 * indicator onto the current item with an animation. onCreate loads four static icons for
 * LunarGridAdapter, centres the pager, and wires listener classes that receive this activity and
 * work through its public fields. onDestroy clears those icons again. updateIndicator measures the
 * container and current item on screen and animates the indicator's margins toward the item.
 * bindLunarData writes one date's fields to the header and detail views, and attachBaseContext
 * fixes the font scale at 1.
 */
package com.solvetix.qing.zhun.ui.home;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.adapter.LunarGridAdapter;
import com.solvetix.qing.zhun.adapter.LunarPageAdapter;
import com.solvetix.qing.zhun.bean.LunarData;
import com.solvetix.qing.zhun.databinding.ActivityLunarBinding;

import app.air.popup.LunarTimePickerDialog;
import app.ui.home.listeners.LunarAnimationUpdateListener;
import app.ui.home.listeners.LunarScrollListener;
import app.ui.home.listeners.LunarPageRefreshListener;
import app.ui.home.listeners.LunarLayoutRunnable;
import app.ui.home.listeners.LunarCalendarClickListener;
import app.ui.home.listeners.LunarBackClickListener;
import app.ui.home.listeners.LunarPageChangeListener;
import app.ui.home.listeners.LunarPageCallback;
import app.common.tools.util.CommonUtils;

public class LunarActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public ActivityLunarBinding binding;
    public final LunarActivity self = this;
    public LunarPageAdapter pageAdapter;
    /**
     * Adapter position of the item the indicator follows and updateIndicator measures.
     */
    public int currentPosition = 0;    // viewPager当前位置
    /**
     * Reused on every indicator update. This one holds the current item's bounds, and parentRect
     * holds the calendar container's on-screen bounds.
     */
    public final Rect visibleRect = new Rect();
    public final Rect parentRect = new Rect();
    /**
     * Size of the first successfully measured item. A value of 0 means no item has been measured
     * yet.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public ValueAnimator offsetAnimator = null;    //当前项指示动画
    public boolean isAnimating = false;
    public final LunarTimePickerDialog scrollHelper = new LunarTimePickerDialog(this);
    public LunarData lunarData = null;

    /**
     * 将指示器以动画移动到当前项的位置，取不到位置时隐藏指示器
     */
    public static void updateIndicator(LunarActivity lunarActivity) {
        Log.v("mTAG", "");
        // Both rects must be obtained. If either fails, the indicator is hidden and both rects are
        // cleared.
        if (lunarActivity.binding.calendarContainer.getGlobalVisibleRect(lunarActivity.parentRect)
                && lunarActivity.pageAdapter.getItemRect(lunarActivity.currentPosition, lunarActivity.visibleRect)) {
            lunarActivity.binding.indicator.setVisibility(View.VISIBLE);
            // 记录首次取到的当前项宽高
            if (lunarActivity.cachedWidth <= 0) lunarActivity.cachedWidth = lunarActivity.visibleRect.width();
            // Only the first measurement is kept, so later items never change the cached size.
            if (lunarActivity.cachedHeight <= 0) lunarActivity.cachedHeight = lunarActivity.visibleRect.height();
            // 取消previous动画
            if (lunarActivity.offsetAnimator != null) {
                // The running animation is cancelled so two animators never update the margins at
                // once.
                lunarActivity.offsetAnimator.cancel();
                lunarActivity.offsetAnimator = null;
            }
            // 创建指示器的偏移动画
            ViewGroup.LayoutParams layoutParams = lunarActivity.binding.indicator.getLayoutParams();
            // The indicator moves only when its layout params carry margins; otherwise it is shown
            // in place.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                final int[] init = new int[]{params.leftMargin, params.bottomMargin};
                // 定义目标位置
                final int[] target = new int[]{
                        lunarActivity.visibleRect.left - lunarActivity.parentRect.left - params.leftMargin,
                        lunarActivity.parentRect.bottom - lunarActivity.visibleRect.bottom - params.bottomMargin};
                // The animator runs a fraction from 0 to 1, and the update listener receives both
                // the start margins and these distances.
                lunarActivity.offsetAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                lunarActivity.offsetAnimator.addUpdateListener(new LunarAnimationUpdateListener(lunarActivity, target, init));
                lunarActivity.offsetAnimator.start();   //开始动画
            }
        } else {
            lunarActivity.binding.indicator.setVisibility(View.GONE);//设置不显示
            lunarActivity.parentRect.setEmpty();                  // 重置矩形
            lunarActivity.visibleRect.setEmpty();                 // 重置矩形
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Configuration config = newBase.getResources().getConfiguration();
        // Pins the font scale so the system font-size setting does not resize this screen's text.
        config.fontScale = 1.0F;    //设置字体缩放系数
        super.attachBaseContext(newBase.createConfigurationContext(config)); //创建新的 context
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.setupStatusBar(self);
        binding = ActivityLunarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 预加载日历格子使用的图标
        LunarGridAdapter.lunarFestivalIcon = ContextCompat.getDrawable(self, R.mipmap.ic_item_day_text_top_left_lunar_festival);
        LunarGridAdapter.solarFestivalIcon = ContextCompat.getDrawable(self, R.mipmap.ic_item_day_text_top_left_solar_festival);
        LunarGridAdapter.termIcon = ContextCompat.getDrawable(self, R.mipmap.ic_item_day_text_top_left_term);
        LunarGridAdapter.defaultIcon = ContextCompat.getDrawable(self, R.mipmap.ic_item_day_text_top_left_default);
        pageAdapter = new LunarPageAdapter(self);// 创建适配器
        binding.viewPager.setAdapter(pageAdapter);               // 设置适配器
        int middle = pageAdapter.getItemCount() / 2; // 中间位置
        // Rounds down to a multiple of 7, then adds 3. For example, with 2000 items, middle is
        // 1000, 1000 % 7 = 6, and 994 + 3 = 997.
        currentPosition = middle - middle % 7 + 3;   // 按 7 对齐后再偏移 3
        // Passing false jumps straight to the item without a smooth scroll.
        binding.viewPager.setCurrentItem(currentPosition, false);
        // Posted so it runs later on the main thread, after the pager has had its first layout.
        binding.viewPager.post(new LunarLayoutRunnable(this));
        binding.back.setOnClickListener(new LunarBackClickListener(this));
        binding.tvYearMonth.setOnClickListener(new LunarCalendarClickListener(this));
        binding.tvToday.setOnClickListener(new LunarPageRefreshListener(this));
        binding.viewPager.registerOnPageChangeCallback(new LunarPageChangeListener(this));
        pageAdapter.pageCallback = new LunarPageCallback(this);
        binding.scrollView.setOnScrollChangeListener(new LunarScrollListener(this));
    }

    /**
     * 释放日历格子图标的静态引用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static fields so they stop holding these drawables after the activity is
        // gone; the next onCreate reloads them.
        LunarGridAdapter.lunarFestivalIcon = null;
        LunarGridAdapter.solarFestivalIcon = null;
        LunarGridAdapter.termIcon = null;
        LunarGridAdapter.defaultIcon = null;
    }

    /**
     * 显示所选日期的农历信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindLunarData(@Nullable LunarData lunarData) {
        // A null argument leaves every view unchanged.
        if (lunarData != null) {
            binding.tvYearMonth.setText(lunarData.year + "年" + lunarData.month + "月");
            // The today button is hidden only when year, month and day all match the adapter's
            // today.
            binding.tvToday.setVisibility(lunarData.day == pageAdapter.todayDay
                    && lunarData.month == pageAdapter.todayMonth
                    && lunarData.year == pageAdapter.todayYear
                    ? View.GONE : View.VISIBLE);
            binding.tvLunarDate.setText(lunarData.lunarMonth + "月" + lunarData.lunarDay);
            // A date without a solar term hides the term label rather than leaving old text
            // visible.
            if (lunarData.jieQi == null) {
                binding.tvJieQi.setVisibility(View.GONE);
            } else {
                binding.tvJieQi.setVisibility(View.VISIBLE);
                binding.tvJieQi.setText(lunarData.jieQi);
            }
            binding.tvDateInfo.setText(lunarData.dateInfo);
            binding.tvLunarInfo.setText(lunarData.lunarInfo);
            binding.tvSuitable.setText(lunarData.suitable);
            binding.tvAvoid.setText(lunarData.avoid);

        }
    }
}
