package com.calsalix.lib_track.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's own package facts.
 */
public class AppInfoUtils {

    /**
     * The version code of the app, 0 when the package is not found.
     */
    public static long getAppVersionCode(Context context) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode()
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
