/*
 * Screen with a back arrow that finishes the activity and a cancel-account link. Tapping the link
 * sends a cancel-account request for the saved user id and hands the result to a LogoutCallback
 * that holds this activity.
 */
package com.solvetix.qing.zhun.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.ActivityAboutUsBinding;

import app.common.tools.util.CommonUtils;
import app.ui.mine.listeners.LogoutCallback;
import app.weather.main.core.network.NetworkTasks;

/**
 * 关于我们: version (set by the layout binding) and the cancel-account link.
 */
public class AboutUsActivity extends AppCompatActivity {
    public ActivityAboutUsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set up before the content view is inflated and set.
        CommonUtils.setupStatusBar(this);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        // The content view must be set before the findViewById calls below, or those lookups find
        // nothing.
        setContentView(binding.getRoot());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 注销账号
        findViewById(R.id.tv_cancel_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request. Nothing here blocks repeated taps while one is
                // still running.
                NetworkTasks.cancelAccount(MyApplication.getSavedUserId(), new LogoutCallback(AboutUsActivity.this));
            }
        });
    }
}
