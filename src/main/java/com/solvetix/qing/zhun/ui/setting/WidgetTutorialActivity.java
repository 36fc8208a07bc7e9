/*
 * Shows the widget tutorial screen: it sets up the status bar, inflates the layout through view
 * binding and logs an analytics event each time it is created. The back button's listener receives
 * this activity.
 */
package com.solvetix.qing.zhun.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvetix.qing.zhun.databinding.ActivityWidgetTutorialBinding;
import com.umeng.analytics.MobclickAgent;

import app.common.tools.util.CommonUtils;
import app.weather.setting.WidgetTutorialBackClickListener;

public class WidgetTutorialActivity extends AppCompatActivity {
    public final WidgetTutorialActivity self=this;
    public ActivityWidgetTutorialBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup runs before setContentView, so it applies before the layout is shown.
        CommonUtils.setupStatusBar(self);
        binding=ActivityWidgetTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs in onCreate, so the event is logged again when the activity is recreated, such as
        // after rotation.
        MobclickAgent.onEvent(WidgetTutorialActivity.this, "setting_go_group_teaching");
        binding.backButton.setOnClickListener(new WidgetTutorialBackClickListener(WidgetTutorialActivity.this));
    }
}
