package com.solvetix.qing.zhun;

/**
 * The app's Application for the tests (robolectric.properties): Robolectric makes a new
 * Application per test in one JVM, while MyApplication rejects a second instance per process.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        instance = null;
        super.onCreate();
    }
}
