package app.common.tools.util;

import ext.device.id.oaid.OaidCallback;

/**
 * The app's listener for the OAID request; the same two answers as the OAID helper's callback.
 */
public interface OaidListener extends OaidCallback {
}
