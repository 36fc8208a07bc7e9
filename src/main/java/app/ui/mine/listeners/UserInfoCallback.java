/*
 * Handles a successful user-info request for MineFragment. It stores the UserInfo in
 * MyApplication, then posts an EB_HomeTicket with 4, today's date and an empty HomeTicketBean.
 * Last, it sets the view model's billText from the bill day count, and errors are ignored.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.bean.EB_HomeTicket;
import com.solvetix.qing.zhun.bean.HomeTicketBean;
import com.solvetix.qing.zhun.bean.UserInfo;
import com.solvetix.qing.zhun.ui.mine.MineFragment;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import app.weather.client.module.network.listener.ApiCallback;
import app.text.StringUtils;

public class UserInfoCallback implements ApiCallback {
    public final MineFragment fragment;

    public UserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // 保存用户信息
        MyApplication.setUserInfo((UserInfo) data);
        String today = StringUtils.formatDate(new SimpleDateFormat("yyyy-MM-dd"));
        EventBus.getDefault().post(new EB_HomeTicket(4, today, new HomeTicketBean()));
        // The count is read back from MyApplication, so it comes from the UserInfo stored at the
        // top of this method.
        fragment.getViewModel().billText.setValue("已经记账" + MyApplication.getUserInfo().getBillDayCount() + "天啦！");
    }

    @Override
    public void onError(String code, String type, String message) {
    }
}
