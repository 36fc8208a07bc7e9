/*
 * Handles the result of a location permission request. Success is judged by
 * fragment.hasLocationPermission() rather than by the result map.
 */
package app.weather.myweather;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.solvetix.qing.zhun.ui.home.MapChooseAddressActivity;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import app.air.popup.PermissionDialog;

public class MyWeatherLocationPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final MyWeatherFragment fragment;

    public MyWeatherLocationPermissionCallback(MyWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (fragment.hasLocationPermission()) {
            // When permission is granted, it opens the map address chooser and logs an analytics
            // event.
            fragment.startActivity(new Intent(fragment.getActivity(),  MapChooseAddressActivity.class));
            MobclickAgent.onEvent(fragment.getContext(), "allow_location_when_use");
        } else {
            // When permission is refused, it shows a PermissionDialog and logs the rejection
            // event.
            new PermissionDialog(fragment.getActivity(), null);
            MobclickAgent.onEvent(fragment.getContext(), "reject_location");
        }
    }

}
