package app.ui.home.listeners;

import com.solvetix.qing.zhun.adapter.CityListAdapter;
import com.solvetix.qing.zhun.ui.home.AddCityListFragment;

/**
 * 城市列表适配器回调监听
 */
public class CityListItemListener implements CityListAdapter.CityItemListener {
    /**
     * Passes a row's tap to the host and a row's delete to the fragment.
     */
    public final AddCityListFragment fragment;

    public CityListItemListener(AddCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCityClick(com.solvetix.qing.zhun.bean.MyCityInfo city) {
        this.fragment.listener.onCityClick(city);
    }

    @Override
    public void onCityDelete(com.solvetix.qing.zhun.bean.MyCityInfo city) {
        this.fragment.removeCity(city);
    }

}
