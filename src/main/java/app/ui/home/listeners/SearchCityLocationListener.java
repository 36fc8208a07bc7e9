/*
 * Records the located city on the city search screen and retries shortly after a failed fix. It
 * only stores the name and does not start a search.
 */
package app.ui.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.solvetix.qing.zhun.ui.home.SearchCityActivity;

public class SearchCityLocationListener extends BDAbstractLocationListener {
    public final SearchCityActivity activity;

    public SearchCityLocationListener(SearchCityActivity searchCityActivity) {
        this.activity = searchCityActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation bDLocation) {
        // A fix counts as failed when the location or its city is missing, or when either
        // coordinate equals Double.MIN_VALUE.
        if (bDLocation == null || bDLocation.getCity() == null || bDLocation.getLatitude() == Double.MIN_VALUE || bDLocation.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            // retry shortly while the screen is still open
            if (!this.activity.isFinishing()) {
                new Handler(Looper.getMainLooper()).postDelayed(new SearchCityLoadRunnable(this), 500);
            }
        }
        // This runs after the failure branch as well, so a failed fix that is not null still
        // overwrites currentCity, possibly with null.
        if (bDLocation != null) {
            this.activity.currentCity = bDLocation.getCity();
        }
    }
}
