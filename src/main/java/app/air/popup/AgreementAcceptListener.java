/*
 * Click handler for the agreement dialog. It posts an EB_ClickEvent(true) on the default EventBus,
 * reports event "00004", runs the supplied callback, and then dismisses the holder's dialog.
 */
package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import kit.weather.app.base.callback.ClickCallback;
import app.common.tools.util.CommonUtils;

public final class AgreementAcceptListener implements View.OnClickListener {
    public final AgreementDialog holder;
    public final ClickCallback callback;

    public AgreementAcceptListener(AgreementDialog holder, ClickCallback clickCallback) {
        this.holder = holder;
        this.callback = clickCallback;
    }

    /**
     * Follows the same order as ConfirmExitListener. The holder's binding and dialog must already
     * be set.
     */
    @Override
    public final void onClick(View v) {

        org.greenrobot.eventbus.EventBus.getDefault().post(new EB_ClickEvent(true));
        CommonUtils.reportEvent(holder.context, "00004");

        holder.binding.agreeCheck.isSelected();
        callback.onClick();
        // Dismissing comes last, so the callback runs while the agreement dialog is still showing.
        holder.dialog.dismiss();
    }
}
