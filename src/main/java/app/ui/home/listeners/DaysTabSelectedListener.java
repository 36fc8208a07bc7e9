/*
 * Styles the day tabs on the days weather details screen. A selected tab shows its underline and
 * bold text, a tab losing selection hides the underline and drops the bold, and reselecting a tab
 * changes nothing.
 */
package app.ui.home.listeners;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solvetix.qing.zhun.R;
import com.solvetix.qing.zhun.ui.home.DaysWeatherDetailsActivity;

public class DaysTabSelectedListener implements TabLayout.OnTabSelectedListener {
   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }

   public DaysTabSelectedListener(DaysWeatherDetailsActivity activity) {
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      // Each tab needs a custom view with tvText, tvText1 and line children. A tab without a
      // custom view throws here.
      TextView titleView = (TextView)tab.getCustomView().findViewById(R.id.tvText);
      TextView subtitleView = (TextView)tab.getCustomView().findViewById(R.id.tvText1);
      tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
      // Fake bold thickens the drawn strokes through the Paint without swapping the typeface, and
      // the unselect path turns it off again.
      titleView.getPaint().setFakeBoldText(true);
      subtitleView.getPaint().setFakeBoldText(true);
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
      TextView titleView = (TextView)tab.getCustomView().findViewById(R.id.tvText);
      TextView subtitleView = (TextView)tab.getCustomView().findViewById(R.id.tvText1);
      tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
      titleView.getPaint().setFakeBoldText(false);
      subtitleView.getPaint().setFakeBoldText(false);
   }
}
