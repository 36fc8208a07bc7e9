/*
 * Shows a full-width bottom popup with the configured phone number and copy, dial and close
 * actions, then dims the host activity. Each action is a separate listener class holding this
 * popup as its owner. WindowAlphaResetListener undoes the dimming when the popup is dismissed, so
 * the alpha change at the end of the constructor and that listener always act as a pair. The
 * context must be an Activity, because it is cast both here and in that listener.
 */
package app.air.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvetix.qing.zhun.R;

import app.common.tools.util.CommonUtils;
import app.weather.util.CityStorage;

public class PhonePopup {
   public Context context;
   public View anchor;
   public PopupWindow popup;

   public PhonePopup(Context context, View anchor) {
      this.context = context;
      this.anchor = anchor;
      this.popup = new PopupWindow(this.context);
      // Width matches the screen so the sheet spans the display edge to edge.
      this.popup.setWidth(CommonUtils.getScreenWidth(this.context));
      View contentView = LayoutInflater.from(this.context).inflate(R.layout.pop_phone, null);
      this.popup.setOnDismissListener(new WindowAlphaResetListener(this));
      LinearLayout dialLayout = (LinearLayout)contentView.findViewById(R.id.ll_dial);
      TextView phoneText = (TextView)contentView.findViewById(R.id.tv_phone);
      TextView copyText = (TextView)contentView.findViewById(R.id.tv_copy);
      ImageView closeImage = (ImageView)contentView.findViewById(R.id.iv_close);
      phoneText.setText(String.valueOf(CityStorage.getAppConfig(this.context).getPhoneNumber()));
      copyText.setOnClickListener(new CopyPhoneClickListener(this));
      dialLayout.setOnClickListener(new DialPhoneClickListener(this));
      closeImage.setOnClickListener(new DismissClickListener(this));
      this.popup.setContentView(contentView);
      this.popup.setAnimationStyle(R.style.popup_fade_animation_style);
      this.popup.setFocusable(true);
      this.popup.setOutsideTouchable(true);
      this.popup.setBackgroundDrawable(this.context.getDrawable(R.color.transparent));
      // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the anchor's window with
      // no offset.
      this.popup.showAtLocation(this.anchor, 80, 0, 0);
      // Dim the activity while the popup is shown
      Activity activity = (Activity)this.context;
      WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
      // Half alpha on the whole activity window; the popup's own window keeps full opacity.
      attributes.alpha = 0.5F;
      activity.getWindow().setAttributes(attributes);
   }
}
