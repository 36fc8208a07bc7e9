/*
 * Handles the result of the permission request for automatic locating. Success is checked through
 * fragment.hasLocationPermission(), not the result map.
 */
package app.weather.myweather;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.solvetix.qing.zhun.databinding.FragmentMyWeatherBinding;
import com.solvetix.qing.zhun.ui.myweather.MyWeatherFragment;

import java.util.Map;

import app.air.popup.PermissionDialog;

public class MyWeatherPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final MyWeatherFragment fragment;

    public MyWeatherPermissionCallback(MyWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (fragment.hasLocationPermission()) {
            // On grant, locating starts and the no-permission layout is hidden.
            fragment.startLocation();
            ((FragmentMyWeatherBinding) fragment.binding).noPermissionLayout.setVisibility(View.GONE);
        } else {
            // On refusal, a PermissionDialog is shown and the no-permission layout stays visible,
            // so the screen shows the missing permission.
            new PermissionDialog(fragment.getActivity(), null);
            ((FragmentMyWeatherBinding) fragment.binding).noPermissionLayout.setVisibility(View.VISIBLE);
        }
    }

}
