/*
 * Keeps LunarActivity's floating view moving with the scroll view by shifting its bottom margin by
 * each scroll step. Only views with margin-capable layout params are moved.
 */
package app.ui.home.listeners;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.solvetix.qing.zhun.ui.home.LunarActivity;

public final class LunarScrollListener implements NestedScrollView.OnScrollChangeListener {
   public final LunarActivity activity;

   public LunarScrollListener(LunarActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      ViewGroup.LayoutParams layoutParams = activity.binding.floatView.getLayoutParams();
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
         // Adds the scroll delta to the margin. Scrolling from 100 to 130 raises it by 30, and
         // scrolling back to 100 lowers it by 30, so the net change equals the net scroll
         // distance.
         params.bottomMargin = scrollY - oldScrollY + params.bottomMargin;
         activity.binding.floatView.setLayoutParams(params);
      }

   }
}
