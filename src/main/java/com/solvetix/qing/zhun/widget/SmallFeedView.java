/*
 * Hosts a small feed ad that is set up once the view's layout children are inflated. It proceeds
 * only when the app config allows feed ads, its small-ad setting is not 1, and WeatherUtils
 * reports the first launch today. It then hands itself to an ExitAdManager as the container. With
 * no configured delay it shows and loads the slot at once; otherwise it posts a FeedAdRunnable
 * carrying the manager, this view and the slot id.
 */
package com.solvetix.qing.zhun.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvetix.qing.zhun.MyApplication;

import lib.weather.app.core.ad.ExitAdManager;
import lib.weather.app.core.ad.FeedAdRunnable;
import app.weather.util.WeatherUtils;
import app.weather.util.CityStorage;

/**
 * 小尺寸信息流广告容器
 */
public class SmallFeedView extends FrameLayout  {

    public SmallFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ExitAdManager exitAdManager = new ExitAdManager(getContext());
        //展现广告
        if (CityStorage.getAppConfig(MyApplication.getInstance()).canShowFeedAd() && CityStorage.getAppConfig(MyApplication.getInstance()).getSmallAd() != 1 && WeatherUtils.isFirstLaunchToday()) {
            exitAdManager.container = this;
            if (CityStorage.getAppConfig(exitAdManager.context).getDelayTime()==0){
                exitAdManager.showFeedAd(this, "YOUR_AD_SLOT_ID");
                exitAdManager.adLoader.loadAd("YOUR_AD_SLOT_ID",1,1);
            }else {
                // postDelayed takes the configured delay in milliseconds; the no-argument Handler
                // binds to the calling thread's looper.
                new Handler().postDelayed(new FeedAdRunnable(exitAdManager, this, "YOUR_AD_SLOT_ID"), CityStorage.getAppConfig(exitAdManager.context).getDelayTime());
            }
        }
    }
}
