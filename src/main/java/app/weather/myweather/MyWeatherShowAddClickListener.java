/*
 * Forwards a tap to the show adapter's listener as onLocationClick(). It does nothing when no
 * listener is set.
 */
package app.weather.myweather;

import android.view.View;

import com.solvetix.qing.zhun.ui.myweather.MyWeatherShowAdapter;

public class MyWeatherShowAddClickListener implements View.OnClickListener {

    public final MyWeatherShowAdapter adapter;

    public MyWeatherShowAddClickListener(MyWeatherShowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLocationClick();
        }
    }

}
