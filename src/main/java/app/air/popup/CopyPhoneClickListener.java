/*
 * Click handler for the phone popup's copy action that posts a click event, copies the configured
 * phone number to the clipboard and shows a confirmation toast.
 */
package app.air.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.solvetix.qing.zhun.bean.EB_ClickEvent;

import app.common.tools.util.CommonUtils;
import app.weather.util.CityStorage;
import org.greenrobot.eventbus.EventBus;

public class CopyPhoneClickListener implements View.OnClickListener {
   public final PhonePopup owner;

   public CopyPhoneClickListener(PhonePopup owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      EventBus.getDefault().post(new EB_ClickEvent(true));
      ((ClipboardManager)owner.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", String.valueOf(CityStorage.getAppConfig(owner.context).getPhoneNumber())));
      CommonUtils.showToast(this.owner.context, "已将联系号码复制到粘贴板");
   }
}
