/*
 * Builds a Bundle with "type" set to 0 and starts WebViewActivity with it through the settings
 * view model. SettingWebViewUserClickListener passes 1 instead.
 */
package app.weather.setting;

import android.os.Bundle;

import com.solvetix.qing.zhun.ui.WebViewActivity;
import com.solvetix.qing.zhun.ui.setting.SettingFragmentViewModel;

import app.mvvm.base.binding.command.Action;

/**
 * Opens the web page screen with type 0, the user agreement (用户协议 row, widgetCommand).
 */
public final class SettingPrivacyClickListener implements Action {

    public final SettingFragmentViewModel viewModel;

    public SettingPrivacyClickListener(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        viewModel.startActivity(WebViewActivity.class, bundle);
    }

}
