/*
 * Forwards a tap to the show adapter's listener as onItemSelected() with the city at this row.
 * Nothing happens without a listener.
 */
package app.weather.myweather;

import android.view.View;

import com.solvetix.qing.zhun.ui.myweather.MyWeatherShowAdapter;

public class MyWeatherShowEditClickListener implements View.OnClickListener {

    public final MyWeatherShowAdapter adapter;
    /**
     * The row index is captured when the listener is built and is not re-read at click time.
     */
    public final int position;

    public MyWeatherShowEditClickListener(MyWeatherShowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(
                    adapter.items.get(position)
            );
        }
    }

}
