/*
 * Adapter callback that forwards every day click from the days-weather table to a single
 * TableCallback created for the fragment when this listener is built.
 */
package app.ui.home.listeners;

import com.solvetix.qing.zhun.adapter.HomeDaysWeatherTableAdapter;
import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherFragment;

public class HomeDaysWeatherListener implements HomeDaysWeatherTableAdapter.Callback {
    public final HomeDaysWeatherFragment fragment;
    public final HomeDaysWeatherFragment.TableCallback fragmentListener;

    public HomeDaysWeatherListener(HomeDaysWeatherFragment fragment) {
        this.fragment = fragment;
        // The qualified new creates the inner TableCallback bound to this fragment and passes it a
        // null argument. All clicks share this one instance.
        this.fragmentListener = fragment.new TableCallback(null);
    }

    @Override
    public void onDayClick(com.solvetix.qing.zhun.bean.DayWeatherInfo day) {
        this.fragmentListener.onDayClick(day);
    }
}
