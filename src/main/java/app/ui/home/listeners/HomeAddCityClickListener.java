/*
 * Passes a tap on the home screen's add-city button to the fragment's city listener and logs an
 * analytics event.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.ui.home.HomeFragment;
import com.umeng.analytics.MobclickAgent;

import app.weather.main.core.callback.CityActionListener;

public final class HomeAddCityClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        CityActionListener cityActionListener = fragment.cityActionListener;
        // With no listener attached the tap does nothing, and no analytics event is logged either.
        if (cityActionListener != null) {
            cityActionListener.onAddCityClick();
            MobclickAgent.onEvent(fragment.getContext(), "go_add_city");
        }
    }

    public HomeAddCityClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
