package com.calsalix.lib_track;

/**
 * The store channel the app is published in; sent as the "channel" header.
 */
public enum AdChannel {
    XIAOMI
}
