package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import event.bus.core.EventBusHelper;

public class DismissClickListener implements View.OnClickListener {
   public final PhonePopup owner;

   public DismissClickListener(PhonePopup owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      EventBusHelper.getDefault().post(new EB_ClickEvent(true));
      // Dismissing runs WindowAlphaResetListener, which restores full window opacity.
      this.owner.popup.dismiss();
   }
}
