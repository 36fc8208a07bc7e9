/*
 * On any click, calls openServiceDetails with type 0 on the life service view, whichever view was
 * clicked.
 */
package app.widget.listener;

import android.view.View;

import com.solvetix.qing.zhun.widget.LifeServiceView;

public final class LifeServiceClickListener implements View.OnClickListener {

    public final LifeServiceView lifeServiceView;

    public LifeServiceClickListener(LifeServiceView lifeServiceView) {
        this.lifeServiceView = lifeServiceView;
    }

    @Override
    public final void onClick(View view) {
        this.lifeServiceView.openServiceDetails(0);
    }

}
