/*
 * Click handler for LunarActivity that asks its page adapter to refresh the page container at the
 * adapter's stored today year, month and day. Those values are read at click time.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.adapter.LunarPageAdapter;
import com.solvetix.qing.zhun.ui.home.LunarActivity;

public final class LunarPageRefreshListener implements View.OnClickListener {
   public final LunarActivity activity;

   public LunarPageRefreshListener(LunarActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LunarPageAdapter pageAdapter = activity.pageAdapter;
      // Goes back to today's page and selects today.
      pageAdapter.refresh(activity.binding.pageContainer, pageAdapter.todayYear, pageAdapter.todayMonth, pageAdapter.todayDay);
   }
}
