package kit.common.sdk.core;

import android.content.Context;

import app.common.tools.util.OaidListener;
import ext.device.id.oaid.StringUtils;

/**
 * The device identifiers: the OAID (asked for once through the OAID helper and kept in the app's
 * preferences under "oaid") and the device id.
 */
public class DeviceIdHelper implements OaidListener {

    public static final class Holder {
        public static final DeviceIdHelper INSTANCE = new DeviceIdHelper();
    }

    public Context context;
    /** The OAID, once known. */
    public String id;

    /** The OAID stored by an earlier answer, or "" when none. */
    public static String getSavedId(Context context) {
        return context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getString("oaid", "");
    }

    /** Asks the OAID helper for the OAID; the answer goes to the listener. */
    public static void requestId(Context context, OaidListener listener) {
        StringUtils.requestOaid(context, listener);
    }

    public static String getDeviceId(Context context) {
        return StringUtils.getDeviceId(context);
    }

    /** Keeps the OAID and stores it for later launches. */
    @Override
    public void onOAIDGetComplete(String oaid) {
        id = oaid;
        context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putString("oaid", oaid).commit();
    }

    /** Without an OAID the id stays unset; the callers fall back to the device id. */
    @Override
    public void onOAIDGetError(Exception e) {
    }
}
