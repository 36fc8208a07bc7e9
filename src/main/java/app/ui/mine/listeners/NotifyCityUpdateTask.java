/*
 * When hasData is set, replaces the notify-city adapter's rows with data.cityList. The old rows
 * are cleared and reported removed, then the new ones are added and reported inserted. When
 * hasData is false the list is left untouched.
 */
package app.ui.mine.listeners;

import com.solvetix.qing.zhun.adapter.NotifyCityListAdapter;
import com.solvetix.qing.zhun.bean.DayWeatherInfo;
import com.solvetix.qing.zhun.ui.mine.ChooseNotifyCityListFragment.NotifyCityData;

import java.util.ArrayList;

public final class NotifyCityUpdateTask implements Runnable {
    public final NotifyCityData data;
    public final boolean hasData;

    public NotifyCityUpdateTask(NotifyCityData data, boolean hasData) {
        this.data = data;
        this.hasData = hasData;
    }

    @Override
    public final void run() {
        if (hasData) {
            NotifyCityListAdapter adapter = data.fragment.adapter;
            ArrayList<DayWeatherInfo> cityList = data.cityList;
            int size = adapter.dataList.size();
            if (size > 0) {
                adapter.dataList.clear();
                // Every row held before the clear is reported as removed.
                adapter.notifyItemRangeRemoved(0, size);
            }
            if (cityList.size() > 0) {
                adapter.dataList.addAll(cityList);
                adapter.dataList.trimToSize();
                // For example, with 3 old rows and 5 new ones, removal of positions 0 to 2 is
                // reported first, then insertion of positions 0 to 4.
                adapter.notifyItemRangeInserted(0, cityList.size());
            }
        }
    }
}
