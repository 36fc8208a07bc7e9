/*
 * Supplies MainActivity as an ExitDialog.Callback; apart from the constructor, the class only
 * stores the activity reference.
 */
package app.callback;

import app.air.popup.ExitDialog;

import com.solvetix.qing.zhun.ui.MainActivity;

public final class MainActivityRef implements ExitDialog.Callback {

    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
