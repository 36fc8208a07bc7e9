package kit.common.sdk.core;

/**
 * Set once the device-id part of the SDK set-up has run, so it runs once per process.
 */
public class SdkInitGuard {
    public static boolean initialized = false;
}
