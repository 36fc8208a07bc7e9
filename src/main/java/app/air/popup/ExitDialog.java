/*
 * Shared state for the home exit dialog, read and changed by its click and dismiss listeners.
 */
package app.air.popup;

import android.app.Dialog;
import android.content.Context;

import com.solvetix.qing.zhun.databinding.DialogHomeExitBinding;

import lib.weather.app.core.ad.ExitAdManager;

public class ExitDialog {
    public Dialog dialog = null;
    public ExitAdManager adManager = null;
    public DialogHomeExitBinding binding;
    /**
     * Stays true unless the close or go-on button clears it. If it is true when the dialog is
     * dismissed, the activity is finished.
     */
    public boolean dismissExit = true;
    public boolean shown = false;
    public final Context context;

    public ExitDialog(Context context) {
        this.context = context;
    }

    public interface Callback {
    }
}
