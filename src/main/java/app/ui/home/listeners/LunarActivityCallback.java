/*
 * Holds the LunarActivity for a LunarTimePickerDialog pick callback. The class overrides none of
 * the interface's methods.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.home.LunarActivity;

import app.air.popup.LunarTimePickerDialog;

public final class LunarActivityCallback implements LunarTimePickerDialog.LunarPickCallback {
   public final LunarActivity activity;

   public LunarActivityCallback(LunarActivity activity) {
      this.activity = activity;
   }
}
