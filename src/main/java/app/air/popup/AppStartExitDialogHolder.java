/*
 * Holds a context together with a binding and a dialog that start out unset and must be assigned
 * by other code before use.
 */
package app.air.popup;

import android.app.Dialog;
import android.content.Context;

import com.solvetix.qing.zhun.databinding.DialogAppStartExitBinding;

public class AppStartExitDialogHolder {
   public DialogAppStartExitBinding binding;
   public final Context context;
   public Dialog dialog = null;

   public AppStartExitDialogHolder(Context context) {
      this.context = context;
   }
}
