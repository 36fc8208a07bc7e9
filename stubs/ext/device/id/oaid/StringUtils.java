// Stand-in for the OAID helper (an Android_CN_OAID wrapper, not on Maven Central). No OAID provider
// (vendor service) exists on this device: requestOaid answers onOAIDGetError on the main thread and
// Holder.info.value stays null. The device id is Settings.Secure.ANDROID_ID; the IMEI cannot be read
// without a privileged permission (""); the fallbacks are: no Widevine id (null), a pseudo id made
// from the Build fields, and a GUID kept in the app's preferences.
package ext.device.id.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class StringUtils {
    public static final class OaidInfo {
        public String value;
    }

    public static final class Holder {
        public static final OaidInfo info = new OaidInfo();
    }

    public static void requestOaid(Context context, final OaidCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onOAIDGetError(new Exception("OAID is not supported on this device"));
            }
        });
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getIMEINotDanger(Context context) {
        return "";
    }

    /** Widevine id: not available here. */
    public static String getIdOne() {
        return null;
    }

    /** Pseudo id from the device's build fields. */
    public static String getIdTwo() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** GUID made once and kept in preferences. */
    public static String getIdThree(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("oaid_guid", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
