package com.calsalix.lib_track.utils;

import android.util.Log;

import com.calsalix.lib_track.TrackManager;

/**
 * Debug log of the track library, written only in debug mode.
 */
public class TrackLog {

    public static void d(String tag, String message) {
        if (TrackManager.getInstance().isDebugMode()) {
            Log.d(tag, message);
        }
    }
}
