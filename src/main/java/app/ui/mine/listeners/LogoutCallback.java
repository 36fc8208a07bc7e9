/*
 * ApiCallback for AboutUsActivity. On success it shows the toast 注销成功 on that activity, and
 * onError does nothing, so a failure gives no feedback.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.ui.mine.AboutUsActivity;

import app.common.tools.util.CommonUtils;
import app.weather.client.module.network.listener.ApiCallback;

public class LogoutCallback implements ApiCallback {
    public final AboutUsActivity activity;

    public LogoutCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonUtils.showToast(activity, "注销成功");
    }

    @Override
    public void onError(String code, String type, String message) {
    }
}
