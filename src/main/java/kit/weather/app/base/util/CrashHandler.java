package kit.weather.app.base.util;

import android.content.Context;
import android.util.Log;

/**
 * The app's uncaught-exception handler: logs the crash, then hands it to the handler that was
 * installed before (which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final CrashHandler INSTANCE = new CrashHandler();

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
