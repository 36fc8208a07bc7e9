/*
 * Opens the 15-day forecast screen for the holder fragment's city when the realtime weather widget
 * reports a days click.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.ui.daysweather.Days15Activity;
import com.solvetix.qing.zhun.ui.home.HomeChildFragmentHolder;
import com.solvetix.qing.zhun.widget.RealtimeWeather;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DaysForecastClickListener implements RealtimeWeather.GoListener {
   public final HomeChildFragmentHolder holder;

   public DaysForecastClickListener(HomeChildFragmentHolder holder) {
      this.holder = holder;
   }

   public void onDaysClick() {
      // Today's date is formatted as four-digit year, two-digit month and two-digit day in the
      // device's default time zone, then passed along with the city.
      String today = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
      Days15Activity.start(this.holder.fragment.getActivity(), this.holder.fragment.cityInfo, today);
   }
}
