/*
 * Forwards a tap on the located-city entry to the fragment's city listener. It passes along
 * whichever city the fragment holds at that moment.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

import app.weather.client.common.callback.CityActionListener;

public final class AddCityClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    @Override
    public final void onClick(View view) {
        CityActionListener cityActionListener = fragment.listener;
        if (cityActionListener != null) {
            cityActionListener.onCityClick(fragment.locationCity);
        }
    }

    public AddCityClickListener(AddCityListFragment fragment) {
        this.fragment = fragment;
    }
}
