/*
 * Toggles the home screen's daily weather table between its first five rows and all rows, and logs
 * which way it went.
 */
package app.ui.home.listeners;

import android.view.View;

import com.solvetix.qing.zhun.adapter.HomeDaysWeatherTableAdapter;
import com.solvetix.qing.zhun.ui.home.HomeDaysWeatherFragment;
import com.umeng.analytics.MobclickAgent;

public final class HomeDaysTableToggleListener implements View.OnClickListener {
    public final HomeDaysWeatherFragment fragment;

    @Override
    public final void onClick(View view) {
        // With no table adapter yet, the click is ignored.
        HomeDaysWeatherTableAdapter homeDaysWeatherTableAdapter = this.fragment.tableAdapter;
        if (homeDaysWeatherTableAdapter != null) {
            // The event is chosen from the flag before it flips, so a true flag logs the "open"
            // event.
            if (homeDaysWeatherTableAdapter.expanded) {
                MobclickAgent.onEvent(this.fragment.getContext(), "home_days_table_open");
            } else {
                MobclickAgent.onEvent(this.fragment.getContext(), "home_days_table_close");
            }
            HomeDaysWeatherTableAdapter homeDaysWeatherTableAdapter2 = this.fragment.tableAdapter;
            // A true flag means rows past the fifth are hidden. HomeDaysWeatherDataTask starts the
            // flag at true and reports at most five rows.
            homeDaysWeatherTableAdapter2.expanded = !homeDaysWeatherTableAdapter2.expanded;
            // only rows beyond the first five are hidden or shown
            int size = homeDaysWeatherTableAdapter2.items.size() - 5;
            if (size > 0) {
                if (homeDaysWeatherTableAdapter2.expanded) {
                    homeDaysWeatherTableAdapter2.notifyItemRangeRemoved(5, size);
                } else {
                    homeDaysWeatherTableAdapter2.notifyItemRangeInserted(5, size);
                }
            }
            // Both variables point at the same adapter, so the fragment receives the flag's new
            // value.
            this.fragment.setTableExpanded(homeDaysWeatherTableAdapter.expanded);
        }
    }

    public HomeDaysTableToggleListener(HomeDaysWeatherFragment fragment) {
        this.fragment = fragment;
    }
}
