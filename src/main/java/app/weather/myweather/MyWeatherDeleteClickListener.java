/*
 * Forwards a tap on a row of the delete list to the adapter's deleteListener, passing the city
 * stored at this row. Nothing happens when no deleteListener is set.
 */
package app.weather.myweather;

import android.view.View;

import com.solvetix.qing.zhun.ui.myweather.MyWeatherDeleteAdapter;

public class MyWeatherDeleteClickListener implements View.OnClickListener {

    public final MyWeatherDeleteAdapter adapter;
    /**
     * The row index is fixed when the listener is built and is not re-read at click time.
     */
    public final int position;

    public MyWeatherDeleteClickListener(MyWeatherDeleteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.delete(
                    (com.solvetix.qing.zhun.bean.MyCityInfo) adapter.items.get(position)
            );
        }
    }

}
