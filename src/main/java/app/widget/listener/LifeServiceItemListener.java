/*
 * Supplies the LifeServiceView that LifeServiceItemClickListener reaches by casting the adapter's
 * listener to this class.
 */
package app.widget.listener;

import com.solvetix.qing.zhun.widget.LifeServiceView;

public final class LifeServiceItemListener implements LifeServiceView.ServiceAdapter.OnServiceClickListener {

    public final LifeServiceView lifeServiceView;

    public LifeServiceItemListener(LifeServiceView lifeServiceView) {
        this.lifeServiceView = lifeServiceView;
    }

}
