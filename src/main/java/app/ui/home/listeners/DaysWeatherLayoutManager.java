/*
 * Linear layout manager for the days weather list whose default item layout params are full width
 * and content height.
 */
package app.ui.home.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherFragment;

public class DaysWeatherLayoutManager extends LinearLayoutManager {
   public DaysWeatherLayoutManager(HomeDaysWeatherFragment fragment, Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
   }

   @Override
   public RecyclerView.LayoutParams generateDefaultLayoutParams() {
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and takes
      // its height from its content.
      return new RecyclerView.LayoutParams(-1, -2);
   }
}
