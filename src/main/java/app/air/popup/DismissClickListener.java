/*
 * Close-button handler for the phone popup that posts a click event and then dismisses the popup.
 */
package app.air.popup;

import android.view.View;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;

public class DismissClickListener implements View.OnClickListener {
   public final PhonePopup owner;

   public DismissClickListener(PhonePopup owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      EventBus.getDefault().post(new EB_ClickEvent(true));
      // Dismissing fires the popup's WindowAlphaResetListener, which undoes the dimming.
      this.owner.popup.dismiss();
   }
}
