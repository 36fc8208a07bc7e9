/*
 * Click handler for the phone popup's dial action that posts a click event, then opens the dialer
 * with the configured phone number filled in.
 */
package app.air.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import app.weather.util.CityStorage;
import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public class DialPhoneClickListener implements View.OnClickListener {
   public final PhonePopup owner;

   public DialPhoneClickListener(PhonePopup owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      EventBus.getDefault().post(new EB_ClickEvent(true));
      // Fails fast with a NullPointerException if the owner is missing.
      Objects.requireNonNull(this.owner);
      // ACTION_DIAL only pre-fills the dialer and does not place the call, so no call permission
      // is needed.
      Intent intent = new Intent("android.intent.action.DIAL");
      StringBuilder uri = new StringBuilder("tel:");
      uri.append(CityStorage.getAppConfig(this.owner.context).getPhoneNumber());
      uri.append("");
      intent.setData(Uri.parse(uri.toString()));
      this.owner.context.startActivity(intent);
   }
}
