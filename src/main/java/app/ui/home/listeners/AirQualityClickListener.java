/*
 * Opens the air quality details screen for the city shown by the holder's fragment. The fragment's
 * activity and cityInfo are read at click time, not at construction.
 */
package app.ui.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvetix.qing.zhun.bean.MyCityInfo;
import com.solvetix.qing.zhun.ui.airquality.AirQualityDetailsActivity;
import com.solvetix.qing.zhun.ui.home.HomeChildFragmentHolder;

public class AirQualityClickListener implements View.OnClickListener {
   public final HomeChildFragmentHolder holder;

   public AirQualityClickListener(HomeChildFragmentHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      Context context = this.holder.fragment.getActivity();
      MyCityInfo city = this.holder.fragment.cityInfo;
      // The city travels in the Intent under the "city" extra key, and the details activity has to
      // read it back with that same key.
      context.startActivity((new Intent(context, AirQualityDetailsActivity.class)).putExtra("city", city));
   }
}
