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
      LunarActivity activity = this.activity;
      LunarPageAdapter pageAdapter = activity.pageAdapter;
      // Redraws the page container with the adapter's own current year, month and day, so the
      // shown date stays the same.
      pageAdapter.refresh(activity.binding.pageContainer, pageAdapter.year, pageAdapter.month, pageAdapter.day);
   }
}
