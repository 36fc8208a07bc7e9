/*
 * Forwards a click to the fragment's CityActionListener.onRefresh. The listener is read at click
 * time, and when none is set the click does nothing.
 */
package app.ui.home.listeners;

import android.view.View;

import app.weather.client.common.callback.CityActionListener;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

public final class RefreshClickListener implements View.OnClickListener {
   public final AddCityListFragment fragment;

   public RefreshClickListener(AddCityListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      CityActionListener listener = this.fragment.listener;
      if (listener != null) {
         listener.onRefresh();
      }

   }
}
