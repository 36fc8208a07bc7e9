/*
 * Reads the device brand and model straight from android.os.Build, with no context or caching.
 */
package com.calsalix.lib_track.utils;

import android.os.Build;

/**
 * The device's brand and model.
 */
public class DeviceUtils {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
