/*
 * Sets the given CurrentDayView to GONE on any click, so it takes no layout space, whichever view
 * was clicked.
 */
package app.widget.listener;

import android.view.View;

import com.solvetix.qing.zhun.widget.CurrentDayView;

public class CurrentDayHideListener implements View.OnClickListener {

    public final CurrentDayView view;

    public CurrentDayHideListener(CurrentDayView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.setVisibility(View.GONE);
    }

}
