/*
 * Builds and at once shows, from its constructor, a popup next to an anchor view that describes
 * one air pollutant. The constructor parses the concentration text, then picks a description, an
 * exceeded threshold, offsets, margins and a gravity for that pollutant, and writes them into a
 * data-bound layout. The content and arrow layout params are fetched once, changed in the switch
 * and written back afterwards.
 */
package app.air.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.databinding.PopAirDescriptionBinding;

import app.common.tools.util.CommonUtils;

public class AirDescriptionPopup {
   public PopupWindow popup;
   public PopAirDescriptionBinding binding;
   public Context context;
   public View anchor;
   public AirDescriptionPopup.Pollutant pollutant;
   /**
    * Stays 0.0 when the text is null or empty, so such a reading is never marked as exceeded.
    */
   public double concentration = 0.0D;
   public String concentrationText = null;

   public AirDescriptionPopup(Context context, View anchor, AirDescriptionPopup.Pollutant pollutant, String concentrationText) {
      this.context = context;
      this.anchor = anchor;
      this.pollutant = pollutant;
      this.concentrationText = concentrationText;
      // Text that is not a number makes parseDouble throw here, before any popup is created.
      if (!TextUtils.isEmpty(concentrationText)) {
         this.concentration = Double.parseDouble(concentrationText);
      }

      this.popup = new PopupWindow(this.context);
      PopAirDescriptionBinding popBinding = (PopAirDescriptionBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.pop_air_description, (ViewGroup)null, false, DataBindingUtil.getDefaultComponent());
      this.binding = popBinding;
      this.popup.setOnDismissListener(new EmptyDismissListener(this));
      // The unit is appended to the raw text rather than the parsed value, so the number appears
      // exactly as it was passed in.
      popBinding.tvValue.setText(this.concentrationText + "μg/m³");
      ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams)this.binding.contentLayout.getLayoutParams();
      int offsetY = -CommonUtils.dp2px(this.context, 120.0F);
      LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams)this.binding.arrowView.getLayoutParams();
      String description = null;
      boolean exceeded = false;
      int offsetX = 0;
      // 48 = TOP, 51 = TOP|LEFT, 53 = TOP|RIGHT
      int gravity = 48;
      // Each of the six Pollutant ordinals has a case, so description is always set. Placement
      // falls into three groups: PM25 and NO2 get a 100 dp right margin and TOP|LEFT. SO2 and O3
      // get a 100 dp left margin, an 8 dp arrow margin and TOP|RIGHT. PM10 and CO keep TOP and
      // shift 56 dp left.
      switch(this.pollutant.ordinal()) {
      case 0:
         // Thresholds are strict: for PM25 a reading of 75 is not exceeded but 80 is. The limits
         // in enum order are 75, 150, 500, 200, 35 and 160.
         if (this.concentration > 75.0D) {
            exceeded = true;
         }

         offsetY = -CommonUtils.dp2px(this.context, 135.0F);
         description = "可深入到细支气管和肺泡，长期暴露可能导致心血管疾病、呼吸道问题和肺癌等健康风险";
         contentParams.rightMargin = CommonUtils.dp2px(this.context, 100.0F);
         gravity = 51;
         break;
      case 1:
         exceeded = this.concentration > 150.0D;
         offsetX = -CommonUtils.dp2px(this.context, 56.0F);
         description = "能够进入上呼吸道和肺部，增加哮喘、支气管炎以及其他呼吸系统疾病的风险";
         break;
      case 2:
         exceeded = this.concentration > 500.0D;
         contentParams.leftMargin = CommonUtils.dp2px(this.context, 100.0F);
         arrowParams.rightMargin = CommonUtils.dp2px(this.context, 8.0F);
         this.binding.arrowView.setLayoutParams(arrowParams);
         description = "可引起眼睛刺激、咳嗽或哮喘，并对患有心血管疾病的人群构成更大威胁";
         gravity = 53;
         break;
      case 3:
         exceeded = this.concentration > 200.0D;
         contentParams.rightMargin = CommonUtils.dp2px(this.context, 100.0F);
         description = "红棕色刺鼻气体，长期接触会损伤呼吸系统，导致病毒感染的敏感性增加。";
         gravity = 51;
         break;
      case 4:
         exceeded = this.concentration > 35.0D;
         offsetX = -CommonUtils.dp2px(this.context, 56.0F);
         description = "无色无味气体，高浓度时妨碍血液携氧能力，引发心脏病、脑损伤甚至死亡";
         break;
      case 5:
         exceeded = this.concentration > 160.0D;
         offsetY = -CommonUtils.dp2px(this.context, 135.0F);
         description = "能引起眼睛刺痛、头痛，加剧哮喘症状，并减弱免疫系统对呼吸系统感染的防护";
         arrowParams.rightMargin = CommonUtils.dp2px(this.context, 8.0F);
         this.binding.arrowView.setLayoutParams(arrowParams);
         contentParams.leftMargin = CommonUtils.dp2px(this.context, 100.0F);
         gravity = 53;
      }

      this.binding.contentLayout.setLayoutParams(contentParams);
      this.binding.tvDescription.setText("" + description);
      // The status text and its color both follow the single exceeded flag, taking the first color
      // when exceeded and the second otherwise.
      this.binding.tvStatus.setText(exceeded ? "超标" : "未超标");
      this.binding.tvStatus.setTextColor(Color.parseColor(exceeded ? "#FF5F0F" : "#5AE749"));
      this.popup.setContentView(this.binding.getRoot());
      // Focusable plus outside-touchable with a background drawable lets a touch outside the popup
      // or the back key dismiss it.
      this.popup.setFocusable(true);
      this.popup.setOutsideTouchable(true);
      this.popup.setBackgroundDrawable(this.context.getDrawable(R.color.transparent));
      this.popup.showAsDropDown(this.anchor, offsetX, offsetY, gravity);
   }

   public static enum Pollutant {
      PM25,
      PM10,
      SO2,
      NO2,
      CO,
      O3
   }
}
