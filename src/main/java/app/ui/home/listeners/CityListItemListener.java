package app.ui.home.listeners;

import com.solvetix.qing.zhun.adapter.CityListAdapter;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

/**
 * 城市列表适配器回调监听
 */
public class CityListItemListener implements CityListAdapter.CityItemListener {
    /**
     * Declares no overrides and only carries the fragment for the adapter.
     */
    public final AddCityListFragment fragment;

    public CityListItemListener(AddCityListFragment fragment) {
        this.fragment = fragment;
    }

}
