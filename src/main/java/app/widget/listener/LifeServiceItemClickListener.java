/*
 * Handles a click on one service list item. It reads the holder's current adapter position, looks
 * up that item's type, and asks the owning LifeServiceView to open its details. Nothing happens
 * without an adapter listener, for an out-of-range position, or for type 7.
 */
package app.widget.listener;

import android.view.View;

import com.solvetix.qing.zhun.widget.LifeServiceView;

public final class LifeServiceItemClickListener implements View.OnClickListener {

    public final LifeServiceView.ServiceAdapter adapter;
    public final LifeServiceView.ServiceViewHolder holder;

    public LifeServiceItemClickListener(LifeServiceView.ServiceAdapter adapter, LifeServiceView.ServiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final LifeServiceView.ServiceViewHolder viewHolder = this.holder;
        final LifeServiceView.ServiceAdapter serviceAdapter = this.adapter;
        if (null != serviceAdapter.listener) {
            // getAdapterPosition returns -1 while the holder has no valid position, so the range
            // check guards the lookup below.
            final int position = viewHolder.getAdapterPosition();
            if (position >= 0 && position < serviceAdapter.getItemCount()) {
                LifeServiceView.ServiceAdapter.OnServiceClickListener listener = serviceAdapter.listener;
                int type = serviceAdapter.items.get(position).getType();
                LifeServiceView lifeServiceView = ((LifeServiceItemListener) listener).lifeServiceView;
                // 类型 7 不跳转
                if (type != 7) {
                    lifeServiceView.openServiceDetails(type);
                }
            }
        }
    }

}
