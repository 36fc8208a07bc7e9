package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.MyApplication$b$a;
import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import app.air.callback.ClickCallback;
import app.common.CommonUtils;

public final class AgreementAcceptListener implements View.OnClickListener {
    public final AgreementDialog holder;
    public final ClickCallback callback;

    public AgreementAcceptListener(AgreementDialog holder, ClickCallback clickCallback) {
        this.holder = holder;
        this.callback = clickCallback;
    }

    /**
     * Follows the same order as ConfirmExitListener. The holder's binding and dialog must already
     * be set, and the callback must be a MyApplication$b$a.
     */
    @Override
    public final void onClick(View v) {
        AgreementDialog holder = this.holder;
        ClickCallback clickCallback = this.callback;

        j0.b.a.c_2.c().f(new EB_ClickEvent(true));
        CommonUtils.reportEvent(holder.context, "00004");

        holder.binding.agreeCheck.isSelected();
        ((MyApplication$b$a) clickCallback).a();
        holder.dialog.dismiss();
    }
}
