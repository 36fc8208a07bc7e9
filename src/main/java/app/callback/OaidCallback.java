/*
 * Runs when the OAID lookup for the splash screen ends. On success the id is kept in
 * MyApplication.tag, which LoginCallback later prefers as the device identifier; on error the tag
 * is left as it was. Both paths register with Gravity unless the GravityRegister flag is already
 * stored, then install a TrackSwitchListener so that the track switch result continues startup.
 */
package app.callback;

import android.content.Context;
import app.common.tools.util.OaidListener;

import com.calsalix.lib_track.TrackManager;
import com.solvetix.qing.zhun.MyApplication;
import com.solvetix.qing.zhun.ui.HomeSplashActivity;

public class OaidCallback implements OaidListener {

    public final HomeSplashActivity activity;

    public OaidCallback(HomeSplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onOAIDGetComplete(String str) {
        System.out.println("获取OAID");
        MyApplication.tag = str;
        if (!this.activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("GravityRegister", false)) {
            HomeSplashActivity.registerGravity(this.activity);
        }
        TrackManager.getInstance().setTrackSwitchCallback(new TrackSwitchListener(this.activity));
    }

    @Override
    public void onOAIDGetError(Exception exc) {
        if (!this.activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("GravityRegister", false)) {
            HomeSplashActivity.registerGravity(this.activity);
        }
        TrackManager.getInstance().setTrackSwitchCallback(new TrackSwitchListener(this.activity));
    }
}
