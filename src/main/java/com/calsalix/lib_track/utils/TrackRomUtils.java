package com.calsalix.lib_track.utils;

import android.os.Build;

/**
 * The name of the device's system (ROM): its maker's name.
 */
public class TrackRomUtils {

    public static String getName() {
        return Build.MANUFACTURER;
    }
}
