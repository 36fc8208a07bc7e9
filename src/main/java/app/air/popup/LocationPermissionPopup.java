/*
 * Keeps the context, anchor view, popup window and binding for a location-permission tip.
 * popupWindow and binding stay null until something assigns them.
 */
package app.air.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.solvetix.qing.zhun.databinding.DialogLocationPermissionTipBinding;

public class LocationPermissionPopup {
    public final Context context;
    public final View anchorView;
    public PopupWindow popupWindow = null;
    public DialogLocationPermissionTipBinding binding = null;

    public LocationPermissionPopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    /**
     * Does nothing while popupWindow is still null.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
